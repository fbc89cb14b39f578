// Stand-in for MVPArms' AppComponent (not served by any registry): what the app's Dagger graph takes from the app.
package com.jess.arms.di.component;

import android.app.Application;

import retrofit2.Retrofit;

public interface AppComponent {
    Application application();

    Retrofit retrofit();
}
