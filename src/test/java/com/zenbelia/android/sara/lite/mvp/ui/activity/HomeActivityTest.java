/*
 * Robolectric tests of HomeActivity. They check that the bottom navigation and the view pager stay
 * in step both ways, and that the view callbacks add and remove the loading fragment, show a
 * toast, start an intent and finish the activity. They also check that the generated ViewHolder
 * binding for the permissions dialog binds its views and unbinds them once. Setup and teardown
 * come from HomeTestBase, and the first two tests must call launch() before they touch activity.
 */
package com.zenbelia.android.sara.lite.mvp.ui.activity;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.zenbelia.android.sara.lite.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class HomeActivityTest extends HomeTestBase {
    @Test
    public void tabsAndPagesFollowEachOther() {
        launch();
        assertEquals(4, activity.viewPager.getAdapter().getCount());
        // The mapping runs both ways: selecting tab_3 must show page index 2, and paging to index
        // 3 must check the fourth menu item.
        activity.bottomNavView.setSelectedItemId(R.id.tab_3);
        assertEquals(2, activity.viewPager.getCurrentItem());
        activity.viewPager.setCurrentItem(3);
        assertTrue(activity.bottomNavView.getMenu().getItem(3).isChecked());
    }

    @Test
    public void viewCallbacks() {
        launch();
        activity.showLoading();
        // idle(0) runs the work already queued on the main looper, so the fragment transaction has
        // committed before the tag lookup.
        idle(0);
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("loading").isAdded());
        activity.hideLoading();
        idle(0);
        // After hideLoading the fragment must be removed from the manager, not merely hidden, so
        // the lookup gives null.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("loading"));
        activity.showMessage("hello");
        assertEquals("hello", ShadowToast.getTextOfLatestToast());
        Intent intent = new Intent(activity, TextChatActivity.class);
        activity.launchActivity(intent);
        // started() takes the next intent Robolectric recorded as started, so it must be the one
        // handed to launchActivity.
        assertEquals(intent, started());
        activity.killMyself();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void permissionDialogBinding() {
        // Only the dialog layout is inflated, with no activity launched, so the test exercises
        // just the binding class.
        View view = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.dialog_permissions, null);
        HomeActivity.ViewHolder holder = new HomeActivity.ViewHolder();
        // Constructing the binding fills the holder's fields from the views in view.
        HomeActivity$ViewHolder_ViewBinding binding = new HomeActivity$ViewHolder_ViewBinding(holder, view);
        assertEquals(view.findViewById(R.id.btDone), holder.btDone);
        assertNotNull(holder.recListPermissions);
        assertNotNull(holder.ivCloseDialog);
        binding.unbind();
        assertNull(holder.btDone);
        // A second unbind must throw, so the binding can be unbound only once.
        assertThrows(IllegalStateException.class, binding::unbind);
    }
}
