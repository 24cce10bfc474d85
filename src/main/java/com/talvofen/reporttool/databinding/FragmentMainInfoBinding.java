/*
 * Exposes the fragment_main_info layout as typed view references and supplies static entry points
 * that either inflate that layout or attach to a view already inflated from it. Each inflate and
 * bind overload ends in a ViewDataBinding helper keyed by R.layout.fragment_main_info. The object
 * it returns is a concrete subclass, such as FragmentMainInfoBindingImpl, which locates the views
 * and hands them to the constructor here. Callers then reach the banner, the three RecyclerViews
 * and the clickable rows through final fields that are set once at construction.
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
import androidx.recyclerview.widget.RecyclerView;

import com.talvofen.reporttool.R;
import com.zhouwei.mzbanner.MZBannerView;

/**
 * Binding for R.layout.fragment_main_info: one field per view with an id, no variables.
 */
public abstract class FragmentMainInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLivelihood;

  @NonNull
  public final ImageView ivVerify;

  @NonNull
  public final LinearLayout llNoticeMore;

  @NonNull
  public final LinearLayout llUnderLayout;

  @NonNull
  public final LinearLayout llVerifyMore;

  @NonNull
  public final LinearLayout llWorkMore;

  @NonNull
  public final MZBannerView mzbanner;

  @NonNull
  public final RecyclerView recycNotice;

  @NonNull
  public final RecyclerView recycVerify;

  @NonNull
  public final RecyclerView recycWork;

  /**
   * Takes views the subclass has already found. The parameter order must match the subclass's
   * argument list, where each view is chosen by array slot, so reordering parameters here silently
   * swaps views of the same type. _localFieldCount is the number of observed fields, and the shown
   * subclass passes 0.
   */
  protected FragmentMainInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivLivelihood, ImageView ivVerify, LinearLayout llNoticeMore,
      LinearLayout llUnderLayout, LinearLayout llVerifyMore, LinearLayout llWorkMore,
      MZBannerView mzbanner, RecyclerView recycNotice, RecyclerView recycVerify,
      RecyclerView recycWork) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivLivelihood = ivLivelihood;
    this.ivVerify = ivVerify;
    this.llNoticeMore = llNoticeMore;
    this.llUnderLayout = llUnderLayout;
    this.llVerifyMore = llVerifyMore;
    this.llWorkMore = llWorkMore;
    this.mzbanner = mzbanner;
    this.recycNotice = recycNotice;
    this.recycVerify = recycVerify;
    this.recycWork = recycWork;
  }

  @NonNull
  public static FragmentMainInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is false, root only supplies layout
    // parameters and the new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainInfoBinding>inflateInternal(inflater, R.layout.fragment_main_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, the same as passing root null and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMainInfoBinding>inflateInternal(inflater, R.layout.fragment_main_info, null, false, component);
  }

  public static FragmentMainInfoBinding bind(@NonNull View view) {
    // Binds a view that other code inflated from fragment_main_info; the cast in the two-argument
    // form assumes the view belongs to this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMainInfoBinding)bind(component, view, R.layout.fragment_main_info);
  }
}
