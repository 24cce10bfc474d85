/*
 * Holds tvBack, the only id-bearing view of R.layout.activity_true_name, and the static factories
 * that inflate that layout or bind an existing view of it. Every factory lacking a component
 * argument supplies DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload,
 * which calls ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_true_name.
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
 * Binding for R.layout.activity_true_name: one field per view with an id, no variables.
 */
public abstract class ActivityTrueNameBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBack;

  protected ActivityTrueNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBack) {
    // The subclass passes 0 for _localFieldCount, since this layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBack = tvBack;
  }

  @NonNull
  public static ActivityTrueNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrueNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only has an effect with a non-null root; either way the binding, not the
    // parent, is returned.
    return ViewDataBinding.<ActivityTrueNameBinding>inflateInternal(inflater, R.layout.activity_true_name, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTrueNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrueNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTrueNameBinding>inflateInternal(inflater, R.layout.activity_true_name, null, false, component);
  }

  public static ActivityTrueNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrueNameBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result to this type; the layout id picks which binding class is created.
    return (ActivityTrueNameBinding)bind(component, view, R.layout.activity_true_name);
  }
}
