/*
 * Declares the binding for the report detail screen, holding one non-null field for each of its
 * eleven views with ids. The fields are filled once by the constructor. The static inflate
 * overloads add the default component when none is passed, then inflate
 * R.layout.activity_report_detail through inflateInternal. The bind overloads attach a binding to
 * a view tree already inflated from that layout.
 */
package com.talvofen.reporttool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvofen.reporttool.R;

/**
 * Binding for R.layout.activity_report_detail: one field per view with an id, no variables.
 */
public abstract class ActivityReportDetailBinding extends ViewDataBinding {
  /**
   * The field order here sets the constructor's parameter order, which the subclass has to match
   * when it passes views.
   */
  @NonNull
  public final ImageView ivState;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvReportNum;

  @NonNull
  public final TextView tvReportOrigin;

  @NonNull
  public final TextView tvReportScore;

  @NonNull
  public final TextView tvReportState;

  @NonNull
  public final TextView tvReportTime;

  @NonNull
  public final TextView tvReportType;

  @NonNull
  public final TextView tvState;

  /**
   * Takes the views in field order: ivState first and tvState last. _localFieldCount is passed on
   * to the base class unchanged.
   */
  protected ActivityReportDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivState, LinearLayout llItem, TextView tvBack, TextView tvContent,
      TextView tvReportNum, TextView tvReportOrigin, TextView tvReportScore,
      TextView tvReportState, TextView tvReportTime, TextView tvReportType, TextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivState = ivState;
    this.llItem = llItem;
    this.tvBack = tvBack;
    this.tvContent = tvContent;
    this.tvReportNum = tvReportNum;
    this.tvReportOrigin = tvReportOrigin;
    this.tvReportScore = tvReportScore;
    this.tvReportState = tvReportState;
    this.tvReportTime = tvReportTime;
    this.tvReportType = tvReportType;
    this.tvState = tvState;
  }

  @NonNull
  public static ActivityReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to the given parent.
    return ViewDataBinding.<ActivityReportDetailBinding>inflateInternal(inflater, R.layout.activity_report_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Leads to the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller places the returned root.
    return ViewDataBinding.<ActivityReportDetailBinding>inflateInternal(inflater, R.layout.activity_report_detail, null, false, component);
  }

  public static ActivityReportDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReportDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by this layout id, so the cast matches only views inflated from
    // activity_report_detail.
    return (ActivityReportDetailBinding)bind(component, view, R.layout.activity_report_detail);
  }
}
