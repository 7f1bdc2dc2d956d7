/*
 * Binds NewsContentListActivity's toolbar title, empty view, list and refresh layout by id from
 * the given view, or from the window's decor view in the one-argument constructor. Each lookup is
 * required, so a missing id or wrong type fails the bind. unbind clears the target and the four
 * fields; calling it twice throws IllegalStateException.
 */
package com.garnelix.shipper.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garnelix.shipper.R;

public class NewsContentListActivity_ViewBinding implements Unbinder {
  private NewsContentListActivity target;

  public NewsContentListActivity_ViewBinding(NewsContentListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewsContentListActivity_ViewBinding(NewsContentListActivity target, View source) {
    this.target = target;

    target.toolbarCenterTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_center_title, "field 'toolbarCenterTitle'", TextView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NewsContentListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind call throw above.
    this.target = null;

    target.toolbarCenterTitle = null;
    target.tvEmpty = null;
    target.recycler = null;
    target.refreshLayout = null;
  }
}
