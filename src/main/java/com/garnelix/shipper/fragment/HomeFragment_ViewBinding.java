/*
 * Wires HomeFragment to its layout. The constructor looks up each view by id under source and
 * stores it on a fragment field; for clickable views it also attaches a listener that calls
 * target.onViewClicked with the clicked view. Those clickable views are kept in private fields
 * here, because unbind needs them after the fragment's own fields are cleared. unbind nulls every
 * fragment field, then detaches each listener, and a second call throws. A missing id or a wrong
 * view class stops the constructor with an exception, so the layout and these fields must match.
 */
package com.garnelix.shipper.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garnelix.shipper.R;
import com.garnelix.shipper.view.CustomSwitch;
import com.garnelix.shipper.view.TabSegment;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * One field for each view that gets a click listener, holding the uncast view so unbind can
   * detach it. Views bound without a listener are stored only on the target.
   */
  private View icCarLeftView;
  private View icCarRightView;
  private View tvMinusView;
  private View tvCarNumView;
  private View tvAddView;
  private View tvGoodNameView;
  private View tvFreightUnitView;
  private View tvRemarksView;
  private View tvGoUpstairsView;
  private View tvSumAssuredView;
  private View tvAssignView;
  private View llSubscribeView;
  private View tvImmediatelyView;
  private View tvInsuredExplainView;
  private View tvLoadingProcessView;
  private View tvEmptyView;
  private View llCommonRoutesView;

  /**
   * The target is final because each anonymous listener captures it and calls back into it long
   * after this constructor returns.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Views with no click handling are found and cast in a single call.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tabCarType = Utils.findRequiredViewAsType(source, R.id.tab_carType, "field 'tabCarType'", TabSegment.class);
    // The CheckBox field is bound to the id tv_more_carType, so the layout must have a CheckBox
    // under that id.
    target.cbMoreCarType = Utils.findRequiredViewAsType(source, R.id.tv_more_carType, "field 'cbMoreCarType'", CheckBox.class);
    // Reused for each clickable view. The steps are: find it, cast it onto the target field,
    // remember it in the matching field here, then attach the listener.
    View view;
    // The message names both the field and onViewClicked, so a missing id reports every use that
    // depends on it.
    view = Utils.findRequiredView(source, R.id.ic_carLeft, "field 'icCarLeft' and method 'onViewClicked'");
    // The lookup and the cast are split so that the uncast View is still at hand for the listener
    // and for the field kept for unbind.
    target.icCarLeft = Utils.castView(view, R.id.ic_carLeft, "field 'icCarLeft'", ImageView.class);
    icCarLeftView = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances and sets it again
    // on the next main-thread pass. A second tap within that window is dropped, on this view or
    // any other bound one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Each clickable view reaches this same method, and only the view passed in tells them
        // apart.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_carRight, "field 'icCarRight' and method 'onViewClicked'");
    target.icCarRight = Utils.castView(view, R.id.ic_carRight, "field 'icCarRight'", ImageView.class);
    icCarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_minus, "field 'tvMinus' and method 'onViewClicked'");
    target.tvMinus = Utils.castView(view, R.id.tv_minus, "field 'tvMinus'", TextView.class);
    tvMinusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The count label between minus and add is clickable too, and it goes to the same handler as
    // the two buttons.
    view = Utils.findRequiredView(source, R.id.tv_carNum, "field 'tvCarNum' and method 'onViewClicked'");
    target.tvCarNum = Utils.castView(view, R.id.tv_carNum, "field 'tvCarNum'", TextView.class);
    tvCarNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goodName, "field 'tvGoodName' and method 'onViewClicked'");
    target.tvGoodName = Utils.castView(view, R.id.tv_goodName, "field 'tvGoodName'", TextView.class);
    tvGoodNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The freight input is a plain field with no listener; onViewClicked is never called for it.
    target.etFreight = Utils.findRequiredViewAsType(source, R.id.et_freight, "field 'etFreight'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_freight_unit, "field 'tvFreightUnit' and method 'onViewClicked'");
    target.tvFreightUnit = Utils.castView(view, R.id.tv_freight_unit, "field 'tvFreightUnit'", TextView.class);
    tvFreightUnitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // This second unit label is a separate view from tvFreightUnit and gets no click handling.
    target.tvFreightUnit1 = Utils.findRequiredViewAsType(source, R.id.tv_freight_unit1, "field 'tvFreightUnit1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_remarks, "field 'tvRemarks' and method 'onViewClicked'");
    target.tvRemarks = Utils.castView(view, R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
    tvRemarksView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go_upstairs, "field 'tvGoUpstairs' and method 'onViewClicked'");
    target.tvGoUpstairs = Utils.castView(view, R.id.tv_go_upstairs, "field 'tvGoUpstairs'", TextView.class);
    tvGoUpstairsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These pager, switch and list views get fields only; any listeners on them must be set by the
    // fragment itself.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.csVehicle = Utils.findRequiredViewAsType(source, R.id.cs_vehicle, "field 'csVehicle'", CustomSwitch.class);
    target.rvLoadingPlace = Utils.findRequiredViewAsType(source, R.id.rv_loading_place, "field 'rvLoadingPlace'", RecyclerView.class);
    target.rvUnloadingPlace = Utils.findRequiredViewAsType(source, R.id.rv_unloading_place, "field 'rvUnloadingPlace'", RecyclerView.class);
    target.csFreightType = Utils.findRequiredViewAsType(source, R.id.cs_freight_type, "field 'csFreightType'", CustomSwitch.class);
    view = Utils.findRequiredView(source, R.id.tv_sum_assured, "field 'tvSumAssured' and method 'onViewClicked'");
    target.tvSumAssured = Utils.castView(view, R.id.tv_sum_assured, "field 'tvSumAssured'", TextView.class);
    tvSumAssuredView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.csInsured = Utils.findRequiredViewAsType(source, R.id.cs_insured, "field 'csInsured'", CustomSwitch.class);
    view = Utils.findRequiredView(source, R.id.tv_assign, "field 'tvAssign' and method 'onViewClicked'");
    target.tvAssign = Utils.castView(view, R.id.tv_assign, "field 'tvAssign'", TextView.class);
    tvAssignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The field is typed as RecyclerView, so the view under gv_allCart must be a RecyclerView or
    // the cast throws.
    target.gvAllCart = Utils.findRequiredViewAsType(source, R.id.gv_allCart, "field 'gvAllCart'", RecyclerView.class);
    target.llAllCart = Utils.findRequiredViewAsType(source, R.id.ll_allCart, "field 'llAllCart'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_subscribe, "field 'llSubscribe' and method 'onViewClicked'");
    target.llSubscribe = Utils.castView(view, R.id.ll_subscribe, "field 'llSubscribe'", LinearLayout.class);
    llSubscribeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llInsured = Utils.findRequiredViewAsType(source, R.id.ll_insured, "field 'llInsured'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_immediately, "field 'tvImmediately' and method 'onViewClicked'");
    target.tvImmediately = Utils.castView(view, R.id.tv_immediately, "field 'tvImmediately'", TextView.class);
    tvImmediatelyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvInsuredPrice = Utils.findRequiredViewAsType(source, R.id.tv_insuredPrice, "field 'tvInsuredPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_insuredExplain, "field 'tvInsuredExplain' and method 'onViewClicked'");
    target.tvInsuredExplain = Utils.castView(view, R.id.tv_insuredExplain, "field 'tvInsuredExplain'", TextView.class);
    tvInsuredExplainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_loadingProcess, "field 'tvLoadingProcess' and method 'onViewClicked'");
    target.tvLoadingProcess = Utils.castView(view, R.id.tv_loadingProcess, "field 'tvLoadingProcess'", TextView.class);
    tvLoadingProcessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llValuation = Utils.findRequiredViewAsType(source, R.id.ll_valuation, "field 'llValuation'", LinearLayout.class);
    target.llVehicle = Utils.findRequiredViewAsType(source, R.id.ll_vehicle, "field 'llVehicle'", LinearLayout.class);
    // The views tv_empty and ll_commonRoutes get a listener but no fragment field. Their View is
    // kept here only so unbind can detach it, and the message mentions just the method.
    view = Utils.findRequiredView(source, R.id.tv_empty, "method 'onViewClicked'");
    tvEmptyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // This is the last binding, so every listener field here is non-null once the constructor
    // finishes. unbind relies on that when it calls setOnClickListener on each one without a
    // check.
    view = Utils.findRequiredView(source, R.id.ll_commonRoutes, "method 'onViewClicked'");
    llCommonRoutesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before this.target is cleared, so its fields can still be
    // reached below.
    HomeFragment target = this.target;
    // After the first unbind, this.target is null, so any later call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields releases the views it held. Touching any of them after unbind
    // gives a NullPointerException.
    target.banner = null;
    target.tabCarType = null;
    target.cbMoreCarType = null;
    target.icCarLeft = null;
    target.icCarRight = null;
    target.tvMinus = null;
    target.tvCarNum = null;
    target.tvAdd = null;
    target.tvGoodName = null;
    target.etFreight = null;
    target.tvFreightUnit = null;
    target.tvFreightUnit1 = null;
    target.tvRemarks = null;
    target.tvGoUpstairs = null;
    target.viewPager = null;
    target.csVehicle = null;
    target.rvLoadingPlace = null;
    target.rvUnloadingPlace = null;
    target.csFreightType = null;
    target.tvSumAssured = null;
    target.csInsured = null;
    target.tvAssign = null;
    target.gvAllCart = null;
    target.llAllCart = null;
    target.llSubscribe = null;
    target.llInsured = null;
    target.tvImmediately = null;
    target.tvInsuredPrice = null;
    target.tvInsuredExplain = null;
    target.tvLoadingProcess = null;
    target.llValuation = null;
    target.llVehicle = null;

    // Each listener captures the fragment, so removing it stops the views from keeping the
    // fragment reachable. The kept View is then dropped as well.
    icCarLeftView.setOnClickListener(null);
    icCarLeftView = null;
    icCarRightView.setOnClickListener(null);
    icCarRightView = null;
    tvMinusView.setOnClickListener(null);
    tvMinusView = null;
    tvCarNumView.setOnClickListener(null);
    tvCarNumView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    tvGoodNameView.setOnClickListener(null);
    tvGoodNameView = null;
    tvFreightUnitView.setOnClickListener(null);
    tvFreightUnitView = null;
    tvRemarksView.setOnClickListener(null);
    tvRemarksView = null;
    tvGoUpstairsView.setOnClickListener(null);
    tvGoUpstairsView = null;
    tvSumAssuredView.setOnClickListener(null);
    tvSumAssuredView = null;
    tvAssignView.setOnClickListener(null);
    tvAssignView = null;
    llSubscribeView.setOnClickListener(null);
    llSubscribeView = null;
    tvImmediatelyView.setOnClickListener(null);
    tvImmediatelyView = null;
    tvInsuredExplainView.setOnClickListener(null);
    tvInsuredExplainView = null;
    tvLoadingProcessView.setOnClickListener(null);
    tvLoadingProcessView = null;
    // The field-less views are detached the same way as the others, through the View kept for them
    // in the constructor.
    tvEmptyView.setOnClickListener(null);
    tvEmptyView = null;
    llCommonRoutesView.setOnClickListener(null);
    llCommonRoutesView = null;
  }
}
