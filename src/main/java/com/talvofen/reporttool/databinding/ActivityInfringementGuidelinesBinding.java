/*
 * Gives typed access to ivBack, the only view field of activity_infringement_guidelines, plus
 * static factories. inflate builds a new tree from R.layout.activity_infringement_guidelines, and
 * bind wraps a view already inflated from it. The shorter overloads add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take an
 * explicit component.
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
 * Binding for R.layout.activity_infringement_guidelines: one field per view with an id, no variables.
 */
public abstract class ActivityInfringementGuidelinesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  /**
   * ivBack comes from the subclass, which finds it in the inflated tree; the superclass receives
   * the component, the root and the local field count.
   */
  protected ActivityInfringementGuidelinesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
  }

  @NonNull
  public static ActivityInfringementGuidelinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInfringementGuidelinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root. With false, root, when not null, only
    // supplies layout params for the inflated root.
    return ViewDataBinding.<ActivityInfringementGuidelinesBinding>inflateInternal(inflater, R.layout.activity_infringement_guidelines, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInfringementGuidelinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInfringementGuidelinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInfringementGuidelinesBinding>inflateInternal(inflater, R.layout.activity_infringement_guidelines, null, false, component);
  }

  public static ActivityInfringementGuidelinesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInfringementGuidelinesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for view, and the cast narrows the
    // general ViewDataBinding it returns.
    return (ActivityInfringementGuidelinesBinding)bind(component, view, R.layout.activity_infringement_guidelines);
  }
}
