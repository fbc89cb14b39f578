/*
 * Keeps one shared floating bar with a nick name and two buttons on screen for a limited time.
 * show inflates the bar into the top activity, hands it to h.a().attach, sets showing and starts
 * the timeout on the main looper. dismiss and clear both cancel that timeout and reset showing.
 * The buttons post a_2 events carrying 2 or 3, and a b_2 event is posted on timeout or refusal.
 */
package com.zenbelia.android.sara.lite.mvp.ui.widget.sidebar.manager;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.imuxuan.floatingview.a.a_2;
import com.imuxuan.floatingview.a.b_2;
import com.imuxuan.floatingview.h;
import com.zenbelia.android.sara.lite.R;
import com.zenbelia.android.sara.lite.mvp.model.entity.MatchEntity;

import org.simple.eventbus.EventBus;

public class SideBarManager {
    private static final SideBarManager INSTANCE = new SideBarManager();
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Passes false so that dismiss posts nothing itself and b_2 goes out once, from here.
     */
    private final Runnable timeOver = () -> {
        dismiss(false);
        EventBus.getDefault().post(new b_2());
    };
    private boolean showing;

    public static SideBarManager getInstance() {
        return INSTANCE;
    }

    public void show(MatchEntity anchor, int seconds) {
        Activity activity = ActivityUtils.getTopActivity();
        View view = LayoutInflater.from(activity).inflate(R.layout.side_bar, null);
        ((TextView) view.findViewById(R.id.tv_nick)).setText(anchor.getNick_name());
        view.findViewById(R.id.iv_call_answer).setOnClickListener(v -> EventBus.getDefault().post(new a_2(2)));
        view.findViewById(R.id.iv_call_end).setOnClickListener(v -> EventBus.getDefault().post(new a_2(3)));
        h.a().attach(activity, view);
        showing = true;
        // Cancelling first means a second show restarts the timer. The 1000L keeps the product
        // long, so 30 s becomes 30000 ms.
        handler.removeCallbacks(timeOver);
        handler.postDelayed(timeOver, seconds * 1000L);
    }

    public boolean isShowing() {
        return showing;
    }

    public void dismiss(boolean refused) {
        h.a().remove(false);
        clear();
        if (refused) EventBus.getDefault().post(new b_2());
    }

    public void clear() {
        handler.removeCallbacks(timeOver);
        showing = false;
    }
}
