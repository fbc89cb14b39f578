/*
 * Carries no fields; passed to the home view's payFailure callback.
 */
package com.zenbelia.android.sara.lite.app.pay;

public class PayTask {
}
