/*
 * Gives typed access to the single chat layout, which has no id views, so only the root and static
 * factories remain. The inflate overloads without a component fetch the default one from
 * DataBindingUtil and reach inflateInternal with R.layout.activity_chat_single. bind wraps a view
 * already holding the layout.
 */
package com.talvofen.reporttool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvofen.reporttool.R;

/**
 * Binding for R.layout.activity_chat_single: one field per view with an id, no variables.
 */
public abstract class ActivityChatSingleBinding extends ViewDataBinding {
  /**
   * No view fields, so the constructor only passes on to ViewDataBinding.
   */
  protected ActivityChatSingleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityChatSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated layout to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityChatSingleBinding>inflateInternal(inflater, R.layout.activity_chat_single, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching; the caller places the root view itself.
    return ViewDataBinding.<ActivityChatSingleBinding>inflateInternal(inflater, R.layout.activity_chat_single, null, false, component);
  }

  public static ActivityChatSingleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatSingleBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns this layout's binding on an already inflated view, cast to this type.
    return (ActivityChatSingleBinding)bind(component, view, R.layout.activity_chat_single);
  }
}
