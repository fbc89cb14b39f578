/*
 * Robolectric tests of how HomeActivity reacts to incoming signalling messages and to connectivity
 * changes. The first calls the listener held by RtmClientManager's client directly, as a peer
 * message would. It checks that the news dot appears and is shown again after a pause and resume.
 * The second checks that a MyBRReceiver is registered while the activity lives, that a toast
 * appears only once no network is active, and that the receiver is unregistered after destroy.
 */
package com.zenbelia.android.sara.lite.mvp.ui.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import com.zenbelia.android.sara.lite.app.call.rtm.RtmClientManager;
import com.zenbelia.android.sara.lite.mvp.ui.widget.util.net.MyBRReceiver;

import io.agora.rtm.RtmMessage;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class MessageTest extends HomeTestBase {
    @Test
    public void newMessageShowsRedDot() {
        launch();
        assertEquals(View.GONE, activity.ivNewsPoint.getVisibility());
        // getListener returns the listener the client was created with, so this delivers a message
        // from peer u5 synchronously on the test thread.
        RtmClientManager.getInstance().getRtmClient().getListener().onMessageReceived(new RtmMessage("hi"), "u5");
        assertEquals(View.VISIBLE, activity.ivNewsPoint.getVisibility());
        // The dot is hidden by hand before pause and resume, so the last assertion proves that
        // resuming shows it again rather than keeping the view's state.
        activity.ivNewsPoint.setVisibility(View.GONE);
        controller.pause().resume();
        assertEquals(View.VISIBLE, activity.ivNewsPoint.getVisibility());
    }

    @Test
    public void lostConnectionIsTold() {
        launch();
        assertTrue(shadowOf(activity.getApplication()).getRegisteredReceivers().stream().anyMatch(r -> r.broadcastReceiver instanceof MyBRReceiver));
        // Robolectric still reports an active network here, so this broadcast must not produce a
        // toast.
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle(0);
        assertNull(ShadowToast.getTextOfLatestToast());
        // With the active network info cleared, the next connectivity broadcast must produce the
        // no-network toast.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle(0);
        assertEquals("No network connection", ShadowToast.getTextOfLatestToast());
        // Taking the controller through destroy must leave no receiver registered on the
        // application.
        controller.pause().stop().destroy();
        assertTrue(shadowOf(activity.getApplication()).getRegisteredReceivers().isEmpty());
    }
}
