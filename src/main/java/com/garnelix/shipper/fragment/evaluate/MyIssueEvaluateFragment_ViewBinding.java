/*
 * Ties the three annotated view fields of MyIssueEvaluateFragment to required, typed views found
 * by id in the root view, and clears them on unbind. A missing id or a wrong view class makes the
 * lookup fail when binding.
 */
package com.garnelix.shipper.fragment.evaluate;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garnelix.shipper.R;

public class MyIssueEvaluateFragment_ViewBinding implements Unbinder {
  /**
   * This reference is kept until unbind, and null afterwards means the binding is already cleared.
   */
  private MyIssueEvaluateFragment target;

  @UiThread
  public MyIssueEvaluateFragment_ViewBinding(MyIssueEvaluateFragment target, View source) {
    this.target = target;

    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyIssueEvaluateFragment target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null stops the fragment from keeping the old views.
    target.tvEmpty = null;
    target.recycler = null;
    target.refreshLayout = null;
  }
}
