/*
 * Drives the RTM call event listener and checks how CallStateManager, the started activities,
 * notifications, toasts and EventBus posts react. listen launches the home screen, subscribes this
 * test to EventBus and grabs the listener. ring feeds in a RemoteInvitation from a caller id and
 * then idles. The Subscriber methods record each tagged post in posted, whose exact order the
 * tests assert.
 */
package com.zenbelia.android.sara.lite.mvp.ui.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;

import com.zenbelia.android.sara.lite.app.call.manager.CallStateManager;
import com.zenbelia.android.sara.lite.app.call.manager.CallStateManager.State;
import com.zenbelia.android.sara.lite.app.call.manager.RemoteInvitationHolder;
import com.zenbelia.android.sara.lite.app.call.rtm.RtmClientManager;
import com.zenbelia.android.sara.lite.app.count.EventCounter;

import io.agora.rtm.LocalInvitation;
import io.agora.rtm.RemoteInvitation;
import io.agora.rtm.RtmCallEventListener;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class CallTest extends HomeTestBase {
    /**
     * Filled by the Subscriber methods in arrival order; JUnit creates a new instance for each
     * test, so every test starts with an empty list.
     */
    private final List<String> posted = new ArrayList<>();
    private final CallStateManager calls = CallStateManager.getInstance();
    private RtmCallEventListener listener;

    private void listen() {
        launch();
        EventBus.getDefault().register(this);
        // Read after launch() so the test talks to whatever listener the launched screen left on
        // the call manager.
        listener = RtmClientManager.getInstance().getRtmClient().getRtmCallManager().getEventListener();
    }

    private RemoteInvitation ring(String caller) {
        // The content is an empty JSON object, and idle(0) gives work posted by the callback a
        // chance to run before the asserts.
        RemoteInvitation invitation = new RemoteInvitation(caller, "{}");
        listener.onRemoteInvitationReceived(invitation);
        idle(0);
        return invitation;
    }

    @Test
    public void invitationByCallState() {
        listen();
        // Read before ringing, so the later check expects exactly one more received event.
        int counted = EventCounter.getInstance().count("call_invitaion_received_event");
        ring("u9");
        assertEquals("u9", calls.getPeerId());
        assertEquals(VideoResponseActivity.class.getName(), started().getComponent().getClassName());
        assertEquals(counted + 1, EventCounter.getInstance().count("call_invitaion_received_event"));
        // A repeat ring from the same caller must replace the held invitation rather than keep the
        // first one.
        RemoteInvitation again = ring("u9");
        assertSame(again, RemoteInvitationHolder.get());
        // While the first invitation is pending, another caller gets response "1", and the same
        // holds once the state is IN_CALL.
        assertEquals("1", ring("u8").getResponse());
        calls.setState(State.IN_CALL);
        assertEquals("1", ring("u7").getResponse());
        // After reset, with AutoVideoInvitationActivity open, a ring must leave the state at IDLE.
        calls.reset();
        open(AutoVideoInvitationActivity.class, null);
        ring("u6");
        assertEquals(State.IDLE, calls.getState());
    }

    @Test
    public void invitationInBackgroundNotifiesAndResumeReopens() {
        listen();
        // With the home screen stopped, the ring is expected to post notification 9999 carrying
        // the incoming call text.
        controller.pause().stop();
        ring("u9");
        ShadowNotificationManager notifications = shadowOf(activity.getSystemService(NotificationManager.class));
        assertEquals("Incoming video call", notifications.getNotification(9999).extras.getString("android.text"));
        // Resuming must cancel notification 9999 and then start VideoResponseActivity.
        controller.restart().resume();
        assertNull(notifications.getNotification(9999));
        assertEquals(VideoResponseActivity.class.getName(), started().getComponent().getClassName());
        // A pause and resume while in the INVITING state is expected to drop the state back to
        // IDLE.
        calls.setState(State.INVITING);
        controller.pause().resume();
        assertEquals(State.IDLE, calls.getState());
    }

    @Test
    public void remoteFollowUps() {
        listen();
        RemoteInvitation invitation = ring("u9");
        // Accept and refuse only produce tagged posts, and a cancel from an unrelated caller keeps
        // RECEIVE_INVITE.
        listener.onRemoteInvitationAccepted(invitation);
        listener.onRemoteInvitationRefused(invitation);
        listener.onRemoteInvitationCanceled(new RemoteInvitation("u1", ""));
        assertEquals(State.RECEIVE_INVITE, calls.getState());
        ActivityController<VideoResponseActivity> answer = open(VideoResponseActivity.class, null);
        // Cancelling the real invitation while the answer screen is open shows a toast, finishes
        // that screen and returns the state to IDLE.
        listener.onRemoteInvitationCanceled(invitation);
        assertTrue(ShadowToast.showedCustomToast("The caller cancelled the call", android.R.id.message));
        assertTrue(answer.get().isFinishing());
        assertEquals(State.IDLE, calls.getState());
        ring("u5");
        // A failure with code 3 after a new ring also ends in IDLE. posted proves that only accept
        // and refuse were re-posted.
        listener.onRemoteInvitationFailure(new RemoteInvitation("u5", ""), 3);
        assertEquals(State.IDLE, calls.getState());
        assertEquals(List.of("remote_accepted", "remote_refused"), posted);
    }

    @Test
    public void localInvitationCallbacks() {
        listen();
        LocalInvitation invitation = new LocalInvitation("a3", "ok");
        // Delivery to the peer records "a3" as the peer id.
        listener.onLocalInvitationReceivedByPeer(invitation);
        assertEquals("a3", calls.getPeerId());
        listener.onLocalInvitationAccepted(invitation, "ok");
        listener.onLocalInvitationRefused(invitation, "no");
        listener.onLocalInvitationCanceled(invitation);
        // The first failure posts local_failure. The second, made while IN_CALL, posts nothing,
        // since posted ends with a single local_failure.
        listener.onLocalInvitationFailure(invitation, 1);
        calls.setState(State.IN_CALL);
        listener.onLocalInvitationFailure(invitation, 1);
        assertEquals(List.of("local_accepted", "local_refused", "local_canceled", "local_failure"), posted);
    }

    /**
     * Each handler is matched by its EventBus tag and parameter type, and it only records a label.
     */
    @Subscriber(tag = "remote_invitation_accepted")
    void remoteAccepted(RemoteInvitation invitation) {
        posted.add("remote_accepted");
    }

    @Subscriber(tag = "remote_invitation_refused")
    void remoteRefused(RemoteInvitation invitation) {
        posted.add("remote_refused");
    }

    @Subscriber(tag = "local_invitation_accepted")
    void localAccepted(LocalInvitation invitation) {
        posted.add("local_accepted");
    }

    @Subscriber(tag = "local_invitation_refused")
    void localRefused(LocalInvitation invitation) {
        posted.add("local_refused");
    }

    @Subscriber(tag = "local_invitation_canceled")
    void localCanceled(LocalInvitation invitation) {
        posted.add("local_canceled");
    }

    @Subscriber(tag = "local_invitation_failure")
    void localFailure(LocalInvitation invitation) {
        posted.add("local_failure");
    }
}
