/*
 * Fills the right-side chat item binding from an inflated view tree. A static table gives each of
 * nineteen view ids a slot. mapBindings collects the views into a 20-slot array, with the root
 * LinearLayout at slot 0. The private constructor then casts each slot into the parent
 * constructor's parameter order. Because no variables or observable fields are bound, rebinding
 * only moves a dirty-flag word between nonzero and zero.
 */
package com.talvofen.reporttool.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvofen.reporttool.R;

public class ItemChatSingleRightBindingImpl extends ItemChatSingleRightBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot order differs from the left-side item. Here Img_avatar sits at slot 19 and is
        // passed first as the avatar RoundImageView, while Tv_message_time at slot 1 becomes the
        // ninth argument, the SuperTextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Tv_message_time, 1);
        sViewsWithIds.put(R.id.tv_nickname, 2);
        sViewsWithIds.put(R.id.rl_all_content, 3);
        sViewsWithIds.put(R.id.Tv_msg, 4);
        sViewsWithIds.put(R.id.tv_raad_num, 5);
        sViewsWithIds.put(R.id.Img_emoji, 6);
        sViewsWithIds.put(R.id.ll_quote, 7);
        sViewsWithIds.put(R.id.tv_quote_text, 8);
        sViewsWithIds.put(R.id.iv_quote_img, 9);
        sViewsWithIds.put(R.id.rl_pic, 10);
        sViewsWithIds.put(R.id.Img_picMsg, 11);
        sViewsWithIds.put(R.id.tv_pic_upload_pro, 12);
        sViewsWithIds.put(R.id.LL_audio, 13);
        sViewsWithIds.put(R.id.Tv_time, 14);
        sViewsWithIds.put(R.id.Img_gif_play, 15);
        sViewsWithIds.put(R.id.LL_card, 16);
        sViewsWithIds.put(R.id.Img_card_avatar, 17);
        sViewsWithIds.put(R.id.Tv_card_name, 18);
        sViewsWithIds.put(R.id.Img_avatar, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemChatSingleRightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 20 must exceed the highest slot in the table, 19, because slots index straight
        // into the returned array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemChatSingleRightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.talvofen.reporttool.costomview.RoundImageView) bindings[19]
            , (com.talvofen.reporttool.costomview.RoundImageView) bindings[17]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (com.talvofen.reporttool.util.SunRoundImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (com.coorchice.library.SuperTextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        // Slot 0 is the root and has no public field, so it is kept privately. Clearing its tag
        // and then calling setRootTag leaves this binding as the object stored on the root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting one bit is enough, because executeBindings and hasPendingBindings treat
                // every nonzero value the same way.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reading under the same lock as the writers also matters because a plain long write is
        // not guaranteed atomic in Java.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
