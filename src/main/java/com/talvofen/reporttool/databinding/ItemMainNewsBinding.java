/*
 * Holds the two views of the item_main_news layout and offers the static inflate and bind entry
 * points that produce its concrete subclass. The overloads without a component forward to the
 * deprecated ones with DataBindingUtil's default component, and all of them resolve the same
 * layout id.
 */
package com.talvofen.reporttool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvofen.reporttool.R;

/**
 * Binding for R.layout.item_main_news: one field per view with an id, no variables.
 */
public abstract class ItemMainNewsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so no widget methods are available without a cast.
   */
  @NonNull
  public final View viewUnderline;

  protected ItemMainNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle, View viewUnderline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.viewUnderline = viewUnderline;
  }

  @NonNull
  public static ItemMainNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params for the item's root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMainNewsBinding>inflateInternal(inflater, R.layout.item_main_news, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMainNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMainNewsBinding>inflateInternal(inflater, R.layout.item_main_news, null, false, component);
  }

  public static ItemMainNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an already inflated view of this layout; the component must be null or a
    // DataBindingComponent.
    return (ItemMainNewsBinding)bind(component, view, R.layout.item_main_news);
  }
}
