/*
 * Gives typed access to the views of the item_news layout: nine final view fields, set once by the
 * protected constructor, plus static factories that create or find the binding. The three-argument
 * and one-argument inflate overloads add the default binding component and delegate to their
 * deprecated counterparts, which inflate R.layout.item_news through inflateInternal. bind instead
 * wraps a view that was already inflated from this layout. Use inflate when new views are needed
 * and bind when the views already exist.
 */
package com.talvofen.reporttool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvofen.reporttool.R;
import com.talvofen.reporttool.costomview.RoundImageView;

/**
 * Binding for R.layout.item_news: one field per view with an id, no variables.
 */
public abstract class ItemNewsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llItem1;

  @NonNull
  public final LinearLayout llItem2;

  @NonNull
  public final LinearLayout llPic;

  @NonNull
  public final RoundImageView rivPic1;

  @NonNull
  public final RoundImageView rivPic2;

  @NonNull
  public final RoundImageView rivPic3;

  @NonNull
  public final TextView tvNewsSource2;

  @NonNull
  public final TextView tvNewsTime2;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Receives views that the subclass has already looked up and cast. _localFieldCount tells
   * ViewDataBinding how many observed fields to track, and the subclass passes 0 because this
   * layout observes nothing.
   */
  protected ItemNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llItem1, LinearLayout llItem2, LinearLayout llPic, RoundImageView rivPic1,
      RoundImageView rivPic2, RoundImageView rivPic3, TextView tvNewsSource2,
      TextView tvNewsTime2, TextView tvTitle2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llItem1 = llItem1;
    this.llItem2 = llItem2;
    this.llPic = llPic;
    this.rivPic1 = rivPic1;
    this.rivPic2 = rivPic2;
    this.rivPic3 = rivPic3;
    this.tvNewsSource2 = tvNewsSource2;
    this.tvNewsTime2 = tvNewsTime2;
    this.tvTitle2 = tvTitle2;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add the
   * returned root view to a parent itself, as a list adapter does.
   */
  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNewsBinding>inflateInternal(inflater, R.layout.item_news, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with false, so the root view gets no layout parameters from a parent
    // and stays detached.
    return ViewDataBinding.<ItemNewsBinding>inflateInternal(inflater, R.layout.item_news, null, false, component);
  }

  public static ItemNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the data binding library for the binding of this view under R.layout.item_news, then
    // casts the result to this type.
    return (ItemNewsBinding)bind(component, view, R.layout.item_news);
  }
}
