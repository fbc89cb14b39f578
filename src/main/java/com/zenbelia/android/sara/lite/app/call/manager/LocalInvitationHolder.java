/*
 * Keeps one LocalInvitation in a static field shared process-wide; set replaces it, and get
 * returns the latest, or null before any set.
 */
package com.zenbelia.android.sara.lite.app.call.manager;

import io.agora.rtm.LocalInvitation;

public class LocalInvitationHolder {
    private static LocalInvitation invitation;

    public static LocalInvitation get() {
        return invitation;
    }

    public static void set(LocalInvitation value) {
        invitation = value;
    }
}
