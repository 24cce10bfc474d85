/*
 * Exposes the twelve views with ids in R.layout.activity_people_demand as public final fields:
 * five ImageViews, six LinearLayouts and one TextView. A subclass locates the views and passes
 * them to the protected constructor, which assigns every field once. The static inflate overloads
 * build the tree from this layout id and the bind overloads wrap an existing one. The shorter
 * forms supply DataBindingUtil's default component.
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
 * Binding for R.layout.activity_people_demand: one field per view with an id, no variables.
 */
public abstract class ActivityPeopleDemandBinding extends ViewDataBinding {
  /**
   * The ivPic fields run from 1 to 5, while the llItem fields below run from 1 to 6.
   */
  @NonNull
  public final ImageView ivPic1;

  @NonNull
  public final ImageView ivPic2;

  @NonNull
  public final ImageView ivPic3;

  @NonNull
  public final ImageView ivPic4;

  @NonNull
  public final ImageView ivPic5;

  @NonNull
  public final LinearLayout llItem1;

  @NonNull
  public final LinearLayout llItem2;

  @NonNull
  public final LinearLayout llItem3;

  @NonNull
  public final LinearLayout llItem4;

  @NonNull
  public final LinearLayout llItem5;

  @NonNull
  public final LinearLayout llItem6;

  @NonNull
  public final TextView tvBack;

  /**
   * The twelve arguments come in alphabetical field order: five ImageViews, then six
   * LinearLayouts, then tvBack. Within each run the types are identical, so only position keeps
   * ivPic3 from landing in ivPic4.
   */
  protected ActivityPeopleDemandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPic1, ImageView ivPic2, ImageView ivPic3, ImageView ivPic4, ImageView ivPic5,
      LinearLayout llItem1, LinearLayout llItem2, LinearLayout llItem3, LinearLayout llItem4,
      LinearLayout llItem5, LinearLayout llItem6, TextView tvBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic1 = ivPic1;
    this.ivPic2 = ivPic2;
    this.ivPic3 = ivPic3;
    this.ivPic4 = ivPic4;
    this.ivPic5 = ivPic5;
    this.llItem1 = llItem1;
    this.llItem2 = llItem2;
    this.llItem3 = llItem3;
    this.llItem4 = llItem4;
    this.llItem5 = llItem5;
    this.llItem6 = llItem6;
    this.tvBack = tvBack;
  }

  @NonNull
  public static ActivityPeopleDemandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPeopleDemandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The three-argument inflate ends here, and the one-argument form ends in the two-argument
    // overload below; both pass R.layout.activity_people_demand.
    return ViewDataBinding.<ActivityPeopleDemandBinding>inflateInternal(inflater, R.layout.activity_people_demand, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPeopleDemandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPeopleDemandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the returned root detached.
    return ViewDataBinding.<ActivityPeopleDemandBinding>inflateInternal(inflater, R.layout.activity_people_demand, null, false, component);
  }

  public static ActivityPeopleDemandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPeopleDemandBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the library's binding for this view, cast to this type.
    return (ActivityPeopleDemandBinding)bind(component, view, R.layout.activity_people_demand);
  }
}
