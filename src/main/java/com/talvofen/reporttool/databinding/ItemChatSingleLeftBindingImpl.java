/*
 * Connects the views of one inflated left-side chat item to the typed fields of its parent binding
 * class. A static table gives each view id a slot. The public constructor has mapBindings fill a
 * 20-slot array from the view tree, and the private constructor casts each slot and hands it up in
 * parameter order. Slot 0, the root LinearLayout, is kept here instead of being passed up. No
 * variables or observable fields are bound, so the only state is a dirty-flag word that
 * invalidateAll sets, executeBindings clears and hasPendingBindings reads.
 */
package com.talvofen.reporttool.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvofen.reporttool.R;

public class ItemChatSingleLeftBindingImpl extends ItemChatSingleLeftBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must line up with the indices read in the private constructor. For
        // example, R.id.Tv_msg goes to slot 5, which is cast to a TextView and passed as the
        // eleventh view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Tv_message_time, 1);
        sViewsWithIds.put(R.id.Img_avatar, 2);
        sViewsWithIds.put(R.id.tv_nickname, 3);
        sViewsWithIds.put(R.id.rl_all_content, 4);
        sViewsWithIds.put(R.id.Tv_msg, 5);
        sViewsWithIds.put(R.id.Img_emoji, 6);
        sViewsWithIds.put(R.id.ll_quote, 7);
        sViewsWithIds.put(R.id.tv_quote_text, 8);
        sViewsWithIds.put(R.id.iv_quote_img, 9);
        sViewsWithIds.put(R.id.Img_picMsg, 10);
        sViewsWithIds.put(R.id.LL_audio, 11);
        sViewsWithIds.put(R.id.Img_gif_play, 12);
        sViewsWithIds.put(R.id.Tv_time, 13);
        sViewsWithIds.put(R.id.LL_card, 14);
        sViewsWithIds.put(R.id.Img_card_avatar, 15);
        sViewsWithIds.put(R.id.Tv_card_name, 16);
        sViewsWithIds.put(R.id.LL_history, 17);
        sViewsWithIds.put(R.id.tv_history_title, 18);
        sViewsWithIds.put(R.id.recyc_history, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemChatSingleLeftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 20 covers slot 0 for the root plus the nineteen ids in the table, so adding a
        // slot past 19 requires raising this count too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemChatSingleLeftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.talvofen.reporttool.costomview.RoundImageView) bindings[2]
            , (com.talvofen.reporttool.costomview.RoundImageView) bindings[15]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (com.talvofen.reporttool.util.SunRoundImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (com.coorchice.library.SuperTextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        // Field initializers such as mDirtyFlags have already run once super returned. The root is
        // kept here and its tag cleared before setRootTag stores this binding on it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // With nothing to bind, a pass only clears the flags, so hasPendingBindings returns false
        // afterward.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
