/*
 * Broadcast receiver that shows a short network-lost toast whenever it runs while there is no
 * active network or the active one is not connected.
 */
package com.zenbelia.android.sara.lite.mvp.ui.widget.util.net;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.zenbelia.android.sara.lite.R;

public class MyBRReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        // A null active network means none at all, and it is tested first so it is never
        // dereferenced.
        if (network == null || !network.isConnected()) {
            Toast.makeText(context, R.string.network_lost, Toast.LENGTH_SHORT).show();
        }
    }
}
