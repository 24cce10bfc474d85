/*
 * Declares the four views of the item_me_report_info layout and the static inflate and bind paths
 * that return its concrete subclass. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated ones, and all of them resolve the same layout id.
 */
package com.talvofen.reporttool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvofen.reporttool.R;

/**
 * Binding for R.layout.item_me_report_info: one field per view with an id, no variables.
 */
public abstract class ItemMeReportInfoBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameters follow field name order, rlItem first and then the TextViews. tvState comes before
   * tvTime here even though the id table lists tv_time first, so subclasses must map by id rather
   * than by position.
   */
  protected ItemMeReportInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlItem, TextView tvContent, TextView tvState, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlItem = rlItem;
    this.tvContent = tvContent;
    this.tvState = tvState;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemMeReportInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout params; with true, the view is also added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMeReportInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMeReportInfoBinding>inflateInternal(inflater, R.layout.item_me_report_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMeReportInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes are not applied and the view starts detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMeReportInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMeReportInfoBinding>inflateInternal(inflater, R.layout.item_me_report_info, null, false, component);
  }

  public static ItemMeReportInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMeReportInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an already inflated view of this layout; a component that is neither null nor a
    // DataBindingComponent is rejected.
    return (ItemMeReportInfoBinding)bind(component, view, R.layout.item_me_report_info);
  }
}
