/*
 * Binds each annotated view field of UnloadingModeActivity to its view by id, and nulls those
 * fields again on unbind. None of the bindings registers a listener here; the activity attaches
 * its own in initListener.
 */
package com.garnelix.shipper.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garnelix.shipper.R;
import com.garnelix.shipper.view.CustomSwitch;

/**
 * Keeps only the target reference; a null target means unbind has already run.
 */
public class UnloadingModeActivity_ViewBinding implements Unbinder {
  private UnloadingModeActivity target;

  /**
   * Looks the views up under the window's decor view, so every id must be present in the
   * activity's inflated layout.
   */
  public UnloadingModeActivity_ViewBinding(UnloadingModeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required and type-checked, so a missing id or a mismatched view class throws
   * from this constructor.
   */
  public UnloadingModeActivity_ViewBinding(UnloadingModeActivity target, View source) {
    this.target = target;

    // The CustomSwitch fields must be bound to views of exactly that class, or the type check
    // fails.
    target.csInsured = Utils.findRequiredViewAsType(source, R.id.cs_insured, "field 'csInsured'", CustomSwitch.class);
    target.rbElevator = Utils.findRequiredViewAsType(source, R.id.rb_elevator, "field 'rbElevator'", RadioButton.class);
    target.rbStairs = Utils.findRequiredViewAsType(source, R.id.rb_stairs, "field 'rbStairs'", RadioButton.class);
    target.csLoading = Utils.findRequiredViewAsType(source, R.id.cs_loading, "field 'csLoading'", CustomSwitch.class);
    target.etLoadingNum = Utils.findRequiredViewAsType(source, R.id.et_loadingNum, "field 'etLoadingNum'", EditText.class);
    target.csUnloading = Utils.findRequiredViewAsType(source, R.id.cs_unloading, "field 'csUnloading'", CustomSwitch.class);
    target.etUnloadingNum = Utils.findRequiredViewAsType(source, R.id.et_unloadingNum, "field 'etUnloadingNum'", EditText.class);
    target.csCollection = Utils.findRequiredViewAsType(source, R.id.cs_collection, "field 'csCollection'", CustomSwitch.class);
    target.csAffirm = Utils.findRequiredViewAsType(source, R.id.cs_affirm, "field 'csAffirm'", CustomSwitch.class);
    target.etCollectionMoney = Utils.findRequiredViewAsType(source, R.id.et_collection_money, "field 'etCollectionMoney'", EditText.class);
    target.etCarryFloor = Utils.findRequiredViewAsType(source, R.id.et_carryFloor, "field 'etCarryFloor'", EditText.class);
    target.tvSaveInfo = Utils.findRequiredViewAsType(source, R.id.tv_save_info, "field 'tvSaveInfo'", TextView.class);
    target.llGoUpstairs = Utils.findRequiredViewAsType(source, R.id.ll_go_upstairs, "field 'llGoUpstairs'", LinearLayout.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LinearLayout.class);
    target.llUnloading = Utils.findRequiredViewAsType(source, R.id.ll_unloading, "field 'llUnloading'", LinearLayout.class);
    target.llCollectionMoney = Utils.findRequiredViewAsType(source, R.id.ll_collection_money, "field 'llCollectionMoney'", LinearLayout.class);
  }

  /**
   * Nulls all 16 bound fields, so the activity no longer holds references to its views.
   */
  @Override
  public void unbind() {
    UnloadingModeActivity target = this.target;
    // Calling unbind a second time throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared in the same order they were bound in the constructor.
    target.csInsured = null;
    target.rbElevator = null;
    target.rbStairs = null;
    target.csLoading = null;
    target.etLoadingNum = null;
    target.csUnloading = null;
    target.etUnloadingNum = null;
    target.csCollection = null;
    target.csAffirm = null;
    target.etCollectionMoney = null;
    target.etCarryFloor = null;
    target.tvSaveInfo = null;
    target.llGoUpstairs = null;
    target.llLoading = null;
    target.llUnloading = null;
    target.llCollectionMoney = null;
  }
}
