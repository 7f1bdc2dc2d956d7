/*
 * Binds FeedbackActivity's three view fields by resource id and clears them again in unbind, which
 * may be called only once.
 */
package com.garnelix.shipper.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garnelix.shipper.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    // Uses the window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackActivity_ViewBinding(FeedbackActivity target, View source) {
    this.target = target;

    // Finds the view by id and casts it to the given class. The description string names the field
    // in the error raised when the view is missing or of another type.
    target.etFeedContent = Utils.findRequiredViewAsType(source, R.id.et_feedContent, "field 'etFeedContent'", EditText.class);
    target.tvContentNum = Utils.findRequiredViewAsType(source, R.id.tv_content_num, "field 'tvContentNum'", TextView.class);
    target.tvSubmitFeedBack = Utils.findRequiredViewAsType(source, R.id.tv_submit_feedBack, "field 'tvSubmitFeedBack'", TextView.class);
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the view references so the activity no longer holds them after unbinding.
    target.etFeedContent = null;
    target.tvContentNum = null;
    target.tvSubmitFeedBack = null;
  }
}
