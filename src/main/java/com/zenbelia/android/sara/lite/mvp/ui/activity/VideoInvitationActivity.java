/*
 * Outgoing invitation screen: start packs anchor id, seconds, nick name and portrait into the
 * intent, and onCreate shows them while the shared call state is INVITING. Destroying the screen
 * resets the call state to IDLE and clears the peer id.
 */
package com.zenbelia.android.sara.lite.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.zenbelia.android.sara.lite.app.call.manager.CallStateManager;

public class VideoInvitationActivity extends AppCompatActivity {
    public static void start(Context context, int id, int seconds, String nickName, String portrait) {
        context.startActivity(new Intent(context, VideoInvitationActivity.class).putExtra("id", id)
                .putExtra("seconds", seconds).putExtra("nick_name", nickName).putExtra("portrait", portrait));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CallStateManager.getInstance().setState(CallStateManager.State.INVITING);
        TextView view = new TextView(this);
        // Missing int extras show as 0, so an intent without seconds displays "0 s".
        view.setText(getIntent().getStringExtra("nick_name") + " #" + getIntent().getIntExtra("id", 0)
                + "\n" + getIntent().getStringExtra("portrait") + "\n" + getIntent().getIntExtra("seconds", 0) + " s");
        setContentView(view);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        CallStateManager.getInstance().reset();
    }
}
