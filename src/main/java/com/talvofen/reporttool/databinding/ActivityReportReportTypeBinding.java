/*
 * Declares the report type screen's binding with three CardView fields and one back TextView. Each
 * field is set once in the constructor. The static inflate overloads add the default component
 * when it is missing and inflate R.layout.activity_report_report_type through inflateInternal. The
 * bind overloads attach a binding to a view tree already inflated from that layout, and a subclass
 * supplies the concrete views.
 */
package com.talvofen.reporttool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvofen.reporttool.R;

/**
 * Binding for R.layout.activity_report_report_type: one field per view with an id, no variables.
 */
public abstract class ActivityReportReportTypeBinding extends ViewDataBinding {
  /**
   * Non-null because each card is taken from the view found under its id when the binding is
   * built.
   */
  @NonNull
  public final CardView cvInsult;

  @NonNull
  public final CardView cvPersonalPrivacyLeakage;

  @NonNull
  public final CardView cvSlander;

  @NonNull
  public final TextView tvBack;

  /**
   * Views arrive in field order: the three cards, then tvBack. _localFieldCount is forwarded to
   * the base class.
   */
  protected ActivityReportReportTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvInsult, CardView cvPersonalPrivacyLeakage, CardView cvSlander, TextView tvBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvInsult = cvInsult;
    this.cvPersonalPrivacyLeakage = cvPersonalPrivacyLeakage;
    this.cvSlander = cvSlander;
    this.tvBack = tvBack;
  }

  @NonNull
  public static ActivityReportReportTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportReportTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_report_report_type under root, and attaches the result only if
    // attachToRoot is true.
    return ViewDataBinding.<ActivityReportReportTypeBinding>inflateInternal(inflater, R.layout.activity_report_report_type, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportReportTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leads to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportReportTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is not added to any view group.
    return ViewDataBinding.<ActivityReportReportTypeBinding>inflateInternal(inflater, R.layout.activity_report_report_type, null, false, component);
  }

  public static ActivityReportReportTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReportReportTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding class is chosen by layout id, so the cast matches only views inflated from this
    // layout.
    return (ActivityReportReportTypeBinding)bind(component, view, R.layout.activity_report_report_type);
  }
}
