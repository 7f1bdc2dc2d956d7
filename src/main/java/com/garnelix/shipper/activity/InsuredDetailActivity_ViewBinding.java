/*
 * Binds the insured-detail screen's views into the activity's fields and sends clicks on the two
 * title rows to the activity's onViewClicked. Each view is looked up by id under a root view,
 * which is the window's decor view unless one is given. Because every lookup is required, binding
 * has to run after the activity's layout is set, or it throws. unbind reverses the work once: it
 * nulls the activity's fields and detaches the two row listeners.
 */
package com.garnelix.shipper.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garnelix.shipper.R;

public class InsuredDetailActivity_ViewBinding implements Unbinder {
  private InsuredDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener from the ll_title_good row; view7f0900b7
   * does the same for ll_title_diff.
   */
  private View view7f0900b6;

  private View view7f0900b7;

  /**
   * With no root given, the whole window's decor view is searched, so the content view must
   * already be set.
   */
  public InsuredDetailActivity_ViewBinding(InsuredDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InsuredDetailActivity_ViewBinding(final InsuredDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_title_good, "field 'llTitleGood' and method 'onViewClicked'");
    target.llTitleGood = Utils.castView(view, R.id.ll_title_good, "field 'llTitleGood'", LinearLayout.class);
    view7f0900b6 = view;
    // Both title rows call the same onViewClicked and pass the clicked view, and the listener
    // debounces repeated taps before forwarding.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_title_diff, "field 'llTitleDiff' and method 'onViewClicked'");
    target.llTitleDiff = Utils.castView(view, R.id.ll_title_diff, "field 'llTitleDiff'", LinearLayout.class);
    view7f0900b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The lists, the refresh layout and the text labels get no listener; findRequiredViewAsType
    // throws if an id is absent or its view is not of the given class.
    target.rvGoodEvaluate = Utils.findRequiredViewAsType(source, R.id.rv_goodEvaluate, "field 'rvGoodEvaluate'", RecyclerView.class);
    target.rvDiffEvaluate = Utils.findRequiredViewAsType(source, R.id.rv_diffEvaluate, "field 'rvDiffEvaluate'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvTitleGood = Utils.findRequiredViewAsType(source, R.id.tv_title_good, "field 'tvTitleGood'", TextView.class);
    target.tvLinGood = Utils.findRequiredViewAsType(source, R.id.tv_lin_good, "field 'tvLinGood'", TextView.class);
    target.tvTitleDiff = Utils.findRequiredViewAsType(source, R.id.tv_title_diff, "field 'tvTitleDiff'", TextView.class);
    target.tvLinDiff = Utils.findRequiredViewAsType(source, R.id.tv_lin_diff, "field 'tvLinDiff'", TextView.class);
    target.tvOfferlistSelect = Utils.findRequiredViewAsType(source, R.id.offerlist_select, "field 'tvOfferlistSelect'", TextView.class);
  }

  @Override
  public void unbind() {
    InsuredDetailActivity target = this.target;
    // A second call throws instead of passing silently, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTitleGood = null;
    target.llTitleDiff = null;
    target.rvGoodEvaluate = null;
    target.rvDiffEvaluate = null;
    target.refreshLayout = null;
    target.tvTitleGood = null;
    target.tvLinGood = null;
    target.tvTitleDiff = null;
    target.tvLinDiff = null;
    target.tvOfferlistSelect = null;

    // Removing the listeners drops the anonymous classes' captured reference to the activity, so
    // the views no longer keep it alive.
    view7f0900b6.setOnClickListener(null);
    view7f0900b6 = null;
    view7f0900b7.setOnClickListener(null);
    view7f0900b7 = null;
  }
}
