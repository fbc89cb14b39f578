/*
 * Shows a matched anchor's nick name, id and portrait text for a stored duration, then posts
 * DisplayTimeCompleteEvent and closes itself. The timer is the only path that posts the event, and
 * leaving the screen earlier cancels it in onDestroy.
 */
package com.zenbelia.android.sara.lite.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.zenbelia.android.sara.lite.app.event.DisplayTimeCompleteEvent;

import org.simple.eventbus.EventBus;

public class AutoVideoInvitationActivity extends AppCompatActivity {
    private final Handler handler = new Handler();
    private final Runnable displayTimeOver = () -> {
        EventBus.getDefault().post(new DisplayTimeCompleteEvent());
        finish();
    };

    public static void start(Context context, int id, String nickName, String portrait) {
        context.startActivity(new Intent(context, AutoVideoInvitationActivity.class)
                .putExtra("id", id).putExtra("nick_name", nickName).putExtra("portrait", portrait));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView view = new TextView(this);
        view.setText(getIntent().getStringExtra("nick_name") + " #" + getIntent().getIntExtra("id", 0)
                + "\n" + getIntent().getStringExtra("portrait"));
        setContentView(view);
        // durTime is read in seconds and multiplied as a long, so a stored 10 schedules the
        // timeout 10000 ms later.
        handler.postDelayed(displayTimeOver, SPStaticUtils.getInt("durTime") * 1000L);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, a screen closed early would still post the event and call finish later.
        handler.removeCallbacks(displayTimeOver);
    }
}
