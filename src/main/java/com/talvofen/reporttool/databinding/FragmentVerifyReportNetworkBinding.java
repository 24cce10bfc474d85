/*
 * Declares the typed view handles for the fragment_verify_report_network layout and the static
 * ways to obtain them. Each inflate overload and bind ends in a ViewDataBinding helper that
 * inflates or maps the layout and returns the concrete subclass built for it. The protected
 * constructor is what that subclass calls to fill the fields. The overloads without a component
 * argument pass DataBindingUtil's default component and forward to the deprecated ones, so every
 * path resolves the same layout id.
 */
package com.talvofen.reporttool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvofen.reporttool.R;

/**
 * Binding for R.layout.fragment_verify_report_network: one field per view with an id, no variables.
 */
public abstract class FragmentVerifyReportNetworkBinding extends ViewDataBinding {
  /**
   * Every view field below is final and set exactly once, by the constructor, to the view the
   * subclass found for that id.
   */
  @NonNull
  public final EditText etDescribe;

  @NonNull
  public final EditText etHelpedTele;

  @NonNull
  public final EditText etReportName;

  @NonNull
  public final EditText etSubmitId;

  @NonNull
  public final EditText etSubmitName;

  @NonNull
  public final EditText etVerificationcode;

  @NonNull
  public final EditText etWeb;

  @NonNull
  public final ImageView ivNewMediaNo;

  @NonNull
  public final ImageView ivNewMediaYes;

  @NonNull
  public final ImageView ivSpecialSubjectType1;

  @NonNull
  public final ImageView ivSpecialSubjectType2;

  @NonNull
  public final ImageView iviv;

  @NonNull
  public final LinearLayout llChoosePlatform;

  @NonNull
  public final LinearLayout llNewMediaNo;

  @NonNull
  public final LinearLayout llNewMediaYes;

  @NonNull
  public final LinearLayout llSpecialSubject;

  @NonNull
  public final LinearLayout llSpecialSubjectDetail;

  @NonNull
  public final LinearLayout llSpecialSubjectType1;

  @NonNull
  public final LinearLayout llSpecialSubjectType2;

  @NonNull
  public final RecyclerView recycPic;

  @NonNull
  public final RecyclerView recycSpecialSubject;

  @NonNull
  public final TextView tvHelpedCity;

  @NonNull
  public final TextView tvNewMediaNo;

  @NonNull
  public final TextView tvNewMediaYes;

  @NonNull
  public final TextView tvSpecialSubject;

  @NonNull
  public final TextView tvSpecialSubjectType1;

  @NonNull
  public final TextView tvSpecialSubjectType2;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvType;

  /**
   * Arguments come in the same order as the fields: EditTexts, then ImageViews, LinearLayouts,
   * RecyclerViews and TextViews, each group in name order. A subclass that swaps two arguments of
   * the same type would still compile yet wire the wrong views. _localFieldCount is how many
   * observable fields the base class watches.
   */
  protected FragmentVerifyReportNetworkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etDescribe, EditText etHelpedTele, EditText etReportName, EditText etSubmitId,
      EditText etSubmitName, EditText etVerificationcode, EditText etWeb, ImageView ivNewMediaNo,
      ImageView ivNewMediaYes, ImageView ivSpecialSubjectType1, ImageView ivSpecialSubjectType2,
      ImageView iviv, LinearLayout llChoosePlatform, LinearLayout llNewMediaNo,
      LinearLayout llNewMediaYes, LinearLayout llSpecialSubject,
      LinearLayout llSpecialSubjectDetail, LinearLayout llSpecialSubjectType1,
      LinearLayout llSpecialSubjectType2, RecyclerView recycPic, RecyclerView recycSpecialSubject,
      TextView tvHelpedCity, TextView tvNewMediaNo, TextView tvNewMediaYes,
      TextView tvSpecialSubject, TextView tvSpecialSubjectType1, TextView tvSpecialSubjectType2,
      TextView tvSubmit, TextView tvType) {
    // The base class sets up the root and sizes its observer table from _localFieldCount before
    // any field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.etDescribe = etDescribe;
    this.etHelpedTele = etHelpedTele;
    this.etReportName = etReportName;
    this.etSubmitId = etSubmitId;
    this.etSubmitName = etSubmitName;
    this.etVerificationcode = etVerificationcode;
    this.etWeb = etWeb;
    this.ivNewMediaNo = ivNewMediaNo;
    this.ivNewMediaYes = ivNewMediaYes;
    this.ivSpecialSubjectType1 = ivSpecialSubjectType1;
    this.ivSpecialSubjectType2 = ivSpecialSubjectType2;
    this.iviv = iviv;
    this.llChoosePlatform = llChoosePlatform;
    this.llNewMediaNo = llNewMediaNo;
    this.llNewMediaYes = llNewMediaYes;
    this.llSpecialSubject = llSpecialSubject;
    this.llSpecialSubjectDetail = llSpecialSubjectDetail;
    this.llSpecialSubjectType1 = llSpecialSubjectType1;
    this.llSpecialSubjectType2 = llSpecialSubjectType2;
    this.recycPic = recycPic;
    this.recycSpecialSubject = recycSpecialSubject;
    this.tvHelpedCity = tvHelpedCity;
    this.tvNewMediaNo = tvNewMediaNo;
    this.tvNewMediaYes = tvNewMediaYes;
    this.tvSpecialSubject = tvSpecialSubject;
    this.tvSpecialSubjectType1 = tvSpecialSubjectType1;
    this.tvSpecialSubjectType2 = tvSpecialSubjectType2;
    this.tvSubmit = tvSubmit;
    this.tvType = tvType;
  }

  /**
   * With a parent and attachToRoot true, the view is added to root; with attachToRoot false, the
   * parent only supplies layout params for the root view.
   */
  @NonNull
  public static FragmentVerifyReportNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerifyReportNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil, which picks the subclass for this layout
    // id; a component that is neither null nor a DataBindingComponent is rejected.
    return ViewDataBinding.<FragmentVerifyReportNetworkBinding>inflateInternal(inflater, R.layout.fragment_verify_report_network, root, attachToRoot, component);
  }

  /**
   * Without a parent, the root's own layout_ attributes are not applied and the view stays
   * detached until it is added somewhere.
   */
  @NonNull
  public static FragmentVerifyReportNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerifyReportNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVerifyReportNetworkBinding>inflateInternal(inflater, R.layout.fragment_verify_report_network, null, false, component);
  }

  /**
   * Builds a binding over an already inflated view of this layout; the cast holds because the
   * library picks the class by layout id.
   */
  public static FragmentVerifyReportNetworkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVerifyReportNetworkBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVerifyReportNetworkBinding)bind(component, view, R.layout.fragment_verify_report_network);
  }
}
