// Stand-in for MVPArms' ArmsUtils (not served by any registry).
package com.jess.arms.utils;

import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.ActivityUtils;
import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;

public final class ArmsUtils {
    public static AppComponent obtainAppComponentFromContext(Context context) {
        // Casts without MVPArms' null and App-type checks.
        return ((App) context.getApplicationContext()).getAppComponent();
    }

    public static void startActivity(Intent intent) {
        ActivityUtils.startActivity(intent);
    }
}
