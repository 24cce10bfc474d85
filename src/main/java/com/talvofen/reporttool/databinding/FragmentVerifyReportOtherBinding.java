/*
 * Exposes typed references to the views of the fragment_verify_report_other layout, along with the
 * static entry points that create or attach a binding for it. Callers get an instance in one of
 * two ways: an inflate overload, which builds the layout, or bind, which wraps a view tree that
 * already exists. Both routes end in ViewDataBinding, which creates the concrete subclass and
 * fills every field through the protected constructor. The 42 view fields are final and set once,
 * so callers read them directly instead of looking views up by id. The class is abstract, and the
 * subclass decides which inflated view goes into which field.
 */
package com.talvofen.reporttool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvofen.reporttool.R;

public abstract class FragmentVerifyReportOtherBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAppName;

  @NonNull
  public final EditText etCorrAccount;

  @NonNull
  public final EditText etDescribe;

  @NonNull
  public final EditText etHelpedTele;

  /**
   * Despite its prefix, this field is typed as a TextView rather than an EditText, so only
   * TextView methods are available on it without a cast.
   */
  @NonNull
  public final TextView etInfoSource;

  @NonNull
  public final EditText etKeyword;

  @NonNull
  public final EditText etNetdiskAccount;

  @NonNull
  public final EditText etNetdiskUrl;

  @NonNull
  public final EditText etReportName;

  @NonNull
  public final EditText etSearchEngine;

  @NonNull
  public final EditText etVerificationcode;

  @NonNull
  public final FrameLayout fragmentSelectShowArea;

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
  public final LinearLayout llViewChat;

  @NonNull
  public final LinearLayout llViewMoveApp;

  @NonNull
  public final LinearLayout llViewNetdisk;

  @NonNull
  public final LinearLayout llViewSearchEngine;

  /**
   * Three RecyclerViews are held here without any adapter or layout manager; whoever uses the
   * binding must attach those before the lists show anything.
   */
  @NonNull
  public final RecyclerView recycFile;

  @NonNull
  public final RecyclerView recycPic;

  @NonNull
  public final RecyclerView recycSpecialSubject;

  @NonNull
  public final TextView tvChooseFile;

  @NonNull
  public final TextView tvDownloadSource;

  @NonNull
  public final TextView tvFileHint;

  @NonNull
  public final TextView tvNetdiskName;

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
  public final TextView tvToolName;

  @NonNull
  public final TextView tvType;

  /**
   * The views arrive positionally, so a subclass must pass them in exactly this parameter order.
   * Swapping two arguments of the same type would compile but leave the fields pointing at the
   * wrong widgets. _localFieldCount is passed on unchanged to ViewDataBinding, which sizes its
   * observable-field tracking from it.
   */
  protected FragmentVerifyReportOtherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAppName, EditText etCorrAccount, EditText etDescribe, EditText etHelpedTele,
      TextView etInfoSource, EditText etKeyword, EditText etNetdiskAccount, EditText etNetdiskUrl,
      EditText etReportName, EditText etSearchEngine, EditText etVerificationcode,
      FrameLayout fragmentSelectShowArea, ImageView ivNewMediaNo, ImageView ivNewMediaYes,
      ImageView ivSpecialSubjectType1, ImageView ivSpecialSubjectType2, ImageView iviv,
      LinearLayout llNewMediaNo, LinearLayout llNewMediaYes, LinearLayout llSpecialSubject,
      LinearLayout llSpecialSubjectDetail, LinearLayout llSpecialSubjectType1,
      LinearLayout llSpecialSubjectType2, LinearLayout llViewChat, LinearLayout llViewMoveApp,
      LinearLayout llViewNetdisk, LinearLayout llViewSearchEngine, RecyclerView recycFile,
      RecyclerView recycPic, RecyclerView recycSpecialSubject, TextView tvChooseFile,
      TextView tvDownloadSource, TextView tvFileHint, TextView tvNetdiskName, TextView tvNewMediaNo,
      TextView tvNewMediaYes, TextView tvSpecialSubject, TextView tvSpecialSubjectType1,
      TextView tvSpecialSubjectType2, TextView tvSubmit, TextView tvToolName, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAppName = etAppName;
    this.etCorrAccount = etCorrAccount;
    this.etDescribe = etDescribe;
    this.etHelpedTele = etHelpedTele;
    this.etInfoSource = etInfoSource;
    this.etKeyword = etKeyword;
    this.etNetdiskAccount = etNetdiskAccount;
    this.etNetdiskUrl = etNetdiskUrl;
    this.etReportName = etReportName;
    this.etSearchEngine = etSearchEngine;
    this.etVerificationcode = etVerificationcode;
    this.fragmentSelectShowArea = fragmentSelectShowArea;
    this.ivNewMediaNo = ivNewMediaNo;
    this.ivNewMediaYes = ivNewMediaYes;
    this.ivSpecialSubjectType1 = ivSpecialSubjectType1;
    this.ivSpecialSubjectType2 = ivSpecialSubjectType2;
    this.iviv = iviv;
    this.llNewMediaNo = llNewMediaNo;
    this.llNewMediaYes = llNewMediaYes;
    this.llSpecialSubject = llSpecialSubject;
    this.llSpecialSubjectDetail = llSpecialSubjectDetail;
    this.llSpecialSubjectType1 = llSpecialSubjectType1;
    this.llSpecialSubjectType2 = llSpecialSubjectType2;
    this.llViewChat = llViewChat;
    this.llViewMoveApp = llViewMoveApp;
    this.llViewNetdisk = llViewNetdisk;
    this.llViewSearchEngine = llViewSearchEngine;
    this.recycFile = recycFile;
    this.recycPic = recycPic;
    this.recycSpecialSubject = recycSpecialSubject;
    this.tvChooseFile = tvChooseFile;
    this.tvDownloadSource = tvDownloadSource;
    this.tvFileHint = tvFileHint;
    this.tvNetdiskName = tvNetdiskName;
    this.tvNewMediaNo = tvNewMediaNo;
    this.tvNewMediaYes = tvNewMediaYes;
    this.tvSpecialSubject = tvSpecialSubject;
    this.tvSpecialSubjectType1 = tvSpecialSubjectType1;
    this.tvSpecialSubjectType2 = tvSpecialSubjectType2;
    this.tvSubmit = tvSubmit;
    this.tvToolName = tvToolName;
    this.tvType = tvType;
  }

  /**
   * Uses the default binding component. With attachToRoot true, the inflated layout is added to
   * root. With false, root only supplies layout parameters and the caller adds the view itself, as
   * is usual for fragments and list rows.
   */
  @NonNull
  public static FragmentVerifyReportOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout resource is fixed here, so every inflate path resolves to
   * fragment_verify_report_other. The overload is marked deprecated, yet the three-argument
   * overload still routes through it.
   */
  @NonNull
  @Deprecated
  public static FragmentVerifyReportOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVerifyReportOtherBinding>inflateInternal(inflater, R.layout.fragment_verify_report_other, root, attachToRoot, component);
  }

  /**
   * Passes a null parent, so the layout root's layout_ attributes are not resolved against any
   * container until the view is later added to one.
   */
  @NonNull
  public static FragmentVerifyReportOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerifyReportOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation with no parent and no attachment; the caller decides where the returned root
    // view goes.
    return ViewDataBinding.<FragmentVerifyReportOtherBinding>inflateInternal(inflater, R.layout.fragment_verify_report_other, null, false, component);
  }

  /**
   * Intended for a view tree already inflated from fragment_verify_report_other, for example one
   * produced by a plain LayoutInflater call.
   */
  public static FragmentVerifyReportOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVerifyReportOtherBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the given layout id. The cast holds
    // because that id is this class's layout.
    return (FragmentVerifyReportOtherBinding)bind(component, view, R.layout.fragment_verify_report_other);
  }
}
