// Stand-in for the QMUI dialog and its builder a_3 (not served by any registry): title, message, one action, cancelable.
package com.qmuiteam.qmui.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class a_2 extends AlertDialog {
    a_2(Context context, int style) {
        super(context, style);
    }

    public static class a_3 {
        private final Context context;
        private int title;
        private int message;
        private boolean cancelable = true;
        private int action;
        private DialogInterface.OnClickListener listener;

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

        /**
         * Each call replaces the single stored action and its listener, unlike QMUI's builder,
         * whose addAction appends every action to a list.
         */
        public a_3 a(int text, DialogInterface.OnClickListener listener) {
            action = text;
            this.listener = listener;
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
            dialog.setButton(BUTTON_POSITIVE, context.getText(action), (d, which) -> listener.onClick(dialog, 0));
            dialog.setCancelable(cancelable);
            return dialog;
        }
    }
}
