/*
 * Finds the remark EditText, the count TextView and the save TextView of WriteRemarksActivity by
 * id in a root view and assigns them to the activity's fields. unbind nulls all three and releases
 * the activity.
 */
package com.garnelix.shipper.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garnelix.shipper.R;

public class WriteRemarksActivity_ViewBinding implements Unbinder {
  private WriteRemarksActivity target;

  public WriteRemarksActivity_ViewBinding(WriteRemarksActivity target) {
    // Uses the window's decor view as the root to search, so the layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  public WriteRemarksActivity_ViewBinding(WriteRemarksActivity target, View source) {
    this.target = target;

    target.etRemarks = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'etRemarks'", EditText.class);
    target.tvRemarksNum = Utils.findRequiredViewAsType(source, R.id.tv_remarks_num, "field 'tvRemarksNum'", TextView.class);
    target.tvSaveRemarks = Utils.findRequiredViewAsType(source, R.id.tv_save_remarks, "field 'tvSaveRemarks'", TextView.class);
  }

  @Override
  public void unbind() {
    WriteRemarksActivity target = this.target;
    // The first unbind clears target, so a second call throws instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etRemarks = null;
    target.tvRemarksNum = null;
    target.tvSaveRemarks = null;
  }
}
