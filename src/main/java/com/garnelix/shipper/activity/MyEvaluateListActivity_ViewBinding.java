/*
 * Looks up MyEvaluateListActivity's tab bar and pager by id in the given view, or in the window's
 * decor view, and stores them in its fields; each view is required, so a missing one fails the
 * bind. unbind nulls both fields once and throws IllegalStateException if called again.
 */
package com.garnelix.shipper.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garnelix.shipper.R;
import com.garnelix.shipper.view.TabSegment;

public class MyEvaluateListActivity_ViewBinding implements Unbinder {
  private MyEvaluateListActivity target;

  public MyEvaluateListActivity_ViewBinding(MyEvaluateListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyEvaluateListActivity_ViewBinding(MyEvaluateListActivity target, View source) {
    this.target = target;

    target.tabComment = Utils.findRequiredViewAsType(source, R.id.tab_comment, "field 'tabComment'", TabSegment.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyEvaluateListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabComment = null;
    target.viewPager = null;
  }
}
