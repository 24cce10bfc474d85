/*
 * Gives typed access to the item_upload_file layout: two image views and a text view, each set
 * once by the protected constructor. Static factories inflate R.layout.item_upload_file through
 * inflateInternal, with the non-deprecated overloads supplying the default binding component, or
 * bind a view already inflated from it. Callers choose inflate for fresh views and bind for
 * existing ones.
 */
package com.talvofen.reporttool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvofen.reporttool.R;

/**
 * Binding for R.layout.item_upload_file: one field per view with an id, no variables.
 */
public abstract class ItemUploadFileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivFile;

  @NonNull
  public final TextView tvFileName;

  /**
   * Views are passed in already found and cast by the subclass. _localFieldCount is the
   * observed-field count for ViewDataBinding, which the subclass sets to 0.
   */
  protected ItemUploadFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete, ImageView ivFile, TextView tvFileName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.ivFile = ivFile;
    this.tvFileName = tvFileName;
  }

  /**
   * If attachToRoot is false, root is used only for layout parameters, and the caller attaches the
   * returned view itself.
   */
  @NonNull
  public static ItemUploadFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUploadFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUploadFileBinding>inflateInternal(inflater, R.layout.item_upload_file, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUploadFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUploadFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached and has no layout parameters from a
    // parent.
    return ViewDataBinding.<ItemUploadFileBinding>inflateInternal(inflater, R.layout.item_upload_file, null, false, component);
  }

  public static ItemUploadFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUploadFileBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the library for this view's binding under R.layout.item_upload_file and casts it.
    return (ItemUploadFileBinding)bind(component, view, R.layout.item_upload_file);
  }
}
