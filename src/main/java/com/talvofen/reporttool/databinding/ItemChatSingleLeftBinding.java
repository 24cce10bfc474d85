/*
 * Holds the 19 views of the item_chat_single_left layout and provides the inflate and bind
 * factories that produce a binding for it. The fields mix platform widgets with project view types
 * such as RoundImageView and SunRoundImageView, and with SuperTextView from the com.coorchice
 * library. Callers therefore get each view at its declared type without casting. Every factory
 * ends in ViewDataBinding with the item_chat_single_left id, and the concrete subclass fills all
 * fields through the protected constructor in a fixed positional order.
 */
package com.talvofen.reporttool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.talvofen.reporttool.R;
import com.talvofen.reporttool.costomview.RoundImageView;
import com.talvofen.reporttool.util.SunRoundImageView;

public abstract class ItemChatSingleLeftBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView ImgAvatar;

  @NonNull
  public final RoundImageView ImgCardAvatar;

  @NonNull
  public final ImageView ImgEmoji;

  @NonNull
  public final ImageView ImgGifPlay;

  /**
   * Declared as SunRoundImageView, a different type from the RoundImageView used for the avatars.
   * Code that needs its own methods can call them without a cast.
   */
  @NonNull
  public final SunRoundImageView ImgPicMsg;

  @NonNull
  public final LinearLayout LLAudio;

  @NonNull
  public final LinearLayout LLCard;

  @NonNull
  public final LinearLayout LLHistory;

  @NonNull
  public final TextView TvCardName;

  /**
   * Unlike TvTime and TvMsg, this field is a SuperTextView, so it exposes that library's API
   * rather than only TextView's.
   */
  @NonNull
  public final SuperTextView TvMessageTime;

  @NonNull
  public final TextView TvMsg;

  @NonNull
  public final TextView TvTime;

  @NonNull
  public final ImageView ivQuoteImg;

  @NonNull
  public final LinearLayout llQuote;

  /**
   * A RecyclerView inside a single chat row; it gets no adapter here, so the owner of the binding
   * has to supply one before it shows items.
   */
  @NonNull
  public final RecyclerView recycHistory;

  @NonNull
  public final RelativeLayout rlAllContent;

  @NonNull
  public final TextView tvHistoryTitle;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvQuoteText;

  /**
   * The views are matched to fields purely by position. Several parameters share a type, such as
   * the four TextViews TvCardName, TvMsg, TvTime and tvHistoryTitle, so a reordered argument would
   * compile and silently bind the wrong view.
   */
  protected ItemChatSingleLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ImgAvatar, RoundImageView ImgCardAvatar, ImageView ImgEmoji, ImageView ImgGifPlay,
      SunRoundImageView ImgPicMsg, LinearLayout LLAudio, LinearLayout LLCard, LinearLayout LLHistory,
      TextView TvCardName, SuperTextView TvMessageTime, TextView TvMsg, TextView TvTime,
      ImageView ivQuoteImg, LinearLayout llQuote, RecyclerView recycHistory,
      RelativeLayout rlAllContent, TextView tvHistoryTitle, TextView tvNickname,
      TextView tvQuoteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgAvatar = ImgAvatar;
    this.ImgCardAvatar = ImgCardAvatar;
    this.ImgEmoji = ImgEmoji;
    this.ImgGifPlay = ImgGifPlay;
    this.ImgPicMsg = ImgPicMsg;
    this.LLAudio = LLAudio;
    this.LLCard = LLCard;
    this.LLHistory = LLHistory;
    this.TvCardName = TvCardName;
    this.TvMessageTime = TvMessageTime;
    this.TvMsg = TvMsg;
    this.TvTime = TvTime;
    this.ivQuoteImg = ivQuoteImg;
    this.llQuote = llQuote;
    this.recycHistory = recycHistory;
    this.rlAllContent = rlAllContent;
    this.tvHistoryTitle = tvHistoryTitle;
    this.tvNickname = tvNickname;
    this.tvQuoteText = tvQuoteText;
  }

  @NonNull
  public static ItemChatSingleLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; for a list row, passing the parent list with attachToRoot false
    // lets the row pick up its layout parameters from that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatSingleLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Fixes the layout resource for this path, so every inflate overload ends up building
    // item_chat_single_left.
    return ViewDataBinding.<ItemChatSingleLeftBinding>inflateInternal(inflater, R.layout.item_chat_single_left, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatSingleLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatSingleLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout_ attributes are not applied against any
    // container at this point.
    return ViewDataBinding.<ItemChatSingleLeftBinding>inflateInternal(inflater, R.layout.item_chat_single_left, null, false, component);
  }

  public static ItemChatSingleLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatSingleLeftBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind works from the layout id; the cast holds because that id is
    // item_chat_single_left.
    return (ItemChatSingleLeftBinding)bind(component, view, R.layout.item_chat_single_left);
  }
}
