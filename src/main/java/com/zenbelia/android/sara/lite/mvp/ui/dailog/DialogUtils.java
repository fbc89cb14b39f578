/*
 * Shows any Dialog through a DialogFragment so the fragment manager handles its display;
 * showLoadingDialog wraps a bare ProgressBar, non-cancelable, under the tag loading.
 */
package com.zenbelia.android.sara.lite.mvp.ui.dailog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.widget.ProgressBar;

public class DialogUtils {
    public static DialogFragment showLoadingDialog(FragmentActivity activity) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(new ProgressBar(activity));
        return showDialog(activity, dialog, false, "loading");
    }

    public static DialogFragment showDialog(FragmentActivity activity, Dialog dialog, boolean cancelable, String tag) {
        HostFragment fragment = new HostFragment();
        fragment.dialog = dialog;
        fragment.setCancelable(cancelable);
        fragment.show(activity.getSupportFragmentManager(), tag);
        // Returned so the caller can dismiss it later.
        return fragment;
    }

    public static class HostFragment extends DialogFragment {
        Dialog dialog;

        @NonNull
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // The dialog lives only in a field, so after the system re-creates the fragment it is
            // null and the default dialog is shown.
            return dialog != null ? dialog : super.onCreateDialog(savedInstanceState);
        }
    }
}
