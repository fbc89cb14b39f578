/*
 * Builds the process-wide services once at startup. These are a networking stack whose requests
 * carry the stored user token, and an AppComponent that hands the Application and Retrofit to
 * Dagger graphs. A listener turns foreground and background switches into EventBus events, and the
 * RTM messaging client is started last. Activities reach the network layer through
 * getAppComponent, so all of this must be ready before the first screen asks for it.
 */
package com.zenbelia.android.sara.lite.app;

import android.app.Activity;
import android.app.Application;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.Utils;
import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.zenbelia.android.sara.lite.R;
import com.zenbelia.android.sara.lite.app.call.rtm.RtmClientManager;
import com.zenbelia.android.sara.lite.app.event.AppBackgroundEvent;
import com.zenbelia.android.sara.lite.app.event.AppForegroundEvent;

import okhttp3.OkHttpClient;
import org.simple.eventbus.EventBus;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class LiteApplication extends Application implements App {
    private AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs first because SPStaticUtils and AppUtils, used below and throughout the app, work
        // from the application registered here.
        Utils.init(this);
        // The interceptor reads user_token from preferences on every request rather than once, so
        // a login or logout takes effect without rebuilding the client.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("token", SPStaticUtils.getString("user_token")).build()))
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(getString(R.string.api_host))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        // Exposes only this Application and the single Retrofit instance, so every model built
        // through a component shares that Retrofit.
        appComponent = new AppComponent() {
            @Override
            public Application application() {
                return LiteApplication.this;
            }

            @Override
            public Retrofit retrofit() {
                return retrofit;
            }
        };
        AppUtils.registerAppStatusChangedListener(new Utils.OnAppStatusChangedListener() {
            @Override
            public void onForeground(Activity activity) {
                EventBus.getDefault().post(new AppForegroundEvent());
            }

            @Override
            public void onBackground(Activity activity) {
                EventBus.getDefault().post(new AppBackgroundEvent());
            }
        });
        // RTM init must come before any getRtmClient or login call; doing it here means it has run
        // before any activity starts.
        RtmClientManager.getInstance().init(this);
    }

    @Override
    public AppComponent getAppComponent() {
        return appComponent;
    }
}
