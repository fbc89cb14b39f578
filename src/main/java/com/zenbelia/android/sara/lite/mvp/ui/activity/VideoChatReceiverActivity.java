/*
 * In-call screen: marks the shared call state IN_CALL and shows the peer id. On destruction it
 * resets the state to IDLE and posts VideoTimeCompleteEvent.
 */
package com.zenbelia.android.sara.lite.mvp.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.zenbelia.android.sara.lite.app.call.manager.CallStateManager;
import com.zenbelia.android.sara.lite.app.event.VideoTimeCompleteEvent;

import org.simple.eventbus.EventBus;

public class VideoChatReceiverActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CallStateManager.getInstance().setState(CallStateManager.State.IN_CALL);
        TextView view = new TextView(this);
        view.setText(CallStateManager.getInstance().getPeerId());
        setContentView(view);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Reset runs before the post, so the state is already IDLE by the time the event is sent.
        CallStateManager.getInstance().reset();
        EventBus.getDefault().post(new VideoTimeCompleteEvent());
    }
}
