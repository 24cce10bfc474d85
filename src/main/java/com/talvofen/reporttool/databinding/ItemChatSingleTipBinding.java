/*
 * Holds the three views of the chat tip item, a LinearLayout container and two SuperTextViews, and
 * offers inflate and bind entry points for R.layout.item_chat_single_tip. The protected
 * constructor stores the views a subclass passes in. The shorter factory methods delegate to the
 * deprecated ones after supplying DataBindingUtil's default component.
 */
package com.talvofen.reporttool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.talvofen.reporttool.R;

public abstract class ItemChatSingleTipBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout FrTime;

  @NonNull
  public final SuperTextView TvMessageTime;

  @NonNull
  public final SuperTextView TvTime;

  /**
   * Views are stored in argument order. Both SuperTextViews share a type, so swapping
   * TvMessageTime and TvTime would still compile but wire each field to the wrong view.
   */
  protected ItemChatSingleTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout FrTime, SuperTextView TvMessageTime, SuperTextView TvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FrTime = FrTime;
    this.TvMessageTime = TvMessageTime;
    this.TvTime = TvTime;
  }

  @NonNull
  public static ItemChatSingleTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatSingleTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatSingleTipBinding>inflateInternal(inflater, R.layout.item_chat_single_tip, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatSingleTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatSingleTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the new tree comes back detached for the caller to
    // add.
    return ViewDataBinding.<ItemChatSingleTipBinding>inflateInternal(inflater, R.layout.item_chat_single_tip, null, false, component);
  }

  public static ItemChatSingleTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatSingleTipBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the tip layout id lets the base class build the binding that matches this layout,
    // which the cast then narrows.
    return (ItemChatSingleTipBinding)bind(component, view, R.layout.item_chat_single_tip);
  }
}
