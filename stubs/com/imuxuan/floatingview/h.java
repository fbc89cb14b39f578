// Stand-in for the floating view manager (not served by any registry): keeps one view over the top activity's content.
package com.imuxuan.floatingview;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class h {
    private static final h INSTANCE = new h();
    private View view;

    public static h a() {
        return INSTANCE;
    }

    public void attach(Activity activity, View floatingView) {
        remove(false);
        view = floatingView;
        FrameLayout content = activity.findViewById(android.R.id.content);
        content.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
    }

    public View getView() {
        return view;
    }

    public void remove(boolean animated) {
        if (view != null && view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
        view = null;
    }
}
