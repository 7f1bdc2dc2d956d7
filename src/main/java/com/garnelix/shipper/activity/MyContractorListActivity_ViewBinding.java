/*
 * Binds the views of MyContractorListActivity's layout to its annotated fields and clears them
 * again. The one-argument constructor searches the window's decor view; each lookup is required,
 * so a missing id or wrong view type fails at bind time. unbind can run once: it drops the target
 * and nulls the five fields, and a second call throws IllegalStateException.
 */
package com.garnelix.shipper.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garnelix.shipper.R;

public class MyContractorListActivity_ViewBinding implements Unbinder {
  private MyContractorListActivity target;

  public MyContractorListActivity_ViewBinding(MyContractorListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyContractorListActivity_ViewBinding(MyContractorListActivity target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvContractor = Utils.findRequiredViewAsType(source, R.id.tv_contractor, "field 'tvContractor'", TextView.class);
    target.toolbarRightText = Utils.findRequiredViewAsType(source, R.id.toolbar_right_text, "field 'toolbarRightText'", TextView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    MyContractorListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first is what makes any later unbind call hit the guard above.
    this.target = null;

    target.recycler = null;
    target.refreshLayout = null;
    target.tvContractor = null;
    target.toolbarRightText = null;
    target.tvEmpty = null;
  }
}
