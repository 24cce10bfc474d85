/*
 * Gives typed access to the item_report_tele layout: a linear layout and two text views, each set
 * once by the protected constructor. Static inflate overloads create the views from
 * R.layout.item_report_tele through inflateInternal, and the non-deprecated ones only add the
 * default binding component. bind instead resolves a binding for a view already inflated from this
 * layout. Callers use inflate for new rows and bind for existing views.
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
 * Binding for R.layout.item_report_tele: one field per view with an id, no variables.
 */
public abstract class ItemReportTeleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvTeleNum;

  /**
   * The views come already located and cast by the subclass. _localFieldCount is the
   * observed-field count handed to ViewDataBinding, and the subclass passes 0.
   */
  protected ItemReportTeleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llItem, TextView tvCity, TextView tvTeleNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llItem = llItem;
    this.tvCity = tvCity;
    this.tvTeleNum = tvTeleNum;
  }

  /**
   * With attachToRoot false, root lends only layout parameters, and the caller adds the returned
   * view to a parent itself.
   */
  @NonNull
  public static ItemReportTeleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReportTeleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReportTeleBinding>inflateInternal(inflater, R.layout.item_report_tele, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReportTeleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReportTeleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is detached and has no parent-derived
    // layout parameters.
    return ViewDataBinding.<ItemReportTeleBinding>inflateInternal(inflater, R.layout.item_report_tele, null, false, component);
  }

  public static ItemReportTeleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReportTeleBinding bind(@NonNull View view, @Nullable Object component) {
    // Lets the library find or create this view's binding for R.layout.item_report_tele, then
    // casts it.
    return (ItemReportTeleBinding)bind(component, view, R.layout.item_report_tele);
  }
}
