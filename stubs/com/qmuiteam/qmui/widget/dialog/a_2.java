// Stand-in for the QMUI dialog and its builder a_3 (not served by any registry): title, message, actions, cancelable.
package com.qmuiteam.qmui.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

public class a_2 extends AlertDialog {
    a_2(Context context, int style) {
        super(context, style);
    }

    public static class a_3 {
        private final Context context;
        private int title;
        private int message;
        private boolean cancelable = true;
        private final List<Integer> actions = new ArrayList<>();
        private final List<DialogInterface.OnClickListener> listeners = new ArrayList<>();

        public a_3(Context context) {
            this.context = context;
        }

        public a_3 b(int title) {
            this.title = title;
            return this;
        }

        public a_3 c(int message) {
            this.message = message;
            return this;
        }

        public a_3 a(int text, DialogInterface.OnClickListener listener) {
            actions.add(text);
            listeners.add(listener);
            return this;
        }

        public a_3 a(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public a_2 a(int style) {
            a_2 dialog = new a_2(context, style);
            dialog.setTitle(title);
            dialog.setMessage(context.getText(message));
            for (int i = 0; i < actions.size(); i++) {
                int index = i;
                DialogInterface.OnClickListener listener = listeners.get(i);
                dialog.setButton(DialogInterface.BUTTON_POSITIVE - i, context.getText(actions.get(i)),
                        (d, which) -> listener.onClick(dialog, index));
            }
            dialog.setCancelable(cancelable);
            return dialog;
        }
    }
}
