/*
 * Adds no members, so it behaves exactly like the support DialogFragment.
 */
package com.zenbelia.android.sara.lite.mvp.ui.dailog;

import android.support.v4.app.DialogFragment;

public class VideoInvitationDialog extends DialogFragment {
}
