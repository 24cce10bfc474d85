/*
 * Exposes fragment_main_report as an ImageView ivBack and four LinearLayouts: the three report
 * rows and llUnderLayout. The inflate overloads create the layout and the bind overloads wrap a
 * view already inflated from it. All reach a ViewDataBinding helper keyed by
 * R.layout.fragment_main_report, which returns a subclass such as FragmentMainReportBindingImpl
 * that supplies the views to the constructor.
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

import com.talvofen.reporttool.R;

/**
 * Binding for R.layout.fragment_main_report: one field per view with an id, no variables.
 */
public abstract class FragmentMainReportBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llReportCase;

  @NonNull
  public final LinearLayout llReportGuide;

  @NonNull
  public final LinearLayout llReportReport;

  @NonNull
  public final LinearLayout llUnderLayout;

  /**
   * Views come in field-name order. The subclass reads each one from the array slot given to its
   * id, so both lists must change together.
   */
  protected FragmentMainReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, LinearLayout llReportCase, LinearLayout llReportGuide,
      LinearLayout llReportReport, LinearLayout llUnderLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llReportCase = llReportCase;
    this.llReportGuide = llReportGuide;
    this.llReportReport = llReportReport;
    this.llUnderLayout = llUnderLayout;
  }

  @NonNull
  public static FragmentMainReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root gives only layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainReportBinding>inflateInternal(inflater, R.layout.fragment_main_report, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing root null and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMainReportBinding>inflateInternal(inflater, R.layout.fragment_main_report, null, false, component);
  }

  public static FragmentMainReportBinding bind(@NonNull View view) {
    // The cast in the two-argument form expects a view inflated from fragment_main_report.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainReportBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMainReportBinding)bind(component, view, R.layout.fragment_main_report);
  }
}
