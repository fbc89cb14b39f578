/*
 * Holds the single call helper that declines incoming RTM invitations and plays the device's
 * default ringtone, keeping at most one Ringtone alive between startRing and stopRing.
 */
package com.zenbelia.android.sara.lite.app.call.manager;

import android.media.Ringtone;
import android.media.RingtoneManager;

import com.blankj.utilcode.util.Utils;
import com.zenbelia.android.sara.lite.app.call.rtm.RtmClientManager;

import io.agora.rtm.RemoteInvitation;
import io.reactivex.Observable;

public class CallManager {
    private static final CallManager INSTANCE = new CallManager();
    private Ringtone ringtone;

    public static CallManager getInstance() {
        return INSTANCE;
    }

    /**
     * Returns a cold Observable: nothing is sent until subscription, and it then emits true once
     * the RTM client reports success, or errors with its description.
     */
    public Observable<Boolean> refuseRemoteInvitation(RemoteInvitation invitation) {
        return RtmClientManager.result(callback -> RtmClientManager.getInstance().getRtmClient()
                .getRtmCallManager().refuseRemoteInvitation(invitation, callback));
    }

    public void startRing() {
        // Stopping first means repeated calls never leave an earlier ringtone playing.
        stopRing();
        ringtone = RingtoneManager.getRingtone(Utils.getApp(), RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE));
        if (ringtone != null) ringtone.play();
    }

    public void stopRing() {
        if (ringtone != null) ringtone.stop();
        ringtone = null;
    }
}
