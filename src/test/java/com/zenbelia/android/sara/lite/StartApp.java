/*
 * Robolectric smoke run. It seeds a local BackendServer, stores a token and user id, launches
 * HomeActivity, lets the main looper run, and then prints the visible text of the home screen and
 * of any latest dialog as an indented tree. It asserts nothing, since the output is meant to be
 * read.
 */
package com.zenbelia.android.sara.lite;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.BackendServer;
import com.blankj.utilcode.util.SPStaticUtils;
import com.zenbelia.android.sara.lite.mvp.ui.activity.HomeActivity;

import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        // The state string uses single quotes. It gives the tok user 20 coins and sets a latest
        // version of 2, one anchor, and scc and sdcc config entries.
        BackendServer server = new BackendServer(8765, "{'users':{'tok':{'coin':20}},"
                + "'latest':{'version':2,'msg':'Version 2 is out','type':1},'anchors':[{'id':3,'nick_name':'Mia'}],"
                + "'config':{'scc':{'isDisplay':true,'dur':5,'frequency':{'lt':{'min':2,'max':3}}},"
                + "'sdcc':{'isDisplay':true,'dur':10,'frequency':{'other':{'min':3,'max':4}}}}}");
        SPStaticUtils.put("user_token", "tok");
        SPStaticUtils.put("user_id", 1);
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Fifty rounds each advance the main looper by 100 ms, 5 s in all, with a short real sleep
        // between rounds.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        System.out.println("== Home screen");
        print(activity.getWindow().getDecorView(), "");
        if (ShadowDialog.getLatestDialog() != null) {
            System.out.println("== Dialog");
            print(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "");
        }
        server.stop();
    }

    private static void print(View view, String indent) {
        // Hidden or gone views are skipped along with their whole subtree, and each level adds one
        // space of indent.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) System.out.println(indent + ((TextView) view).getText());
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i), indent + " ");
        }
    }
}
