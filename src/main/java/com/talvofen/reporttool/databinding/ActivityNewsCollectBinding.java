/*
 * Binding base for activity_news_collect that declares no view fields, so callers reach the tree
 * only through getRoot(). The static inflate overloads create a new tree, and the bind overloads
 * wrap an existing one. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones.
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
 * Binding for R.layout.activity_news_collect: one field per view with an id, no variables.
 */
public abstract class ActivityNewsCollectBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding; a subclass supplies the component, the root view and the
   * count of observed fields.
   */
  protected ActivityNewsCollectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityNewsCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewsCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewsCollectBinding>inflateInternal(inflater, R.layout.activity_news_collect, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewsCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewsCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree has no parent and is not attached, so callers add getRoot() to a container
    // themselves.
    return ViewDataBinding.<ActivityNewsCollectBinding>inflateInternal(inflater, R.layout.activity_news_collect, null, false, component);
  }

  public static ActivityNewsCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewsCollectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNewsCollectBinding)bind(component, view, R.layout.activity_news_collect);
  }
}
