/*
 * Logs out by removing the stored user token, id and type from preferences.
 */
package com.zenbelia.android.sara.lite.app.utils;

import com.blankj.utilcode.util.SPStaticUtils;

public class AccountUtils {
    public static void logout() {
        SPStaticUtils.remove("user_token");
        SPStaticUtils.remove("user_id");
        SPStaticUtils.remove("user_type");
    }
}
