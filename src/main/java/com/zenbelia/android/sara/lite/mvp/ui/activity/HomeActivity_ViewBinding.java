/*
 * ButterKnife binding for HomeActivity: the constructor looks up each view in source and assigns
 * it to the matching activity field. unbind clears them all so the views can be released. A second
 * unbind throws, because the target is cleared on the first.
 */
package com.zenbelia.android.sara.lite.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenbelia.android.sara.lite.R;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent or its view has another type, so layout ids
    // and field types must stay in step.
    target.bottomNavView = Utils.findRequiredViewAsType(source, R.id.bottom_navView, "field 'bottomNavView'", BottomNavigationView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.ivNewsPoint = Utils.findRequiredViewAsType(source, R.id.iv_news_point, "field 'ivNewsPoint'", ImageView.class);
    target.cl_side_bar = Utils.findRequiredViewAsType(source, R.id.cl_side_bar, "field 'cl_side_bar'", ConstraintLayout.class);
    // The three side-bar fields map to ids without the _side suffix: iv_call_answer, iv_call_end
    // and iv_head_img.
    target.iv_call_answer_side = Utils.findRequiredViewAsType(source, R.id.iv_call_answer, "field 'iv_call_answer_side'", ImageView.class);
    target.iv_call_end_side = Utils.findRequiredViewAsType(source, R.id.iv_call_end, "field 'iv_call_end_side'", ImageView.class);
    target.iv_side_head_img = Utils.findRequiredViewAsType(source, R.id.iv_head_img, "field 'iv_side_head_img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomNavView = null;
    target.viewPager = null;
    target.ivNewsPoint = null;
    target.cl_side_bar = null;
    target.iv_call_answer_side = null;
    target.iv_call_end_side = null;
    target.iv_side_head_img = null;
  }
}
