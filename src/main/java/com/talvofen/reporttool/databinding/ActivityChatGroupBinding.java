/*
 * Holds typed references to the chat group screen's nine id views and offers static ways to get a
 * binding. The inflate overloads without a component fetch the default one from DataBindingUtil
 * and pass to the ones that inflate R.layout.activity_chat_group. bind works on a view that
 * already holds the layout.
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

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.talvofen.reporttool.R;

/**
 * Binding for R.layout.activity_chat_group: one field per view with an id, no variables.
 */
public abstract class ActivityChatGroupBinding extends ViewDataBinding {
  /**
   * Names follow the ids with each underscore dropped and the next letter raised, so Et_msgContent
   * becomes EtMsgContent and iv_group_detail becomes ivGroupDetail.
   */
  @NonNull
  public final EditText EtMsgContent;

  @NonNull
  public final ImageView ImgAdd;

  @NonNull
  public final RecyclerView RvMore;

  @NonNull
  public final TextView TvSend;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGroupDetail;

  /**
   * An XRecyclerView from the xrecyclerview library, unlike RvMore, which is a plain RecyclerView.
   */
  @NonNull
  public final XRecyclerView rv;

  @NonNull
  public final TextView tvLimitTalk;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive in field order, sorted by name with capitalised names first, and each is set
   * once; _localFieldCount passes unchanged to ViewDataBinding.
   */
  protected ActivityChatGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText EtMsgContent, ImageView ImgAdd, RecyclerView RvMore, TextView TvSend,
      ImageView ivBack, ImageView ivGroupDetail, XRecyclerView rv, TextView tvLimitTalk,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.EtMsgContent = EtMsgContent;
    this.ImgAdd = ImgAdd;
    this.RvMore = RvMore;
    this.TvSend = TvSend;
    this.ivBack = ivBack;
    this.ivGroupDetail = ivGroupDetail;
    this.rv = rv;
    this.tvLimitTalk = tvLimitTalk;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityChatGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated layout to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityChatGroupBinding>inflateInternal(inflater, R.layout.activity_chat_group, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching; the caller places the root view itself.
    return ViewDataBinding.<ActivityChatGroupBinding>inflateInternal(inflater, R.layout.activity_chat_group, null, false, component);
  }

  public static ActivityChatGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns this layout's binding on an already inflated view, cast to this type.
    return (ActivityChatGroupBinding)bind(component, view, R.layout.activity_chat_group);
  }
}
