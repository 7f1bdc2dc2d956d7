/*
 * Binds SubmitAuthenticationActivity's views to its fields and sends every click on the
 * interactive ones to a single handler. Both constructors finish all lookups, casts and listener
 * registrations before the activity uses its fields. Ten views get a listener, and each is also
 * kept in its own field here so that unbind can later detach that same listener. unbind reverses
 * the work: it nulls the 24 view fields on the activity, then clears the ten listeners, and it may
 * run only once per binding.
 */
package com.garnelix.shipper.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garnelix.shipper.R;

/**
 * Implements ButterKnife's Unbinder, so the activity can hold this object and call unbind when its
 * views should be released.
 */
public class SubmitAuthenticationActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null here to detect that the bindings
   * were already cleared.
   */
  private SubmitAuthenticationActivity target;

  /**
   * Each of these ten fields keeps the exact view that received a click listener, so unbind can
   * remove the listener even after the activity's own fields are nulled.
   */
  private View btnCompanyClickView;
  private View btnUserClickView;
  private View tvCompanyAddressClickView;
  private View ivCompanyAddressClickView;
  private View llCompanyFrontPictureClickView;
  private View ivRealZmClickView;
  private View llRealZmClickView;
  private View ivRealFmClickView;
  private View llRealFmClickView;
  private View btnIdentificationAffirmClickView;

  /**
   * Binds against the window's decor view, so every id below must exist somewhere in the
   * activity's inflated layout.
   */
  public SubmitAuthenticationActivity_ViewBinding(SubmitAuthenticationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Order matters only in that each view is assigned to the activity before its listener is set;
   * if any required id is missing or has the wrong type, the constructor throws part way through.
   */
  public SubmitAuthenticationActivity_ViewBinding(final SubmitAuthenticationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string appears in that
    // error message; castView then checks that the view is a Button.
    view = Utils.findRequiredView(source, R.id.btn_company, "field 'btnCompany' and method 'onViewClicked'");
    target.btnCompany = Utils.castView(view, R.id.btn_company, "field 'btnCompany'", Button.class);
    btnCompanyClickView = view;
    // The debouncing listener filters rapid repeated clicks, so the shared handler is not fired
    // twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All ten listeners call the same onViewClicked(View), so that method must branch on the
        // clicked view's id to tell the buttons and images apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_user, "field 'btnUser' and method 'onViewClicked'");
    target.btnUser = Utils.castView(view, R.id.btn_user, "field 'btnUser'", Button.class);
    btnUserClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain field binding with no listener; findRequiredViewAsType combines the lookup and the
    // type check in one call.
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_company_address, "field 'tvCompanyAddress' and method 'onViewClicked'");
    target.tvCompanyAddress = Utils.castView(view, R.id.tv_company_address, "field 'tvCompanyAddress'", TextView.class);
    tvCompanyAddressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_company_address, "field 'ivCompanyAddress' and method 'onViewClicked'");
    target.ivCompanyAddress = Utils.castView(view, R.id.iv_company_address, "field 'ivCompanyAddress'", ImageView.class);
    ivCompanyAddressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llCompanyAddress = Utils.findRequiredViewAsType(source, R.id.ll_company_address, "field 'llCompanyAddress'", LinearLayout.class);
    target.etCompanyAddress = Utils.findRequiredViewAsType(source, R.id.et_company_address, "field 'etCompanyAddress'", EditText.class);
    target.etCompanyLandline = Utils.findRequiredViewAsType(source, R.id.et_company_landline, "field 'etCompanyLandline'", EditText.class);
    target.etCompanyUserName = Utils.findRequiredViewAsType(source, R.id.et_company_user_name, "field 'etCompanyUserName'", EditText.class);
    target.etCompanyPhone = Utils.findRequiredViewAsType(source, R.id.et_company_phone, "field 'etCompanyPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_company_front_picture, "field 'llCompanyFrontPicture' and method 'onViewClicked'");
    // The cast requires the view with this id to be an ImageView, so the field's declared type and
    // the layout must both match ImageView.
    target.llCompanyFrontPicture = Utils.castView(view, R.id.ll_company_front_picture, "field 'llCompanyFrontPicture'", ImageView.class);
    llCompanyFrontPictureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llCompany and llUser, bound further down, are the two form sections; the activity's own code
    // decides which one is shown.
    target.llCompany = Utils.findRequiredViewAsType(source, R.id.ll_company, "field 'llCompany'", LinearLayout.class);
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'etUserName'", EditText.class);
    target.etUserCode = Utils.findRequiredViewAsType(source, R.id.et_user_code, "field 'etUserCode'", EditText.class);
    target.etUserPhone = Utils.findRequiredViewAsType(source, R.id.et_user_phone, "field 'etUserPhone'", EditText.class);
    target.etUserStandbyPhone = Utils.findRequiredViewAsType(source, R.id.et_user_standby_phone, "field 'etUserStandbyPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_real_zm, "field 'ivRealZm' and method 'onViewClicked'");
    target.ivRealZm = Utils.castView(view, R.id.iv_real_zm, "field 'ivRealZm'", ImageView.class);
    ivRealZmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_real_zm, "field 'llRealZm' and method 'onViewClicked'");
    target.llRealZm = Utils.castView(view, R.id.ll_real_zm, "field 'llRealZm'", LinearLayout.class);
    llRealZmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_real_fm, "field 'ivRealFm' and method 'onViewClicked'");
    target.ivRealFm = Utils.castView(view, R.id.iv_real_fm, "field 'ivRealFm'", ImageView.class);
    ivRealFmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_real_fm, "field 'llRealFm' and method 'onViewClicked'");
    target.llRealFm = Utils.castView(view, R.id.ll_real_fm, "field 'llRealFm'", LinearLayout.class);
    llRealFmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llUser = Utils.findRequiredViewAsType(source, R.id.ll_user, "field 'llUser'", LinearLayout.class);
    target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
    // The confirm button uses the same shared handler as the tab buttons and image pickers.
    view = Utils.findRequiredView(source, R.id.btn_identification_affirm, "field 'btnIdentificationAffirm' and method 'onViewClicked'");
    target.btnIdentificationAffirm = Utils.castView(view, R.id.btn_identification_affirm, "field 'btnIdentificationAffirm'", Button.class);
    btnIdentificationAffirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last binding has no listener; after this line every field the activity reads is
    // non-null.
    target.tvRejectReason = Utils.findRequiredViewAsType(source, R.id.tv_rejectReason, "field 'tvRejectReason'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies the reference to a local so that the field can be cleared before the activity's
    // fields are nulled.
    SubmitAuthenticationActivity target = this.target;
    // A second unbind call fails here instead of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each of the 24 view fields so that the activity no longer holds references to its
    // views after unbinding.
    target.btnCompany = null;
    target.btnUser = null;
    target.etCompanyName = null;
    target.tvCompanyAddress = null;
    target.ivCompanyAddress = null;
    target.llCompanyAddress = null;
    target.etCompanyAddress = null;
    target.etCompanyLandline = null;
    target.etCompanyUserName = null;
    target.etCompanyPhone = null;
    target.llCompanyFrontPicture = null;
    target.llCompany = null;
    target.etUserName = null;
    target.etUserCode = null;
    target.etUserPhone = null;
    target.etUserStandbyPhone = null;
    target.ivRealZm = null;
    target.llRealZm = null;
    target.ivRealFm = null;
    target.llRealFm = null;
    target.llUser = null;
    target.llTab = null;
    target.btnIdentificationAffirm = null;
    target.tvRejectReason = null;

    // Removes the debouncing listener from each saved click view, which drops its reference to the
    // target; each one is then nulled.
    btnCompanyClickView.setOnClickListener(null);
    btnCompanyClickView = null;
    btnUserClickView.setOnClickListener(null);
    btnUserClickView = null;
    tvCompanyAddressClickView.setOnClickListener(null);
    tvCompanyAddressClickView = null;
    ivCompanyAddressClickView.setOnClickListener(null);
    ivCompanyAddressClickView = null;
    llCompanyFrontPictureClickView.setOnClickListener(null);
    llCompanyFrontPictureClickView = null;
    ivRealZmClickView.setOnClickListener(null);
    ivRealZmClickView = null;
    llRealZmClickView.setOnClickListener(null);
    llRealZmClickView = null;
    ivRealFmClickView.setOnClickListener(null);
    ivRealFmClickView = null;
    llRealFmClickView.setOnClickListener(null);
    llRealFmClickView = null;
    btnIdentificationAffirmClickView.setOnClickListener(null);
    btnIdentificationAffirmClickView = null;
  }
}
