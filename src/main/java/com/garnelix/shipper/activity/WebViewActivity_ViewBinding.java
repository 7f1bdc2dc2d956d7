/*
 * Looks up the title TextView and the WebView of WebViewActivity in a root view and assigns them
 * to the activity's fields. unbind nulls both fields and drops the activity reference, and it may
 * run only once.
 */
package com.garnelix.shipper.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garnelix.shipper.R;

public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  public WebViewActivity_ViewBinding(WebViewActivity target) {
    // The window's decor view is the search root, so the content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
    this.target = target;

    target.toolbarCenterTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_center_title, "field 'toolbarCenterTitle'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    WebViewActivity target = this.target;
    // target was cleared by an earlier unbind, so repeating the call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarCenterTitle = null;
    target.webView = null;
  }
}
