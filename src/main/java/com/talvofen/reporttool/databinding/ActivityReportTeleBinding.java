/*
 * Holds the two id-bearing views of R.layout.activity_report_tele and offers static ways to get a
 * binding for that layout. The inflate overloads inflate the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view already inflated from it.
 * Each non-deprecated overload just adds DataBindingUtil.getDefaultComponent() and forwards to its
 * deprecated twin that takes a component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.talvofen.reporttool.R;

/**
 * Binding for R.layout.activity_report_tele: one field per view with an id, no variables.
 */
public abstract class ActivityReportTeleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycTele;

  @NonNull
  public final TextView tvBack;

  protected ActivityReportTeleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycTele, TextView tvBack) {
    // _localFieldCount tells the base class how many observable fields it must track; the concrete
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.recycTele = recycTele;
    this.tvBack = tvBack;
  }

  @NonNull
  public static ActivityReportTeleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportTeleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReportTeleBinding>inflateInternal(inflater, R.layout.activity_report_tele, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportTeleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportTeleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with no parent and attachToRoot false returns a detached root whose layout params
    // are left for the caller's container to supply.
    return ViewDataBinding.<ActivityReportTeleBinding>inflateInternal(inflater, R.layout.activity_report_tele, null, false, component);
  }

  public static ActivityReportTeleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReportTeleBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the base class can pick the binding class for it; the cast
    // narrows the result to this type.
    return (ActivityReportTeleBinding)bind(component, view, R.layout.activity_report_tele);
  }
}
