/*
 * Gives typed access to the single id-bearing view, ivSee, of
 * R.layout.activity_true_name_authentcation and provides the static factories for this layout. The
 * inflate overloads create the view tree through ViewDataBinding.inflateInternal, and the bind
 * overloads attach a binding to an existing tree. The overloads that omit a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones.
 */
package com.talvofen.reporttool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvofen.reporttool.R;

/**
 * Binding for R.layout.activity_true_name_authentcation: one field per view with an id, no variables.
 */
public abstract class ActivityTrueNameAuthentcationBinding extends ViewDataBinding {
  /**
   * Set once by the subclass constructor from slot 1 of the mapped views and never reassigned.
   */
  @NonNull
  public final ImageView ivSee;

  protected ActivityTrueNameAuthentcationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSee) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSee = ivSee;
  }

  @NonNull
  public static ActivityTrueNameAuthentcationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrueNameAuthentcationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, attachToRoot has nowhere to attach, so the inflated tree is returned on
    // its own.
    return ViewDataBinding.<ActivityTrueNameAuthentcationBinding>inflateInternal(inflater, R.layout.activity_true_name_authentcation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTrueNameAuthentcationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrueNameAuthentcationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTrueNameAuthentcationBinding>inflateInternal(inflater, R.layout.activity_true_name_authentcation, null, false, component);
  }

  public static ActivityTrueNameAuthentcationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrueNameAuthentcationBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the base class builds the matching binding for the view.
    return (ActivityTrueNameAuthentcationBinding)bind(component, view, R.layout.activity_true_name_authentcation);
  }
}
