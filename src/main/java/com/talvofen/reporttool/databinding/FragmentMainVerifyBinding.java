/*
 * Exposes fragment_main_verify as typed views: ivBack, llUnderLayout, two LinearLayout rows and a
 * StackLayout. Inflate overloads create the layout from an inflater, and bind overloads attach to
 * a view already inflated from it. Each ends in a ViewDataBinding helper keyed by
 * R.layout.fragment_main_verify, which returns a subclass such as FragmentMainVerifyBindingImpl
 * that finds the views and passes them to the constructor.
 */
package com.talvofen.reporttool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fashare.stack_layout.StackLayout;
import com.talvofen.reporttool.R;

/**
 * Binding for R.layout.fragment_main_verify: one field per view with an id, no variables.
 */
public abstract class FragmentMainVerifyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llUnderLayout;

  @NonNull
  public final LinearLayout llVerifyReport;

  @NonNull
  public final LinearLayout llVerifySearch;

  @NonNull
  public final StackLayout stackLayout;

  /**
   * stackLayout arrives already typed as StackLayout. The layout's view with that id must be one,
   * or the cast in the subclass fails before this constructor runs.
   */
  protected FragmentMainVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, LinearLayout llUnderLayout, LinearLayout llVerifyReport,
      LinearLayout llVerifySearch, StackLayout stackLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llUnderLayout = llUnderLayout;
    this.llVerifyReport = llVerifyReport;
    this.llVerifySearch = llVerifySearch;
    this.stackLayout = stackLayout;
  }

  @NonNull
  public static FragmentMainVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. root may be null, and when attachToRoot is false it only
    // lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainVerifyBinding>inflateInternal(inflater, R.layout.fragment_main_verify, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: root is null and attachToRoot is false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMainVerifyBinding>inflateInternal(inflater, R.layout.fragment_main_verify, null, false, component);
  }

  public static FragmentMainVerifyBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_main_verify; the final cast assumes that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMainVerifyBinding)bind(component, view, R.layout.fragment_main_verify);
  }
}
