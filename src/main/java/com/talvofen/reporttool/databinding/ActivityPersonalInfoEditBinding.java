/*
 * Exposes the nine views with ids in R.layout.activity_personal_info_edit as public final fields:
 * two ImageViews, two RelativeLayouts and five TextViews. A subclass supplies the views to the
 * protected constructor, which stores each once. The static inflate overloads create the tree from
 * this layout id and the bind overloads wrap a tree that already exists. The short forms use
 * DataBindingUtil's default component.
 */
package com.talvofen.reporttool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvofen.reporttool.R;

/**
 * Binding for R.layout.activity_personal_info_edit: one field per view with an id, no variables.
 */
public abstract class ActivityPersonalInfoEditBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivManEdit;

  @NonNull
  public final ImageView ivWomanEdit;

  /**
   * rlMan and rlWoman are both RelativeLayouts, and ivManEdit and ivWomanEdit are both ImageViews,
   * so each pair is told apart only by constructor position.
   */
  @NonNull
  public final RelativeLayout rlMan;

  @NonNull
  public final RelativeLayout rlWoman;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTele;

  @NonNull
  public final TextView tvUserName;

  /**
   * Arguments are in alphabetical field order. The five TextViews, tvBack through tvUserName, are
   * consecutive and share a type, so a misordered call compiles and binds the wrong view.
   */
  protected ActivityPersonalInfoEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivManEdit, ImageView ivWomanEdit, RelativeLayout rlMan, RelativeLayout rlWoman,
      TextView tvBack, TextView tvEmail, TextView tvSave, TextView tvTele, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivManEdit = ivManEdit;
    this.ivWomanEdit = ivWomanEdit;
    this.rlMan = rlMan;
    this.rlWoman = rlWoman;
    this.tvBack = tvBack;
    this.tvEmail = tvEmail;
    this.tvSave = tvSave;
    this.tvTele = tvTele;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ActivityPersonalInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The three- and four-argument inflate forms both end here, with the caller's parent and
    // attachToRoot.
    return ViewDataBinding.<ActivityPersonalInfoEditBinding>inflateInternal(inflater, R.layout.activity_personal_info_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonalInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalInfoEditBinding>inflateInternal(inflater, R.layout.activity_personal_info_edit, null, false, component);
  }

  public static ActivityPersonalInfoEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalInfoEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the library returns for this view and layout id.
    return (ActivityPersonalInfoEditBinding)bind(component, view, R.layout.activity_personal_info_edit);
  }
}
