/*
 * Checks the two HomeActivity countdowns, displayRunnable on mainHandler and sideRunnable on
 * sideHandler, together with SideBarManager and the requests they lead to. Request counts on the
 * test backend, per path and query, are the main evidence: config types 1, 2 and 3 and
 * /match/side. counting reports whether either countdown is still queued.
 */
package com.zenbelia.android.sara.lite.mvp.ui.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.imuxuan.floatingview.h;
import com.zenbelia.android.sara.lite.R;
import com.zenbelia.android.sara.lite.app.event.BannerEvent;
import com.zenbelia.android.sara.lite.app.event.DisplayTimeCompleteEvent;
import com.zenbelia.android.sara.lite.app.event.VideoTimeCompleteEvent;
import com.zenbelia.android.sara.lite.mvp.model.entity.MatchEntity;
import com.zenbelia.android.sara.lite.mvp.ui.widget.sidebar.manager.SideBarManager;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;

public class CountdownTest extends HomeTestBase {
    private final SideBarManager sideBar = SideBarManager.getInstance();

    private boolean counting() {
        // True when either runnable still waits in its handler's queue.
        return activity.mainHandler.hasCallbacks(activity.displayRunnable) || activity.sideHandler.hasCallbacks(activity.sideRunnable);
    }

    @Test
    public void configSchedulesBothCountdowns() {
        launch();
        // After launch, the stored sideDurTime and both random values follow from the seeded
        // config, here 4, 2 and 4.
        assertEquals(4, SPStaticUtils.getInt("sideDurTime"));
        assertEquals(2, activity.displayRandom);
        assertEquals(4, activity.sideRandom);
        // Three more type 1 config requests must move displayRandom from 2 to 8.
        for (int i = 0; i < 3; i++) {
            activity.mPresenter.requestMatchConfig(1);
            idle(0);
        }
        assertEquals(8, activity.displayRandom);
        // Only two type 3 config fetches may exist here, even with a call screen open and
        // matchConfig(1, null) delivered.
        ActivityController<VideoChatReceiverActivity> call = open(VideoChatReceiverActivity.class, null);
        activity.matchConfig(1, null);
        assertEquals(2, server.calls("/match/config?type=3"));
        // Destroying the home screen and then idling 9 must leave /user/coin unrequested, so no
        // countdown outlives destroy.
        controller.pause().stop().destroy();
        idle(9);
        assertEquals(0, server.calls("/user/coin"));
        call.close();
    }

    @Test
    public void countdownEndShowsSideBar() throws Exception {
        launch();
        // After idle(2), the side bar must sit in the home window showing the seeded nick, with
        // exactly one /match/side call and a side_ringing_display log line.
        idle(2);
        assertEquals("Lily", ((TextView) h.a().getView().findViewById(R.id.tv_nick)).getText());
        assertEquals(activity.getWindow().getDecorView(), h.a().getView().getRootView());
        assertEquals(1, server.calls("/match/side"));
        assertTrue(ShadowLog.getLogsForTag("AppEventsLogger").get(0).msg.startsWith("side_ringing_display"));
        // A coin failure must trigger a second type 3 config fetch.
        activity.onGetUserCoinFail("no coins");
        assertEquals(2, server.calls("/match/config?type=3"));
        // With the anchor entry removed from the backend state, a type 2 match leads to one type 2
        // config request.
        backend(STATE.replace("{'id':11,'nick_name':'Lily','portrait':'p.png','type':0}", ""));
        activity.mPresenter.matchAnchor(2);
        idle(0);
        assertEquals(1, server.calls("/match/config?type=2"));
    }

    @Test
    public void simulatedCallEndsAfterDisplayTime() {
        launch();
        // The intent from a type 1 match carries the nick. Opened as AutoVideoInvitationActivity,
        // it finishes by itself within idle(5), and one type 1 config fetch follows.
        activity.matchAnchorSuccess(1, new MatchEntity(11, "Lily", "p.png", 1));
        Intent intent = started();
        assertEquals("Lily", intent.getStringExtra("nick_name"));
        AutoVideoInvitationActivity call = open(AutoVideoInvitationActivity.class, intent).get();
        idle(5);
        assertTrue(call.isFinishing());
        assertEquals(1, server.calls("/match/config?type=1"));
    }

    @Test
    public void sideBarAnswerRefuseAndTimeOver() {
        launch();
        // Both countdowns are removed first, so only the side bar's own timeout can fire here.
        activity.mainHandler.removeCallbacks(activity.displayRunnable);
        activity.sideHandler.removeCallbacks(activity.sideRunnable);
        activity.matchAnchorSuccess(2, new MatchEntity(11, "Lily", "p.png", 1));
        // Answering a bar whose MatchEntity ends in 1 starts a screen with 30 seconds, while one
        // ending in 0 gives the cannot invite toast instead.
        h.a().getView().findViewById(R.id.iv_call_answer).performClick();
        assertEquals(30, started().getIntExtra("seconds", 0));
        activity.matchAnchorSuccess(2, new MatchEntity(12, "Ann", "a.png", 0));
        h.a().getView().findViewById(R.id.iv_call_answer).performClick();
        assertEquals("cannot invite", ShadowToast.getTextOfLatestToast());
        h.a().getView().findViewById(R.id.iv_call_end).performClick();
        assertFalse(sideBar.isShowing());
        // Left alone, the bar times out within idle(4), and one more type 2 config fetch follows.
        activity.matchAnchorSuccess(2, new MatchEntity(12, "Ann", "a.png", 0));
        int asked = server.calls("/match/config?type=2");
        idle(4);
        assertFalse(sideBar.isShowing());
        assertEquals(asked + 1, server.calls("/match/config?type=2"));
    }

    @Test
    public void backgroundStopsForegroundRestarts() {
        launch();
        activity.matchAnchorSuccess(2, new MatchEntity(11, "Lily", "p.png", 1));
        // Stopping the home screen must cancel both countdowns and hide the bar.
        controller.pause().stop();
        assertFalse(counting() || sideBar.isShowing());
        // Restart and resume must bring a second type 3 config fetch.
        controller.restart().resume();
        idle(0);
        assertEquals(2, server.calls("/match/config?type=3"));
        // With TextChatActivity over it, stopping and resuming the home screen gives one type 1
        // fetch and, after idle(1), a displayRandom of 1.
        ActivityController<TextChatActivity> chat = open(TextChatActivity.class, null);
        controller.pause().stop();
        chat.pause();
        controller.restart().resume();
        assertEquals(1, server.calls("/match/config?type=1"));
        idle(1);
        assertEquals(1, activity.displayRandom);
        // The back key must stop both countdowns, and onBackPressed moves the task back instead of
        // finishing.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(counting());
        activity.onBackPressed();
        assertTrue(shadowOf(activity).isTaskMovedToBack());
    }

    @Test
    public void appEventsLeadToMatchesAndConfigs() {
        launch();
        // A BannerEvent shows the side bar, and the two completion events then lead to two type 1
        // fetches.
        EventBus.getDefault().post(new BannerEvent());
        idle(0);
        assertTrue(sideBar.isShowing());
        EventBus.getDefault().post(new VideoTimeCompleteEvent());
        EventBus.getDefault().post(new DisplayTimeCompleteEvent());
        assertEquals(2, server.calls("/match/config?type=1"));
        // Once the user token is removed, a DisplayTimeCompleteEvent adds no type 1 fetch.
        SPStaticUtils.remove("user_token");
        EventBus.getDefault().post(new DisplayTimeCompleteEvent());
        assertEquals(2, server.calls("/match/config?type=1"));
    }
}
