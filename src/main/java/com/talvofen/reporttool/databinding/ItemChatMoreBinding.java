/*
 * Holds the image view and text view of the item_chat_more layout and provides the inflate and
 * bind factories for it. Every factory ends in ViewDataBinding with that layout id, which creates
 * the concrete subclass. The subclass passes both views through the protected constructor, where
 * they are stored once in final fields.
 */
package com.talvofen.reporttool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvofen.reporttool.R;

public abstract class ItemChatMoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgRes;

  @NonNull
  public final TextView tvName;

  /**
   * The subclass passes the image first and the text second; that order is the only thing tying
   * each argument to its field.
   */
  protected ItemChatMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImgRes, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgRes = ImgRes;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemChatMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the inflated row is added
    // to root right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatMoreBinding>inflateInternal(inflater, R.layout.item_chat_more, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; a RecyclerView adapter, for instance, would
    // rather use the three-argument form with the parent list.
    return ViewDataBinding.<ItemChatMoreBinding>inflateInternal(inflater, R.layout.item_chat_more, null, false, component);
  }

  public static ItemChatMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because the layout id passed here is item_chat_more.
    return (ItemChatMoreBinding)bind(component, view, R.layout.item_chat_more);
  }
}
