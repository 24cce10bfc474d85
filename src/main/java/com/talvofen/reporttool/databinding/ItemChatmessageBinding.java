/*
 * Exposes the views of the chat list row laid out in item_chatmessage, including a SwipeMenuLayout
 * and the Buttons btnDelete and btnPin alongside the avatar, text and image views. A subclass
 * passes the already-cast views to the protected constructor, which stores each in its public
 * final field. Callers get an instance either by inflating the layout through an inflate overload
 * or by wrapping an existing view with bind. The overloads without a component supply
 * DataBindingUtil's default one.
 */
package com.talvofen.reporttool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.talvofen.reporttool.R;
import com.talvofen.reporttool.costomview.RoundImageView;

public abstract class ItemChatmessageBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView ImgAvatar;

  @NonNull
  public final TextView TvMessage;

  @NonNull
  public final TextView TvName;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnPin;

  @NonNull
  public final FrameLayout flAlllayout;

  @NonNull
  public final ImageView ivNosound;

  @NonNull
  public final ImageView ivTotop;

  @NonNull
  public final LinearLayout llClicklayout;

  @NonNull
  public final SuperTextView redPoint;

  @NonNull
  public final SwipeMenuLayout swipeview;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameters arrive in field order. Three TextViews share a type, so a subclass that swaps
   * TvMessage, TvName or tvTime still compiles but wires each field to the wrong view.
   */
  protected ItemChatmessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ImgAvatar, TextView TvMessage, TextView TvName, Button btnDelete,
      Button btnPin, FrameLayout flAlllayout, ImageView ivNosound, ImageView ivTotop,
      LinearLayout llClicklayout, SuperTextView redPoint, SwipeMenuLayout swipeview,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgAvatar = ImgAvatar;
    this.TvMessage = TvMessage;
    this.TvName = TvName;
    this.btnDelete = btnDelete;
    this.btnPin = btnPin;
    this.flAlllayout = flAlllayout;
    this.ivNosound = ivNosound;
    this.ivTotop = ivTotop;
    this.llClicklayout = llClicklayout;
    this.redPoint = redPoint;
    this.swipeview = swipeview;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemChatmessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates so that both inflate paths end in inflateInternal with the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatmessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatmessageBinding>inflateInternal(inflater, R.layout.item_chatmessage, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatmessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatmessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChatmessageBinding>inflateInternal(inflater, R.layout.item_chatmessage, null, false, component);
  }

  public static ItemChatmessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatmessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id given here decides which binding the base class builds for the view, and the
    // cast narrows it.
    return (ItemChatmessageBinding)bind(component, view, R.layout.item_chatmessage);
  }
}
