/*
 * Looks up CommonRoutesListActivity's five bound views by id and assigns them to its fields,
 * adding no click listeners. unbind nulls those fields and throws if called again.
 */
package com.garnelix.shipper.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garnelix.shipper.R;

public class CommonRoutesListActivity_ViewBinding implements Unbinder {
  private CommonRoutesListActivity target;

  public CommonRoutesListActivity_ViewBinding(CommonRoutesListActivity target) {
    // Binds against the window's decor view, so the layout must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public CommonRoutesListActivity_ViewBinding(CommonRoutesListActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.toolbarRightText = Utils.findRequiredViewAsType(source, R.id.toolbar_right_text, "field 'toolbarRightText'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.rv_routes, "field 'recycler'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.rlOrder = Utils.findRequiredViewAsType(source, R.id.rl_order, "field 'rlOrder'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CommonRoutesListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail the null check above.
    this.target = null;

    target.toolbarRightText = null;
    target.recycler = null;
    target.tvEmpty = null;
    target.rlOrder = null;
    target.refreshLayout = null;
  }
}
