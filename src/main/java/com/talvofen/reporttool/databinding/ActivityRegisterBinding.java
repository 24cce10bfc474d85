/*
 * Declares the register screen's binding as one final field for each view with an id, each set
 * once in the constructor, plus static entry points. The inflate overloads without a component
 * look up the default component and call the deprecated overloads, which inflate
 * R.layout.activity_register through inflateInternal. bind wraps a view tree that was already
 * inflated from that layout. A concrete subclass supplies the views and the rebind logic.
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

import com.talvofen.reporttool.R;

/**
 * Binding for R.layout.activity_register: one field per view with an id, no variables.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
  /**
   * Non-null because the subclass fills every field from the view found under the matching id when
   * the binding is built.
   */
  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPasswordAgain;

  @NonNull
  public final EditText etTele;

  @NonNull
  public final EditText etVerificationcode;

  @NonNull
  public final ImageView ivChoice;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPasswordAgainSee;

  @NonNull
  public final ImageView ivPasswordSee;

  @NonNull
  public final ImageView iviv;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvTextcontent;

  /**
   * Arguments arrive in field order. _localFieldCount tells the base class how many observable
   * fields to watch, and the subclass passes 0.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAccount, EditText etEmail, EditText etPassword, EditText etPasswordAgain,
      EditText etTele, EditText etVerificationcode, ImageView ivChoice, ImageView ivClose,
      ImageView ivPasswordAgainSee, ImageView ivPasswordSee, ImageView iviv, TextView tvLogin,
      TextView tvTextcontent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAccount = etAccount;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.etPasswordAgain = etPasswordAgain;
    this.etTele = etTele;
    this.etVerificationcode = etVerificationcode;
    this.ivChoice = ivChoice;
    this.ivClose = ivClose;
    this.ivPasswordAgainSee = ivPasswordAgainSee;
    this.ivPasswordSee = ivPasswordSee;
    this.iviv = iviv;
    this.tvLogin = tvLogin;
    this.tvTextcontent = tvTextcontent;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With no component given, the default component from DataBindingUtil is passed on.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload takes no parent, so the caller has to attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root is inflated without being added to any
    // view group.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class is built for the view, so the cast matches only
    // views inflated from this layout.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
