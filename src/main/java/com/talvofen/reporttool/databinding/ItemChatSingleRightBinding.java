/*
 * Declares the typed view handles for the right-side chat item layout and the static entry points
 * that produce them. Each public final field is assigned exactly once in the protected
 * constructor, which a subclass calls with views already cast and in parameter order. The inflate
 * overloads create a new view tree from R.layout.item_chat_single_right, while bind wraps an
 * existing view. The forms without a component fill in DataBindingUtil's default component and
 * delegate to the deprecated forms that take it explicitly.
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

import com.coorchice.library.SuperTextView;
import com.talvofen.reporttool.R;
import com.talvofen.reporttool.costomview.RoundImageView;
import com.talvofen.reporttool.util.SunRoundImageView;

public abstract class ItemChatSingleRightBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView ImgAvatar;

  @NonNull
  public final RoundImageView ImgCardAvatar;

  @NonNull
  public final ImageView ImgEmoji;

  @NonNull
  public final ImageView ImgGifPlay;

  @NonNull
  public final SunRoundImageView ImgPicMsg;

  @NonNull
  public final LinearLayout LLAudio;

  @NonNull
  public final LinearLayout LLCard;

  @NonNull
  public final TextView TvCardName;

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

  @NonNull
  public final RelativeLayout rlAllContent;

  @NonNull
  public final RelativeLayout rlPic;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPicUploadPro;

  @NonNull
  public final TextView tvQuoteText;

  @NonNull
  public final TextView tvRaadNum;

  /**
   * Arguments are stored by position. A caller that swaps two views of the same type, such as the
   * TextViews TvMsg and TvTime, still compiles but wires the wrong view to each field.
   */
  protected ItemChatSingleRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ImgAvatar, RoundImageView ImgCardAvatar, ImageView ImgEmoji,
      ImageView ImgGifPlay, SunRoundImageView ImgPicMsg, LinearLayout LLAudio,
      LinearLayout LLCard, TextView TvCardName, SuperTextView TvMessageTime, TextView TvMsg,
      TextView TvTime, ImageView ivQuoteImg, LinearLayout llQuote, RelativeLayout rlAllContent,
      RelativeLayout rlPic, TextView tvNickname, TextView tvPicUploadPro, TextView tvQuoteText,
      TextView tvRaadNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgAvatar = ImgAvatar;
    this.ImgCardAvatar = ImgCardAvatar;
    this.ImgEmoji = ImgEmoji;
    this.ImgGifPlay = ImgGifPlay;
    this.ImgPicMsg = ImgPicMsg;
    this.LLAudio = LLAudio;
    this.LLCard = LLCard;
    this.TvCardName = TvCardName;
    this.TvMessageTime = TvMessageTime;
    this.TvMsg = TvMsg;
    this.TvTime = TvTime;
    this.ivQuoteImg = ivQuoteImg;
    this.llQuote = llQuote;
    this.rlAllContent = rlAllContent;
    this.rlPic = rlPic;
    this.tvNickname = tvNickname;
    this.tvPicUploadPro = tvPicUploadPro;
    this.tvQuoteText = tvQuoteText;
    this.tvRaadNum = tvRaadNum;
  }

  @NonNull
  public static ItemChatSingleRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot false lets the parent supply layout parameters without the
    // new view being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatSingleRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatSingleRightBinding>inflateInternal(inflater, R.layout.item_chat_single_right, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatSingleRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatSingleRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root carries no layout parameters
    // from a container.
    return ViewDataBinding.<ItemChatSingleRightBinding>inflateInternal(inflater, R.layout.item_chat_single_right, null, false, component);
  }

  public static ItemChatSingleRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatSingleRightBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here tells the base class which binding to build for the view, and the
    // cast narrows the result to this type.
    return (ItemChatSingleRightBinding)bind(component, view, R.layout.item_chat_single_right);
  }
}
