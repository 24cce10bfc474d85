/*
 * Exposes fragment_me_report_info as two typed views: the ImageView ImgEmpty and the RecyclerView
 * RvData. Static inflate overloads build the layout, and bind overloads wrap a view already
 * inflated from it. Each ends in a ViewDataBinding helper keyed by
 * R.layout.fragment_me_report_info and returns a concrete subclass that supplies both views to the
 * constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.talvofen.reporttool.R;

/**
 * Binding for R.layout.fragment_me_report_info: one field per view with an id, no variables.
 */
public abstract class FragmentMeReportInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgEmpty;

  @NonNull
  public final RecyclerView RvData;

  /**
   * ImgEmpty comes before RvData in the parameters, so a subclass must pass them in that order.
   */
  protected FragmentMeReportInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImgEmpty, RecyclerView RvData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgEmpty = ImgEmpty;
    this.RvData = RvData;
  }

  @NonNull
  public static FragmentMeReportInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. root, if given, supplies layout parameters even when the
    // view is not attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeReportInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMeReportInfoBinding>inflateInternal(inflater, R.layout.fragment_me_report_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeReportInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing root null and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeReportInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMeReportInfoBinding>inflateInternal(inflater, R.layout.fragment_me_report_info, null, false, component);
  }

  public static FragmentMeReportInfoBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from fragment_me_report_info.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeReportInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMeReportInfoBinding)bind(component, view, R.layout.fragment_me_report_info);
  }
}
