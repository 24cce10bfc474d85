/*
 * Gives typed access to the two image views of the item_upload_pic layout, each assigned once in
 * the protected constructor. Static factories either inflate R.layout.item_upload_pic through
 * inflateInternal or bind a view already inflated from it. The non-deprecated overloads add the
 * default binding component and delegate to the deprecated ones. Callers use inflate for new views
 * and bind for existing ones.
 */
package com.talvofen.reporttool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvofen.reporttool.R;

/**
 * Binding for R.layout.item_upload_pic: one field per view with an id, no variables.
 */
public abstract class ItemUploadPicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivPic;

  /**
   * Receives both views already found and cast by a subclass. _localFieldCount tells
   * ViewDataBinding how many observed fields to track.
   */
  protected ItemUploadPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete, ImageView ivPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.ivPic = ivPic;
  }

  /**
   * With attachToRoot false, root supplies only layout parameters, and the caller must add the
   * returned view to a parent.
   */
  @NonNull
  public static ItemUploadPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUploadPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUploadPicBinding>inflateInternal(inflater, R.layout.item_upload_pic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUploadPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUploadPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated detached and without layout
    // parameters from a parent.
    return ViewDataBinding.<ItemUploadPicBinding>inflateInternal(inflater, R.layout.item_upload_pic, null, false, component);
  }

  public static ItemUploadPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUploadPicBinding bind(@NonNull View view, @Nullable Object component) {
    // The library finds or creates this view's binding for R.layout.item_upload_pic, and the cast
    // narrows it to this type.
    return (ItemUploadPicBinding)bind(component, view, R.layout.item_upload_pic);
  }
}
