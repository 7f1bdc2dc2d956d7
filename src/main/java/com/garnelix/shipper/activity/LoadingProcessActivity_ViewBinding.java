/*
 * Binds the loading-process screen's three views into the activity's fields, searching the
 * window's decor view or a given root. It throws if an id is missing or its view is of another
 * type. It attaches no listeners, since the activity wires its own, so unbind only nulls the
 * fields and throws if called twice.
 */
package com.garnelix.shipper.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garnelix.shipper.R;

public class LoadingProcessActivity_ViewBinding implements Unbinder {
  private LoadingProcessActivity target;

  public LoadingProcessActivity_ViewBinding(LoadingProcessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoadingProcessActivity_ViewBinding(LoadingProcessActivity target, View source) {
    this.target = target;

    target.etLoading = Utils.findRequiredViewAsType(source, R.id.et_loading, "field 'etLoading'", EditText.class);
    target.tvRemarksNum = Utils.findRequiredViewAsType(source, R.id.tv_remarks_num, "field 'tvRemarksNum'", TextView.class);
    target.tvSaveRemarks = Utils.findRequiredViewAsType(source, R.id.tv_save_remarks, "field 'tvSaveRemarks'", TextView.class);
  }

  @Override
  public void unbind() {
    LoadingProcessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etLoading = null;
    target.tvRemarksNum = null;
    target.tvSaveRemarks = null;
  }
}
