/*
 * Declares the report info screen's binding with three view fields: a ZdbTabLayout named Tab, a
 * ViewPager and a back TextView. Each field is set once in the constructor. The inflate overloads
 * fall back to the default component and inflate R.layout.activity_report_info through
 * inflateInternal. The bind overloads attach to a view tree already inflated from that layout.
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
import androidx.viewpager.widget.ViewPager;

import com.talvofen.reporttool.R;
import com.talvofen.reporttool.costomview.ZdbTabLayout;

/**
 * Binding for R.layout.activity_report_info: one field per view with an id, no variables.
 */
public abstract class ActivityReportInfoBinding extends ViewDataBinding {
  /**
   * The field keeps the capitalised name of its view id, R.id.Tab.
   */
  @NonNull
  public final ZdbTabLayout Tab;

  @NonNull
  public final ViewPager myviewpager;

  @NonNull
  public final TextView tvBack;

  /**
   * Parameters follow field order. _localFieldCount passes to the base class unchanged.
   */
  protected ActivityReportInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZdbTabLayout Tab, ViewPager myviewpager, TextView tvBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Tab = Tab;
    this.myviewpager = myviewpager;
    this.tvBack = tvBack;
  }

  @NonNull
  public static ActivityReportInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component when the caller gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root joins the given parent.
    return ViewDataBinding.<ActivityReportInfoBinding>inflateInternal(inflater, R.layout.activity_report_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the returned root detached.
    return ViewDataBinding.<ActivityReportInfoBinding>inflateInternal(inflater, R.layout.activity_report_info, null, false, component);
  }

  public static ActivityReportInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReportInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Lookup is by this layout id, so the cast fits only views from activity_report_info.
    return (ActivityReportInfoBinding)bind(component, view, R.layout.activity_report_info);
  }
}
