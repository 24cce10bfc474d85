/*
 * Declares the report entry screen's binding with four view fields: a back image, a layout, an
 * MZBannerView banner and a RecyclerView. The fields are set once in the constructor. The static
 * inflate overloads add the default component when none is passed and inflate
 * R.layout.activity_report_enter through inflateInternal. The bind overloads cover a view tree
 * already inflated from that layout.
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
 * Binding for R.layout.activity_report_enter: one field per view with an id, no variables.
 */
public abstract class ActivityReportEnterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llUnderLayout;

  /**
   * The banner view comes from the mzbanner library, so that library's class must be present when
   * this layout is bound.
   */
  @NonNull
  public final MZBannerView mzbanner;

  @NonNull
  public final RecyclerView recycType;

  /**
   * Views arrive in field order. _localFieldCount passes straight to the base class.
   */
  protected ActivityReportEnterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, LinearLayout llUnderLayout, MZBannerView mzbanner, RecyclerView recycType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llUnderLayout = llUnderLayout;
    this.mzbanner = mzbanner;
    this.recycType = recycType;
  }

  @NonNull
  public static ActivityReportEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_report_enter under root, and adds the result to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityReportEnterBinding>inflateInternal(inflater, R.layout.activity_report_enter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportEnterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller is responsible for attaching the returned root.
    return ViewDataBinding.<ActivityReportEnterBinding>inflateInternal(inflater, R.layout.activity_report_enter, null, false, component);
  }

  public static ActivityReportEnterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReportEnterBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding is looked up by layout id, so the cast fits only views from this layout.
    return (ActivityReportEnterBinding)bind(component, view, R.layout.activity_report_enter);
  }
}
