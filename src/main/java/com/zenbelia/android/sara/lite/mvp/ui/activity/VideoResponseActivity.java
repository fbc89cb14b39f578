/*
 * Shows the caller id of the invitation in RemoteInvitationHolder, which must be set before this
 * screen starts; a null holder would fail in onCreate.
 */
package com.zenbelia.android.sara.lite.mvp.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.zenbelia.android.sara.lite.R;
import com.zenbelia.android.sara.lite.app.call.manager.RemoteInvitationHolder;

public class VideoResponseActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView view = new TextView(this);
        view.setText(getString(R.string.current_incoming_call) + ": " + RemoteInvitationHolder.get().getCallerId());
        setContentView(view);
    }
}
