/*
 * Exposes the thirteen views with ids in R.layout.activity_people_demand_submit as public final
 * fields: five EditTexts, five TextViews, two RecyclerViews and one ImageView. The protected
 * constructor takes them from a subclass and stores each one. The static overloads either inflate
 * this layout or wrap an existing tree, resolving to ViewDataBinding with the layout id and,
 * unless told otherwise, DataBindingUtil's default component.
 */
package com.talvofen.reporttool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvofen.reporttool.R;

/**
 * Binding for R.layout.activity_people_demand_submit: one field per view with an id, no variables.
 */
public abstract class ActivityPeopleDemandSubmitBinding extends ViewDataBinding {
  @NonNull
  public final EditText etHelpedArea;

  /**
   * Declared as a TextView, not an EditText, so callers get only the TextView API. The subclass
   * casts slot 4 to TextView to match.
   */
  @NonNull
  public final TextView etHelpedCity;

  @NonNull
  public final EditText etHelpedName;

  @NonNull
  public final EditText etHelpedProblem;

  @NonNull
  public final EditText etHelpedTele;

  @NonNull
  public final EditText etVerificationcode;

  @NonNull
  public final ImageView iviv;

  /**
   * recycFile and recycPic share a type and sit next to each other in the constructor, so their
   * argument order is the only thing separating them.
   */
  @NonNull
  public final RecyclerView recycFile;

  @NonNull
  public final RecyclerView recycPic;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvChooseFile;

  @NonNull
  public final TextView tvFileHint;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Arguments follow alphabetical field order, which differs from the slot order used by the
   * subclass. A swap between two views of the same type would compile and bind the wrong view.
   */
  protected ActivityPeopleDemandSubmitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etHelpedArea, TextView etHelpedCity, EditText etHelpedName,
      EditText etHelpedProblem, EditText etHelpedTele, EditText etVerificationcode,
      ImageView iviv, RecyclerView recycFile, RecyclerView recycPic, TextView tvBack,
      TextView tvChooseFile, TextView tvFileHint, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etHelpedArea = etHelpedArea;
    this.etHelpedCity = etHelpedCity;
    this.etHelpedName = etHelpedName;
    this.etHelpedProblem = etHelpedProblem;
    this.etHelpedTele = etHelpedTele;
    this.etVerificationcode = etVerificationcode;
    this.iviv = iviv;
    this.recycFile = recycFile;
    this.recycPic = recycPic;
    this.tvBack = tvBack;
    this.tvChooseFile = tvChooseFile;
    this.tvFileHint = tvFileHint;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivityPeopleDemandSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPeopleDemandSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPeopleDemandSubmitBinding>inflateInternal(inflater, R.layout.activity_people_demand_submit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPeopleDemandSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPeopleDemandSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the tree with no parent and returns it unattached.
    return ViewDataBinding.<ActivityPeopleDemandSubmitBinding>inflateInternal(inflater, R.layout.activity_people_demand_submit, null, false, component);
  }

  public static ActivityPeopleDemandSubmitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPeopleDemandSubmitBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the library's binding for this view and layout id, cast to this type.
    return (ActivityPeopleDemandSubmitBinding)bind(component, view, R.layout.activity_people_demand_submit);
  }
}
