/*
 * Binds three dialog views of HomeActivity.ViewHolder from a source view, then clears them. The
 * constructor fills the holder's fields by resource id. unbind nulls those fields once, so a
 * second unbind call throws.
 */
package com.zenbelia.android.sara.lite.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenbelia.android.sara.lite.R;

public class HomeActivity$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind runs; null afterwards marks the bindings as already cleared.
   */
  private HomeActivity.ViewHolder holder;

  @UiThread
  public HomeActivity$ViewHolder_ViewBinding(HomeActivity.ViewHolder holder, View source) {
    this.holder = holder;

    // Each lookup throws, naming the field, if the id is missing from the source or the view has a
    // different type.
    holder.ivCloseDialog = Utils.findRequiredViewAsType(source, R.id.iv_close_dialog, "field 'ivCloseDialog'", ImageView.class);
    holder.recListPermissions = Utils.findRequiredViewAsType(source, R.id.recListPermissions, "field 'recListPermissions'", RecyclerView.class);
    holder.btDone = Utils.findRequiredViewAsType(source, R.id.btDone, "field 'btDone'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity.ViewHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.ivCloseDialog = null;
    holder.recListPermissions = null;
    holder.btDone = null;
  }
}
