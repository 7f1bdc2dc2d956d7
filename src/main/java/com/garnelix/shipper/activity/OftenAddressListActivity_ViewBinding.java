/*
 * Binds the recycler, refresh layout and empty label of OftenAddressListActivity to its fields by
 * id, and unbind nulls them again. Each lookup fails at once if its view is missing or of another
 * type. A second unbind throws, because the first one clears the target.
 */
package com.garnelix.shipper.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garnelix.shipper.R;

public class OftenAddressListActivity_ViewBinding implements Unbinder {
  private OftenAddressListActivity target;

  public OftenAddressListActivity_ViewBinding(OftenAddressListActivity target) {
    // Searches the window's decor view, so the layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  public OftenAddressListActivity_ViewBinding(OftenAddressListActivity target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
  }

  @Override
  public void unbind() {
    OftenAddressListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.refreshLayout = null;
    target.tv_empty = null;
  }
}
