/*
 * Keeps one RemoteInvitation in a static field shared process-wide; set replaces it, and get
 * returns the latest, or null before any set.
 */
package com.zenbelia.android.sara.lite.app.call.manager;

import io.agora.rtm.RemoteInvitation;

public class RemoteInvitationHolder {
    private static RemoteInvitation invitation;

    public static RemoteInvitation get() {
        return invitation;
    }

    public static void set(RemoteInvitation value) {
        invitation = value;
    }
}
