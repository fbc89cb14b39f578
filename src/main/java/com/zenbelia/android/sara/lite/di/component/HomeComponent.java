/*
 * Dagger component that injects HomeActivity. It takes Retrofit and Application from AppComponent,
 * binds the given view directly, and gets the model from HomeModule. Both view and appComponent
 * must be set before build.
 */
package com.zenbelia.android.sara.lite.di.component;

import com.jess.arms.di.component.AppComponent;
import com.zenbelia.android.sara.lite.di.module.HomeModule;
import com.zenbelia.android.sara.lite.mvp.contract.HomeContract;
import com.zenbelia.android.sara.lite.mvp.ui.activity.HomeActivity;

import dagger.BindsInstance;
import dagger.Component;

@Component(dependencies = AppComponent.class, modules = HomeModule.class)
public interface HomeComponent {
    void inject(HomeActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(HomeContract.View view);

        Builder appComponent(AppComponent appComponent);

        HomeComponent build();
    }
}
