/*
 * Declares the binding for the news-list row. It keeps the read-flag image view and the bindable
 * news entity, and offers inflate and bind factories that all use R.layout.item_news_list. The
 * row's text views are not exposed here; the subclass keeps them privately.
 */
package com.garnelix.shipper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnelix.shipper.R;
import com.garnelix.shipper.bean.entity.NewsListEntity;

public abstract class ItemNewsListBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivReadFlag;
  /**
   * Set by the subclass's setNewsList and returned by getNewsList; it is null until an entity is
   * set.
   */
  @Bindable
  protected NewsListEntity mNewsList;

  protected ItemNewsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivReadFlag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivReadFlag = ivReadFlag;
  }

  public abstract void setNewsList(@Nullable NewsListEntity newsList);

  @Nullable
  public NewsListEntity getNewsList() {
    return mNewsList;
  }

  @NonNull
  public static ItemNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, the same as the other component-free overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNewsListBinding>inflateInternal(inflater, R.layout.item_news_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the returned root view.
    return ViewDataBinding.<ItemNewsListBinding>inflateInternal(inflater, R.layout.item_news_list, null, false, component);
  }

  public static ItemNewsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewsListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_news_list; the cast relies on that layout id.
    return (ItemNewsListBinding)bind(component, view, R.layout.item_news_list);
  }
}
