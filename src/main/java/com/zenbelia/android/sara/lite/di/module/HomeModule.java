/*
 * Tells Dagger to supply HomeModel, built through its injected constructor, wherever
 * HomeContract.Model is needed.
 */
package com.zenbelia.android.sara.lite.di.module;

import com.zenbelia.android.sara.lite.mvp.contract.HomeContract;
import com.zenbelia.android.sara.lite.mvp.model.HomeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class HomeModule {
    @Binds
    abstract HomeContract.Model bindHomeModel(HomeModel model);
}
