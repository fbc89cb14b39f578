/*
 * Shows a short toast with the given text in the given context.
 */
package com.zenbelia.android.sara.lite.app.utils;

import android.content.Context;
import android.widget.Toast;

public class MessageUtils {
    public static void show(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
