/*
 * Declares the typed binding for the item_received_evaluate_list row: a StarBar and four TextViews
 * as public fields, plus a bindable CommentListEntity holding the row's comment. Instances come
 * from inflate or bind, and a subclass implements setSendCommentList to store the entity and
 * refresh the views. The inflate and bind forms that take no component supply DataBindingUtil's
 * default component and forward to the deprecated forms. Those forms pass
 * R.layout.item_received_evaluate_list to ViewDataBinding.
 */
package com.garnelix.shipper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnelix.shipper.R;
import com.garnelix.shipper.bean.entity.CommentListEntity;
import com.garnelix.shipper.view.StarBar;

public abstract class ItemReceivedEvaluateListBinding extends ViewDataBinding {
  @NonNull
  public final StarBar starBar;

  @NonNull
  public final TextView tvItemContent;

  @NonNull
  public final TextView tvItemLabel1;

  @NonNull
  public final TextView tvItemLabel2;

  @NonNull
  public final TextView tvItemLabel3;

  /**
   * Comment entity last set through setSendCommentList; it is null until assigned, and
   * getSendCommentList returns it as is.
   */
  @Bindable
  protected CommentListEntity mSendCommentList;

  /**
   * Views must arrive in the declared order: star bar, content, then the three labels. The labels
   * share one type, so swapping them compiles silently.
   */
  protected ItemReceivedEvaluateListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StarBar starBar, TextView tvItemContent, TextView tvItemLabel1,
      TextView tvItemLabel2, TextView tvItemLabel3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.starBar = starBar;
    this.tvItemContent = tvItemContent;
    this.tvItemLabel1 = tvItemLabel1;
    this.tvItemLabel2 = tvItemLabel2;
    this.tvItemLabel3 = tvItemLabel3;
  }

  /**
   * Implemented by the subclass, which stores the entity and schedules a rebind of the content
   * text.
   */
  public abstract void setSendCommentList(@Nullable CommentListEntity sendCommentList);

  @Nullable
  public CommentListEntity getSendCommentList() {
    return mSendCommentList;
  }

  @NonNull
  public static ItemReceivedEvaluateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReceivedEvaluateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and is left without the
    // new view.
    return ViewDataBinding.<ItemReceivedEvaluateListBinding>inflateInternal(inflater, R.layout.item_received_evaluate_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReceivedEvaluateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReceivedEvaluateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout parameters are applied.
    return ViewDataBinding.<ItemReceivedEvaluateListBinding>inflateInternal(inflater, R.layout.item_received_evaluate_list, null, false, component);
  }

  public static ItemReceivedEvaluateListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReceivedEvaluateListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's layout is item_received_evaluate_list.
    return (ItemReceivedEvaluateListBinding)bind(component, view, R.layout.item_received_evaluate_list);
  }
}
