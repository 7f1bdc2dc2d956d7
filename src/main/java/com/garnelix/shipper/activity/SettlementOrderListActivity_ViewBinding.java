/*
 * Connects SettlementOrderListActivity's tab strip and pager fields to views found by id under a
 * root view; the one-argument constructor uses the window's decor view. unbind nulls both fields
 * and, because target is cleared first, throws IllegalStateException if called a second time.
 */
package com.garnelix.shipper.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garnelix.shipper.R;
import com.garnelix.shipper.view.TabSegment;

public class SettlementOrderListActivity_ViewBinding implements Unbinder {
  private SettlementOrderListActivity target;

  public SettlementOrderListActivity_ViewBinding(SettlementOrderListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettlementOrderListActivity_ViewBinding(SettlementOrderListActivity target, View source) {
    this.target = target;

    target.tabSettlement = Utils.findRequiredViewAsType(source, R.id.tab_settlement, "field 'tabSettlement'", TabSegment.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    SettlementOrderListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabSettlement = null;
    target.viewPager = null;
  }
}
