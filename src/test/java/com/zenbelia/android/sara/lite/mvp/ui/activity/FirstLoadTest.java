package com.zenbelia.android.sara.lite.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import backend.BackendServer;
import com.blankj.utilcode.util.SPStaticUtils;
import com.zenbelia.android.sara.lite.R;
import com.zenbelia.android.sara.lite.app.call.rtm.RtmClientManager;
import com.zenbelia.android.sara.lite.app.pay.PayTask;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

public class FirstLoadTest extends HomeTestBase {
    @Test
    public void checksUpdateSignsInAndAsksBothConfigs() {
        launch();
        assertEquals(1, server.calls("/app/version?version=1"));
        assertEquals(activity, RtmClientManager.getInstance().getRtmClient().getRtmCallManager().getEventListener());
        assertEquals(1, server.calls("/match/config?type=3"));
        assertNull(activity.updateDialog);
    }

    private AlertDialog updateWithType(int type) throws Exception {
        server.stop();
        server = new BackendServer(8765, STATE.replace("'version':1,'msg':'New version','type':1",
                "'version':2,'msg':'New version','type':" + type));
        launch();
        assertTrue(activity.updateDialog.isShowing());
        return activity.updateDialog;
    }

    @Test
    public void updateDialogConfirmOpensMarket() throws Exception {
        AlertDialog dialog = updateWithType(1);
        assertEquals("New version", ((TextView) dialog.findViewById(R.id.tv_msg)).getText());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tv_cancel).getVisibility());
        String market = "market://details?id=com.zenbelia.android.sara.lite";
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.packageName = "store";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(market)), store);
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertEquals(market, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void forcedUpdateHidesCancelAndCloses() throws Exception {
        AlertDialog dialog = updateWithType(2);
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_cancel).getVisibility());
        dialog.findViewById(R.id.iv_close).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void expiredTokenLogsOut() {
        SPStaticUtils.put("user_token", "old");
        launch();
        assertEquals("", SPStaticUtils.getString("user_token"));
    }

    @Test
    public void payFailureDialog() {
        launch();
        activity.payFailure(new PayTask());
        idle(0);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ShadowAlertDialog shadow = shadowOf(dialog);
        assertEquals("Payment failed", shadow.getTitle());
        assertEquals("Your payment did not go through. Please try again.", shadow.getMessage());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        assertFalse(dialog.isShowing());
    }
}
