/*
 * Gives typed access to the item_special_subject layout: an image view, a linear layout and a text
 * view, each assigned once in the protected constructor. Static factories inflate
 * R.layout.item_special_subject through inflateInternal, with the non-deprecated overloads only
 * adding the default binding component, or bind a view already inflated from that layout. Use
 * inflate when the views are new and bind when they already exist.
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
 * Binding for R.layout.item_special_subject: one field per view with an id, no variables.
 */
public abstract class ItemSpecialSubjectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvStr;

  /**
   * Accepts views that the subclass has already looked up and cast. _localFieldCount is the number
   * of observed fields given to ViewDataBinding, which is 0 in the subclass.
   */
  protected ItemSpecialSubjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivChoose, LinearLayout llItem, TextView tvStr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChoose = ivChoose;
    this.llItem = llItem;
    this.tvStr = tvStr;
  }

  /**
   * When attachToRoot is false, root contributes only layout parameters, and the caller must
   * attach the returned view.
   */
  @NonNull
  public static ItemSpecialSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpecialSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSpecialSubjectBinding>inflateInternal(inflater, R.layout.item_special_subject, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpecialSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpecialSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the view is inflated detached and without layout parameters from a
    // parent.
    return ViewDataBinding.<ItemSpecialSubjectBinding>inflateInternal(inflater, R.layout.item_special_subject, null, false, component);
  }

  public static ItemSpecialSubjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpecialSubjectBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves this view's binding for R.layout.item_special_subject through the library and casts
    // it.
    return (ItemSpecialSubjectBinding)bind(component, view, R.layout.item_special_subject);
  }
}
