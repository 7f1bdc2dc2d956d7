/*
 * Connects OrderListFragment's view fields to views inside a given layout root and later releases
 * them. The constructor looks up each required view by id and assigns it to the fragment. For the
 * five filter rows it also keeps a reference and installs a click listener that forwards to
 * onViewClicked. unbind nulls the fragment's view fields, removes those five listeners and drops
 * its own references. A second call to unbind throws IllegalStateException.
 */
package com.garnelix.shipper.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garnelix.shipper.R;

public class OrderListFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that null value to detect a repeated call.
   */
  private OrderListFragment target;

  /**
   * Each of these five fields holds one clickable filter row, so that unbind can remove the
   * listener installed on it.
   */
  private View view7f09018f;

  private View view7f0901b6;

  private View view7f09019f;

  private View view7f090192;

  private View view7f0901b2;

  public OrderListFragment_ViewBinding(final OrderListFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or the view has another type. The string
    // names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.cbArea = Utils.findRequiredViewAsType(source, R.id.cb_area, "field 'cbArea'", CheckBox.class);
    // The row is looked up once, cast for its field, kept for unbind, and then given a listener
    // that forwards to onViewClicked. DebouncingOnClickListener drops rapid repeat clicks.
    view = Utils.findRequiredView(source, R.id.ll_area, "field 'llArea' and method 'onViewClicked'");
    target.llArea = Utils.castView(view, R.id.ll_area, "field 'llArea'", LinearLayout.class);
    view7f09018f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbTime = Utils.findRequiredViewAsType(source, R.id.cb_time, "field 'cbTime'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_time, "field 'llTime' and method 'onViewClicked'");
    target.llTime = Utils.castView(view, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    view7f0901b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbGoodsType = Utils.findRequiredViewAsType(source, R.id.cb_goodsType, "field 'cbGoodsType'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_goodsType, "field 'llGoodsType' and method 'onViewClicked'");
    target.llGoodsType = Utils.castView(view, R.id.ll_goodsType, "field 'llGoodsType'", LinearLayout.class);
    view7f09019f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbCarType = Utils.findRequiredViewAsType(source, R.id.cb_carType, "field 'cbCarType'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_carType, "field 'llCarType' and method 'onViewClicked'");
    target.llCarType = Utils.castView(view, R.id.ll_carType, "field 'llCarType'", LinearLayout.class);
    view7f090192 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbSourceType = Utils.findRequiredViewAsType(source, R.id.cb_sourceType, "field 'cbSourceType'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_sourceType, "field 'llSourceType' and method 'onViewClicked'");
    target.llSourceType = Utils.castView(view, R.id.ll_sourceType, "field 'llSourceType'", LinearLayout.class);
    view7f0901b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llScreen = Utils.findRequiredViewAsType(source, R.id.ll_screen, "field 'llScreen'", LinearLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderListFragment target = this.target;
    // A second unbind throws here rather than touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.cbArea = null;
    target.llArea = null;
    target.cbTime = null;
    target.llTime = null;
    target.cbGoodsType = null;
    target.llGoodsType = null;
    target.cbCarType = null;
    target.llCarType = null;
    target.cbSourceType = null;
    target.llSourceType = null;
    target.llScreen = null;
    target.tvEmpty = null;

    // Listeners are removed before the references are dropped, so the rows no longer call back
    // into the fragment.
    view7f09018f.setOnClickListener(null);
    view7f09018f = null;
    view7f0901b6.setOnClickListener(null);
    view7f0901b6 = null;
    view7f09019f.setOnClickListener(null);
    view7f09019f = null;
    view7f090192.setOnClickListener(null);
    view7f090192 = null;
    view7f0901b2.setOnClickListener(null);
    view7f0901b2 = null;
  }
}
