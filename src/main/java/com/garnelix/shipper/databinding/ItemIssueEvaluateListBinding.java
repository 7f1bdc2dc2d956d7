/*
 * Declares the view fields, the bindable comment entity and the factory methods for the
 * evaluation-list row. A concrete subclass supplies setSendCommentList and the code that fills the
 * views. Each inflate or bind overload ends in a call that carries
 * R.layout.item_issue_evaluate_list. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemIssueEvaluateListBinding extends ViewDataBinding {

  /**
   * These final fields are set once by the constructor from views that the subclass locates in the
   * inflated tree.
   */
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
  @NonNull
  public final TextView tvItemMyName;
  @NonNull
  public final TextView tvItemMyType;
  @NonNull
  public final TextView tvItemPingNum;
  @NonNull
  public final TextView tvItemYouNum;
  @Bindable
  protected CommentListEntity mSendCommentList;

  /**
   * _localFieldCount is the number of observable fields the subclass watches.
   */
  protected ItemIssueEvaluateListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StarBar starBar, TextView tvItemContent, TextView tvItemLabel1, TextView tvItemLabel2,
      TextView tvItemLabel3, TextView tvItemMyName, TextView tvItemMyType, TextView tvItemPingNum,
      TextView tvItemYouNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.starBar = starBar;
    this.tvItemContent = tvItemContent;
    this.tvItemLabel1 = tvItemLabel1;
    this.tvItemLabel2 = tvItemLabel2;
    this.tvItemLabel3 = tvItemLabel3;
    this.tvItemMyName = tvItemMyName;
    this.tvItemMyType = tvItemMyType;
    this.tvItemPingNum = tvItemPingNum;
    this.tvItemYouNum = tvItemYouNum;
  }

  /**
   * Implementations store the entity and schedule a rebind; they do not fill the views at once.
   */
  public abstract void setSendCommentList(@Nullable CommentListEntity sendCommentList);

  @Nullable
  public CommentListEntity getSendCommentList() {
    return mSendCommentList;
  }

  @NonNull
  public static ItemIssueEvaluateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIssueEvaluateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemIssueEvaluateListBinding>inflateInternal(inflater, R.layout.item_issue_evaluate_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIssueEvaluateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIssueEvaluateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ItemIssueEvaluateListBinding>inflateInternal(inflater, R.layout.item_issue_evaluate_list, null, false, component);
  }

  public static ItemIssueEvaluateListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIssueEvaluateListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast relies on the layout id selecting
    // this class's implementation.
    return (ItemIssueEvaluateListBinding)bind(component, view, R.layout.item_issue_evaluate_list);
  }
}
