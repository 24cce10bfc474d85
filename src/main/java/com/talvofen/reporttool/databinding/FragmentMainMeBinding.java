/*
 * Exposes the fragment_main_me layout as typed references to seventeen views: one ImageView, a
 * RelativeLayout, ten LinearLayout rows and five TextViews. Static inflate overloads create the
 * layout from an inflater, and bind overloads wrap a view inflated elsewhere. All of them end in a
 * ViewDataBinding helper keyed by R.layout.fragment_main_me and return a concrete subclass, such
 * as FragmentMainMeBindingImpl, which finds the views and supplies them to the constructor. The
 * fields are final and set once, so every reader sees the same view instances for the lifetime of
 * the binding.
 */
package com.talvofen.reporttool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvofen.reporttool.R;

/**
 * Binding for R.layout.fragment_main_me: one field per view with an id, no variables.
 */
public abstract class FragmentMainMeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llClearcache;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llExit;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final LinearLayout llReport;

  @NonNull
  public final LinearLayout llTele;

  @NonNull
  public final LinearLayout llUpdate;

  @NonNull
  public final LinearLayout llXieyi;

  @NonNull
  public final LinearLayout llYinsi;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final TextView tvCacheNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTele;

  @NonNull
  public final TextView tvTeleNum;

  @NonNull
  public final TextView tvVersionNum;

  /**
   * The seventeen views arrive in the order of the field declarations, not in layout order. The
   * subclass picks each one from its array slot, so the two lists must be changed together.
   */
  protected FragmentMainMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg, LinearLayout llAccount, LinearLayout llClearcache, LinearLayout llCollect,
      LinearLayout llExit, LinearLayout llLogin, LinearLayout llReport, LinearLayout llTele,
      LinearLayout llUpdate, LinearLayout llXieyi, LinearLayout llYinsi, RelativeLayout rlImg,
      TextView tvCacheNum, TextView tvName, TextView tvTele, TextView tvTeleNum,
      TextView tvVersionNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.llAccount = llAccount;
    this.llClearcache = llClearcache;
    this.llCollect = llCollect;
    this.llExit = llExit;
    this.llLogin = llLogin;
    this.llReport = llReport;
    this.llTele = llTele;
    this.llUpdate = llUpdate;
    this.llXieyi = llXieyi;
    this.llYinsi = llYinsi;
    this.rlImg = rlImg;
    this.tvCacheNum = tvCacheNum;
    this.tvName = tvName;
    this.tvTele = tvTele;
    this.tvTeleNum = tvTeleNum;
    this.tvVersionNum = tvVersionNum;
  }

  @NonNull
  public static FragmentMainMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component. When root is not null, it supplies layout
    // parameters even if attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainMeBinding>inflateInternal(inflater, R.layout.fragment_main_me, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: root is null and attachToRoot is false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMainMeBinding>inflateInternal(inflater, R.layout.fragment_main_me, null, false, component);
  }

  public static FragmentMainMeBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_main_me; the final cast assumes that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainMeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMainMeBinding)bind(component, view, R.layout.fragment_main_me);
  }
}
