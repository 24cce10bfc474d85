/*
 * Wraps the four views of the group person item, an ImageView, a LinearLayout and two TextViews,
 * and provides inflate and bind entry points tied to R.layout.item_group_person. The protected
 * constructor stores the views a subclass passes in, in order. Each shorter factory delegates
 * after filling in DataBindingUtil's default component.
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

public abstract class ItemGroupPersonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTele;

  /**
   * tvName and tvTele are both TextViews, so their position in the argument list is the only thing
   * keeping them apart.
   */
  protected ItemGroupPersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSex, LinearLayout llItem, TextView tvName, TextView tvTele) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSex = ivSex;
    this.llItem = llItem;
    this.tvName = tvName;
    this.tvTele = tvTele;
  }

  @NonNull
  public static ItemGroupPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGroupPersonBinding>inflateInternal(inflater, R.layout.item_group_person, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to supply layout parameters.
    return ViewDataBinding.<ItemGroupPersonBinding>inflateInternal(inflater, R.layout.item_group_person, null, false, component);
  }

  public static ItemGroupPersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupPersonBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id given to the base bind method picks the binding built for the view, and the
    // cast narrows the result.
    return (ItemGroupPersonBinding)bind(component, view, R.layout.item_group_person);
  }
}
