/*
 * Holds typed references to the account safe screen's id views and offers static ways to get a
 * binding. The inflate overloads without a component fetch the default one from DataBindingUtil
 * and pass through to the ones that inflate R.layout.activity_account_safe. bind works on a view
 * that already holds that layout.
 */
package com.talvofen.reporttool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvofen.reporttool.R;

/**
 * Binding for R.layout.activity_account_safe: one field per view with an id, no variables.
 */
public abstract class ActivityAccountSafeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llFingerprintChange;

  @NonNull
  public final LinearLayout llPasswordChange;

  @NonNull
  public final LinearLayout llTruenameChange;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvFingerprintState;

  @NonNull
  public final TextView tvTele;

  /**
   * Views arrive in field order, which is alphabetical by name rather than by place in the layout,
   * and each is set once; _localFieldCount passes unchanged to ViewDataBinding.
   */
  protected ActivityAccountSafeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llFingerprintChange, LinearLayout llPasswordChange,
      LinearLayout llTruenameChange, TextView tvBack, TextView tvFingerprintState,
      TextView tvTele) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llFingerprintChange = llFingerprintChange;
    this.llPasswordChange = llPasswordChange;
    this.llTruenameChange = llTruenameChange;
    this.tvBack = tvBack;
    this.tvFingerprintState = tvFingerprintState;
    this.tvTele = tvTele;
  }

  @NonNull
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ActivityAccountSafeBinding>inflateInternal(inflater, R.layout.activity_account_safe, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller places the root view itself.
    return ViewDataBinding.<ActivityAccountSafeBinding>inflateInternal(inflater, R.layout.activity_account_safe, null, false, component);
  }

  public static ActivityAccountSafeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountSafeBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for this layout on an already inflated view, cast to this type.
    return (ActivityAccountSafeBinding)bind(component, view, R.layout.activity_account_safe);
  }
}
