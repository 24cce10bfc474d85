/*
 * Holds the eleven views with ids of activity_login as public final fields: three EditText, four
 * ImageView and four TextView. Screen code can reach them without findViewById. Instances come
 * from the static inflate overloads, which create a new tree, or the bind overloads, which wrap an
 * existing one. Every overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent(), and the concrete subclass supplies the views through the
 * constructor.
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
 * Binding for R.layout.activity_login: one field per view with an id, no variables.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etVerificationcode;

  @NonNull
  public final ImageView ivChoice;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSee;

  @NonNull
  public final ImageView iviv;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvTextcontent;

  /**
   * Parameters follow the field declaration order. The subclass must pass each view in that order,
   * since two views of the same type swapped here would still compile and land in the wrong field.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAccount, EditText etPassword, EditText etVerificationcode, ImageView ivChoice,
      ImageView ivClose, ImageView ivSee, ImageView iviv, TextView tvForget, TextView tvLogin,
      TextView tvRegister, TextView tvTextcontent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAccount = etAccount;
    this.etPassword = etPassword;
    this.etVerificationcode = etVerificationcode;
    this.ivChoice = ivChoice;
    this.ivClose = ivClose;
    this.ivSee = ivSee;
    this.iviv = iviv;
    this.tvForget = tvForget;
    this.tvLogin = tvLogin;
    this.tvRegister = tvRegister;
    this.tvTextcontent = tvTextcontent;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so callers add getRoot() to a container
    // themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for view, and the cast narrows the
    // general ViewDataBinding it returns to this type.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
