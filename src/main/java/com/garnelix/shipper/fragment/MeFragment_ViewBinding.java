/*
 * Connects MeFragment to its inflated layout. The constructor looks up each of the fragment's
 * nineteen view fields by id in source, casts it and assigns it. For the eleven clickable ones it
 * also installs a debouncing listener that forwards to onViewClicked. unbind reverses this by
 * clearing the fragment's fields and detaching those listeners, and it can succeed only once per
 * binding instance.
 */
package com.garnelix.shipper.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garnelix.shipper.R;

public class MeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and also serves as the flag that rejects a second unbind.
   */
  private MeFragment target;

  /**
   * Raw references to the eleven clickable views, kept so that unbind can still reach them to
   * remove their listeners after the fragment's own fields are cleared.
   */
  private View tvAuthenticationView;
  private View rlUserInfoView;
  private View tvMyCommentView;
  private View tvMyCarriageView;
  private View tvMyStatisticsView;
  private View tvCustomerServiceView;
  private View tvSettingView;
  private View llMonthSettlementView;
  private View llDaySettlementView;
  private View llUnsettlementView;
  private View tvMyRouteView;

  /**
   * source is the root view searched for every id. Each lookup is a required lookup, so a layout
   * missing any of these ids fails here instead of leaving a null field. The description strings
   * name the field, and the method where a listener is attached, for that failure message.
   */
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    // Reused for each clickable view. The view is found uncast first so that one reference serves
    // the fragment field, the stored copy and the listener.
    View view;
    // Views without a click handler are found and cast in a single call, and no reference to them
    // is kept here.
    target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'ivUserHead'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_Name, "field 'tvUserName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_authentication, "field 'tvAuthentication' and method 'onViewClicked'");
    target.tvAuthentication = Utils.castView(view, R.id.tv_authentication, "field 'tvAuthentication'", TextView.class);
    tvAuthenticationView = view;
    // The debouncing listener drops rapid repeat taps, then passes the tapped view to
    // onViewClicked, which switches on its id to decide what to open.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_userPhone, "field 'tvUserPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_user_info, "field 'rlUserInfo' and method 'onViewClicked'");
    target.rlUserInfo = Utils.castView(view, R.id.rl_user_info, "field 'rlUserInfo'", RelativeLayout.class);
    rlUserInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_myComment, "field 'tvMyComment' and method 'onViewClicked'");
    target.tvMyComment = Utils.castView(view, R.id.tv_myComment, "field 'tvMyComment'", TextView.class);
    tvMyCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_myCarriage, "field 'tvMyCarriage' and method 'onViewClicked'");
    target.tvMyCarriage = Utils.castView(view, R.id.tv_myCarriage, "field 'tvMyCarriage'", TextView.class);
    tvMyCarriageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_myStatistics, "field 'tvMyStatistics' and method 'onViewClicked'");
    target.tvMyStatistics = Utils.castView(view, R.id.tv_myStatistics, "field 'tvMyStatistics'", TextView.class);
    tvMyStatisticsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_customerService, "field 'tvCustomerService' and method 'onViewClicked'");
    target.tvCustomerService = Utils.castView(view, R.id.tv_customerService, "field 'tvCustomerService'", TextView.class);
    tvCustomerServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting, "field 'tvSetting' and method 'onViewClicked'");
    target.tvSetting = Utils.castView(view, R.id.tv_setting, "field 'tvSetting'", TextView.class);
    tvSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivGrade, refreshLayout and the three amount labels take no clicks, so they get only the
    // field assignment and no stored reference.
    target.ivGrade = Utils.findRequiredViewAsType(source, R.id.iv_grade, "field 'ivGrade'", ImageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvMonthSettlement = Utils.findRequiredViewAsType(source, R.id.tv_month_settlement, "field 'tvMonthSettlement'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_month_settlement, "field 'llMonthSettlement' and method 'onViewClicked'");
    target.llMonthSettlement = Utils.castView(view, R.id.ll_month_settlement, "field 'llMonthSettlement'", LinearLayout.class);
    llMonthSettlementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDaySettlement = Utils.findRequiredViewAsType(source, R.id.tv_day_settlement, "field 'tvDaySettlement'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_day_settlement, "field 'llDaySettlement' and method 'onViewClicked'");
    target.llDaySettlement = Utils.castView(view, R.id.ll_day_settlement, "field 'llDaySettlement'", LinearLayout.class);
    llDaySettlementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUnsettlement = Utils.findRequiredViewAsType(source, R.id.tv_unsettlement, "field 'tvUnsettlement'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_unsettlement, "field 'llUnsettlement' and method 'onViewClicked'");
    target.llUnsettlement = Utils.castView(view, R.id.ll_unsettlement, "field 'llUnsettlement'", LinearLayout.class);
    llUnsettlementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_myRoute, "field 'tvMyRoute' and method 'onViewClicked'");
    target.tvMyRoute = Utils.castView(view, R.id.tv_myRoute, "field 'tvMyRoute'", TextView.class);
    tvMyRouteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared before the fragment's views are released.
    MeFragment target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields means the fragment no longer holds the old view tree after
    // its views are torn down.
    target.ivUserHead = null;
    target.tvUserName = null;
    target.tvAuthentication = null;
    target.tvUserPhone = null;
    target.rlUserInfo = null;
    target.tvMyComment = null;
    target.tvMyCarriage = null;
    target.tvMyStatistics = null;
    target.tvCustomerService = null;
    target.tvSetting = null;
    target.ivGrade = null;
    target.refreshLayout = null;
    target.tvMonthSettlement = null;
    target.llMonthSettlement = null;
    target.tvDaySettlement = null;
    target.llDaySettlement = null;
    target.tvUnsettlement = null;
    target.llUnsettlement = null;
    target.tvMyRoute = null;

    // Each listener is removed before its reference is dropped. The listeners capture target, so
    // leaving them attached would keep the fragment reachable from the old views.
    tvAuthenticationView.setOnClickListener(null);
    tvAuthenticationView = null;
    rlUserInfoView.setOnClickListener(null);
    rlUserInfoView = null;
    tvMyCommentView.setOnClickListener(null);
    tvMyCommentView = null;
    tvMyCarriageView.setOnClickListener(null);
    tvMyCarriageView = null;
    tvMyStatisticsView.setOnClickListener(null);
    tvMyStatisticsView = null;
    tvCustomerServiceView.setOnClickListener(null);
    tvCustomerServiceView = null;
    tvSettingView.setOnClickListener(null);
    tvSettingView = null;
    llMonthSettlementView.setOnClickListener(null);
    llMonthSettlementView = null;
    llDaySettlementView.setOnClickListener(null);
    llDaySettlementView = null;
    llUnsettlementView.setOnClickListener(null);
    llUnsettlementView = null;
    tvMyRouteView.setOnClickListener(null);
    tvMyRouteView = null;
  }
}
