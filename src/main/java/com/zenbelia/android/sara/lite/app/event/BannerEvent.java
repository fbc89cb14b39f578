/*
 * An empty event type; only its class identifies it to subscribers.
 */
package com.zenbelia.android.sara.lite.app.event;

public class BannerEvent {
}
