/*
 * Exposes four id-bearing views of R.layout.activity_web (ivShare, mywebview, tvBack and tvTitle)
 * and the static factories for that layout. The inflate overloads create the tree with
 * ViewDataBinding.inflateInternal, and the bind overloads attach a binding to a tree already
 * inflated. The overloads without a component argument forward to the deprecated ones with
 * DataBindingUtil.getDefaultComponent().
 */
package com.talvofen.reporttool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvofen.reporttool.R;

/**
 * Binding for R.layout.activity_web: one field per view with an id, no variables.
 */
public abstract class ActivityWebBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivShare;

  /**
   * The binding only holds this WebView reference; loading content and changing its settings are
   * done by whoever uses the binding.
   */
  @NonNull
  public final WebView mywebview;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvTitle;

  protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivShare, WebView mywebview, TextView tvBack, TextView tvTitle) {
    // Each argument is assigned once to a final field; the subclass decides which mapped view goes
    // where.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivShare = ivShare;
    this.mywebview = mywebview;
    this.tvBack = tvBack;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached root; the caller places it, for instance through
    // setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, null, false, component);
  }

  public static ActivityWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result to this type after the layout id selects the binding class.
    return (ActivityWebBinding)bind(component, view, R.layout.activity_web);
  }
}
