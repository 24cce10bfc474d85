/*
 * Gives typed access to three views of the item_report_enter layout: an image, a linear layout and
 * a text view, each assigned once in the protected constructor. Static factories either inflate
 * R.layout.item_report_enter through inflateInternal or bind a view already inflated from it. The
 * non-deprecated overloads only add the default binding component before delegating. Callers
 * choose inflate when new views are needed and bind when they already exist.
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
 * Binding for R.layout.item_report_enter: one field per view with an id, no variables.
 */
public abstract class ItemReportEnterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvType;

  /**
   * Views arrive already found and cast by the subclass. _localFieldCount is the number of
   * observed fields passed on to ViewDataBinding, which is 0 for this layout.
   */
  protected ItemReportEnterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivType, LinearLayout llItem, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivType = ivType;
    this.llItem = llItem;
    this.tvType = tvType;
  }

  /**
   * If attachToRoot is false, root only provides layout parameters, and the caller must add the
   * returned view to a parent itself.
   */
  @NonNull
  public static ItemReportEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReportEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReportEnterBinding>inflateInternal(inflater, R.layout.item_report_enter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReportEnterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReportEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view stays detached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<ItemReportEnterBinding>inflateInternal(inflater, R.layout.item_report_enter, null, false, component);
  }

  public static ItemReportEnterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReportEnterBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the library's lookup for this view under R.layout.item_report_enter and casts the
    // result.
    return (ItemReportEnterBinding)bind(component, view, R.layout.item_report_enter);
  }
}
