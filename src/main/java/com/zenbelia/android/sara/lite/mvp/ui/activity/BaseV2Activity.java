/*
 * Base for presenter-driven activities with a fixed startup order: inject dependencies, inflate,
 * set the title, then load data, so mPresenter is ready in initView and initData.
 */
package com.zenbelia.android.sara.lite.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;

import javax.inject.Inject;

public abstract class BaseV2Activity<P extends IPresenter> extends AppCompatActivity {
    protected final String TAG = getClass().getSimpleName();
    @Inject
    protected P mPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the AppComponent that LiteApplication exposes; subclasses build their Dagger
        // component from it here.
        setupActivityComponent(ArmsUtils.obtainAppComponentFromContext(this));
        int layoutResID = initView(savedInstanceState);
        // A return of 0 means the subclass set its content itself; likewise a title id of 0 leaves
        // the title unchanged.
        if (layoutResID != 0) setContentView(layoutResID);
        if (getTitleResId() != 0) setTitle(getTitleResId());
        initData(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) mPresenter.onDestroy();
    }

    public abstract void setupActivityComponent(@NonNull AppComponent appComponent);

    public abstract int initView(@Nullable Bundle savedInstanceState);

    protected abstract int getTitleResId();

    public abstract void initData(@Nullable Bundle savedInstanceState);
}
