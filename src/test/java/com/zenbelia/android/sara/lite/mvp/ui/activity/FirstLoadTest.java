/*
 * Checks what HomeActivity does on first launch against the test backend: the version check,
 * registration as the RTM call listener, the type 3 config fetch, the forced update dialog, logout
 * on a stale token and the payment failure dialog.
 */
package com.zenbelia.android.sara.lite.mvp.ui.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.zenbelia.android.sara.lite.R;
import com.zenbelia.android.sara.lite.app.call.rtm.RtmClientManager;
import com.zenbelia.android.sara.lite.app.pay.PayTask;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class FirstLoadTest extends HomeTestBase {
    @Test
    public void checksUpdateSignsInAndAsksBothConfigs() {
        launch();
        // With the default backend state, the version is asked once and updateDialog stays null.
        assertEquals(1, server.calls("/app/version?version=1"));
        assertEquals(activity, RtmClientManager.getInstance().getRtmClient().getRtmCallManager().getEventListener());
        assertEquals(1, server.calls("/match/config?type=3"));
        assertNull(activity.updateDialog);
    }

    @Test
    public void forcedUpdateDialogOpensMarket() throws Exception {
        // Raising the backend version to 2 makes launch build the update dialog with its cancel
        // button gone.
        backend(STATE.replace("'version':1", "'version':2"));
        launch();
        AlertDialog dialog = activity.updateDialog;
        assertEquals("New version", ((TextView) dialog.findViewById(R.id.tv_msg)).getText());
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_cancel).getVisibility());
        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.zenbelia.android.sara.lite"));
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        // A matching store activity is registered so that confirming can start it, after which the
        // dialog must close.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(market, store);
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertEquals(market.getData(), started().getData());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void expiredTokenLogsOut() {
        // A stored token of "old" must be cleared to an empty string by launch.
        SPStaticUtils.put("user_token", "old");
        launch();
        assertEquals("", SPStaticUtils.getString("user_token"));
    }

    @Test
    public void payFailureDialog() {
        launch();
        // payFailure must show an AlertDialog titled Payment failed, and its positive button
        // closes it.
        activity.payFailure(new PayTask());
        idle(0);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Payment failed", shadowOf(dialog).getTitle());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(0);
        assertFalse(dialog.isShowing());
    }
}
