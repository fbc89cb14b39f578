/*
 * Shared Robolectric fixture for the HomeActivity tests. Before each test it sends RxJava io work
 * to the trampoline scheduler and starts a BackendServer on port 8765 with STATE. It also stores
 * the token and user id that STATE's users map knows. launch() and open() build and track
 * activities, and backend() may restart the server with other state partway through a test. After
 * each test, close() closes every opened activity, stops the server and resets the shared
 * singletons, so no state carries over to the next test.
 */
package com.zenbelia.android.sara.lite.mvp.ui.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import backend.BackendServer;
import com.blankj.utilcode.util.SPStaticUtils;
import com.imuxuan.floatingview.h;
import com.zenbelia.android.sara.lite.app.call.manager.CallStateManager;
import com.zenbelia.android.sara.lite.mvp.ui.widget.sidebar.manager.SideBarManager;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.simple.eventbus.EventBus;

@RunWith(RobolectricTestRunner.class)
public abstract class HomeTestBase {
    /**
     * The single quotes parse because Gson's JsonParser reads leniently. A request with token tok
     * gets coin 50. With latest.version at 1, update is true only for a query value below 1 (value
     * 0 gives 1 > 0, so true). BackendServer drops sdcc from config for value 1 and scc for value
     * 2.
     */
    static final String STATE = "{'users':{'tok':{'coin':50}},'latest':{'version':1,'msg':'New version','type':2},"
            + "'anchors':[{'id':11,'nick_name':'Lily','portrait':'p.png','type':0}],"
            + "'config':{'scc':{'isDisplay':true,'dur':5,'frequency':{'lt':{'min':2,'max':3},'other':{'min':8,'max':9}}},"
            + "'sdcc':{'isDisplay':true,'dur':4,'frequency':{'other':{'min':4,'max':5}}}}}";
    /**
     * Newest first, since open() inserts at index 0, so close() closes later activities before the
     * ones under them.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();
    BackendServer server;
    ActivityController<HomeActivity> controller;
    HomeActivity activity;

    @Before
    public void signIn() throws Exception {
        // The trampoline runs work subscribed on Schedulers.io() on the calling thread, so those
        // calls finish before the test goes on; close() resets the handler.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        backend(STATE);
        SPStaticUtils.put("user_token", "tok");
        SPStaticUtils.put("user_id", 7);
    }

    void backend(String state) throws Exception {
        // The port is fixed, so the old server must release 8765 before the new one binds it, or
        // creating the new one fails.
        if (server != null) server.stop();
        server = new BackendServer(8765, state);
    }

    <T extends Activity> ActivityController<T> open(Class<T> type, Intent intent) {
        // setup() drives the activity through create, start, postCreate, resume and visible.
        ActivityController<T> opening = Robolectric.buildActivity(type, intent).setup();
        opened.add(0, opening);
        return opening;
    }

    void launch() {
        controller = open(HomeActivity.class, null);
        activity = controller.get();
        // Runs the tasks queued during startup so the test sees the settled activity.
        idle(0);
    }

    static void idle(int seconds) {
        // idleFor advances the paused main looper's clock by the given seconds and runs every task
        // due by then; 0 runs only the tasks already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @After
    public void close() {
        opened.forEach(ActivityController::close);
        EventBus.getDefault().unregister(this);
        server.stop();
        RxJavaPlugins.reset();
        // These singletons live for the whole process across tests, so they are reset here to keep
        // the tests independent.
        SideBarManager.getInstance().clear();
        h.a().remove(false);
        CallStateManager.getInstance().reset();
    }
}
