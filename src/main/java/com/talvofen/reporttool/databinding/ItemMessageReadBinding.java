/*
 * Declares the four views of the item_message_read layout and the static inflate and bind paths
 * that yield its concrete subclass. Overloads without a component supply DataBindingUtil's default
 * component and forward to the deprecated ones, so every path resolves the same layout id.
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
 * Binding for R.layout.item_message_read: one field per view with an id, no variables.
 */
public abstract class ItemMessageReadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSex;

  /**
   * Set by the subclass from the layout's root view, so this is the view the item binding is
   * recorded on.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTele;

  /**
   * Parameters are in field name order; a subclass that swapped the two TextViews would still
   * compile.
   */
  protected ItemMessageReadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSex, LinearLayout llItem, TextView tvName, TextView tvTele) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSex = ivSex;
    this.llItem = llItem;
    this.tvName = tvName;
    this.tvTele = tvTele;
  }

  @NonNull
  public static ItemMessageReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout params to the item's root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMessageReadBinding>inflateInternal(inflater, R.layout.item_message_read, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageReadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMessageReadBinding>inflateInternal(inflater, R.layout.item_message_read, null, false, component);
  }

  public static ItemMessageReadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageReadBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an already inflated view of this layout; the component must be null or a
    // DataBindingComponent.
    return (ItemMessageReadBinding)bind(component, view, R.layout.item_message_read);
  }
}
