package com.talvofen.reporttool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvofen.reporttool.R;

/**
 * Binding for R.layout.activity_group_person: one field per view with an id, no variables.
 */
public abstract class ActivityGroupPersonBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycPerson;

  @NonNull
  public final TextView tvBack;

  protected ActivityGroupPersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycPerson, TextView tvBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycPerson = recycPerson;
    this.tvBack = tvBack;
  }

  @NonNull
  public static ActivityGroupPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupPersonBinding>inflateInternal(inflater, R.layout.activity_group_person, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupPersonBinding>inflateInternal(inflater, R.layout.activity_group_person, null, false, component);
  }

  public static ActivityGroupPersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupPersonBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGroupPersonBinding)bind(component, view, R.layout.activity_group_person);
  }
}
