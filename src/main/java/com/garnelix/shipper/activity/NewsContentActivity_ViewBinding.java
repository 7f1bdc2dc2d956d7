/*
 * Assigns NewsContentActivity's date and content text views from the given view, or from the
 * window's decor view, and fails if either id is missing. unbind nulls both fields and can run
 * only once; a second call throws IllegalStateException.
 */
package com.garnelix.shipper.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garnelix.shipper.R;

public class NewsContentActivity_ViewBinding implements Unbinder {
  private NewsContentActivity target;

  public NewsContentActivity_ViewBinding(NewsContentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewsContentActivity_ViewBinding(NewsContentActivity target, View source) {
    this.target = target;

    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    NewsContentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind call hit the guard above.
    this.target = null;

    target.tvDate = null;
    target.tvContent = null;
  }
}
