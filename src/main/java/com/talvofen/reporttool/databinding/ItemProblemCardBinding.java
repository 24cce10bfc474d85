/*
 * Gives typed access to the views of the item_problem_card layout: two image views, two relative
 * layouts and five text views, each set once by the protected constructor. Static factories either
 * inflate R.layout.item_problem_card or wrap a view already inflated from it. The non-deprecated
 * inflate overloads add the default binding component and delegate to the deprecated ones, which
 * call inflateInternal. bind goes through the library's lookup for this layout id and casts the
 * result, so callers pick inflate for new views and bind for existing ones.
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
 * Binding for R.layout.item_problem_card: one field per view with an id, no variables.
 */
public abstract class ItemProblemCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProblemNo;

  @NonNull
  public final ImageView ivProblemYes;

  @NonNull
  public final RelativeLayout rlProblemLeft;

  @NonNull
  public final RelativeLayout rlProblemRight;

  @NonNull
  public final TextView tvProblemLeft;

  @NonNull
  public final TextView tvProblemRight;

  @NonNull
  public final TextView tvProblemTitle;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTime;

  /**
   * Takes views that the subclass has already located and cast, in the alphabetical order of the
   * fields. _localFieldCount is the number of observed fields for ViewDataBinding to track; the
   * subclass passes 0.
   */
  protected ItemProblemCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivProblemNo, ImageView ivProblemYes, RelativeLayout rlProblemLeft,
      RelativeLayout rlProblemRight, TextView tvProblemLeft, TextView tvProblemRight,
      TextView tvProblemTitle, TextView tvSource, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProblemNo = ivProblemNo;
    this.ivProblemYes = ivProblemYes;
    this.rlProblemLeft = rlProblemLeft;
    this.rlProblemRight = rlProblemRight;
    this.tvProblemLeft = tvProblemLeft;
    this.tvProblemRight = tvProblemRight;
    this.tvProblemTitle = tvProblemTitle;
    this.tvSource = tvSource;
    this.tvTime = tvTime;
  }

  /**
   * When attachToRoot is false, root is used only for layout parameters, and the caller must
   * attach the returned view, as list adapters do.
   */
  @NonNull
  public static ItemProblemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProblemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProblemCardBinding>inflateInternal(inflater, R.layout.item_problem_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProblemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProblemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is inflated detached and without parent-derived layout
    // parameters.
    return ViewDataBinding.<ItemProblemCardBinding>inflateInternal(inflater, R.layout.item_problem_card, null, false, component);
  }

  public static ItemProblemCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProblemCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves or creates the binding of this view for R.layout.item_problem_card, and
    // the cast narrows it to this type.
    return (ItemProblemCardBinding)bind(component, view, R.layout.item_problem_card);
  }
}
