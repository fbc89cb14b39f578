package com.zenbelia.android.sara.lite.mvp.ui.activity;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import backend.BackendServer;
import com.blankj.utilcode.util.SPStaticUtils;
import com.imuxuan.floatingview.h;
import com.zenbelia.android.sara.lite.app.call.manager.CallStateManager;
import com.zenbelia.android.sara.lite.mvp.ui.widget.sidebar.manager.SideBarManager;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public abstract class HomeTestBase {
    static final String STATE = "{'users':{'tok':{'coin':50}},'latest':{'version':1,'msg':'New version','type':1},"
            + "'anchors':[{'id':11,'nick_name':'Lily','portrait':'p.png','type':0}],"
            + "'config':{'scc':{'isDisplay':true,'dur':5,'frequency':{'lt':{'min':2,'max':3},'other':{'min':8,'max':9}}},"
            + "'sdcc':{'isDisplay':true,'dur':4,'frequency':{'other':{'min':4,'max':5}}}}}";
    BackendServer server;
    ActivityController<HomeActivity> controller;
    HomeActivity activity;

    @Before
    public void startBackend() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        server = new BackendServer(8765, STATE);
        SPStaticUtils.put("user_token", "tok");
        SPStaticUtils.put("user_id", 7);
    }

    HomeActivity launch() {
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        activity = controller.get();
        idle(0);
        return activity;
    }

    static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @After
    public void stop() {
        if (controller != null && !activity.isDestroyed()) controller.pause().stop().destroy();
        server.stop();
        RxJavaPlugins.reset();
        SideBarManager.getInstance().clear();
        h.a().remove(false);
        CallStateManager.getInstance().reset();
    }
}
