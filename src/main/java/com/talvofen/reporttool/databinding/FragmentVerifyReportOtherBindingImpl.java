/*
 * Concrete binding for fragment_verify_report_other that finds each view once, hands the views to
 * the abstract parent, and then tracks a single dirty flag. The static table maps every view id to
 * a slot in the array that mapBindings fills while walking the view tree. The private constructor
 * reads those slots by index, in the order the parent constructor expects. The layout declares no
 * variables and no observable fields. As a result, the cycle of invalidateAll, requestRebind and
 * executeBindings only sets and clears mDirtyFlags and never writes to a view.
 */
package com.talvofen.reporttool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvofen.reporttool.R;

public class FragmentVerifyReportOtherBindingImpl extends FragmentVerifyReportOtherBinding  {

    /**
     * Left null, so mapBindings treats no part of this layout as an included layout with a binding
     * of its own.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot numbers run from 1 to 42. Slot 0 is reserved for the root view, which is read
     * separately in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Worked example: R.id.et_report_name goes to slot 1. bindings[1] is then cast to EditText
        // and passed as the ninth view argument, which the parent stores in etReportName.
        sViewsWithIds.put(R.id.et_report_name, 1);
        sViewsWithIds.put(R.id.et_helped_tele, 2);
        sViewsWithIds.put(R.id.ll_special_subject, 3);
        sViewsWithIds.put(R.id.tv_special_subject, 4);
        sViewsWithIds.put(R.id.ll_special_subject_detail, 5);
        sViewsWithIds.put(R.id.ll_special_subject_type1, 6);
        sViewsWithIds.put(R.id.iv_special_subject_type1, 7);
        sViewsWithIds.put(R.id.tv_special_subject_type1, 8);
        sViewsWithIds.put(R.id.ll_special_subject_type2, 9);
        sViewsWithIds.put(R.id.iv_special_subject_type2, 10);
        sViewsWithIds.put(R.id.tv_special_subject_type2, 11);
        sViewsWithIds.put(R.id.recyc_special_subject, 12);
        sViewsWithIds.put(R.id.tv_type, 13);
        sViewsWithIds.put(R.id.et_info_source, 14);
        sViewsWithIds.put(R.id.ll_view_chat, 15);
        sViewsWithIds.put(R.id.tv_tool_name, 16);
        sViewsWithIds.put(R.id.et_corr_account, 17);
        sViewsWithIds.put(R.id.ll_view_move_app, 18);
        sViewsWithIds.put(R.id.et_app_name, 19);
        sViewsWithIds.put(R.id.tv_download_source, 20);
        sViewsWithIds.put(R.id.ll_view_Netdisk, 21);
        sViewsWithIds.put(R.id.tv_netdisk_name, 22);
        sViewsWithIds.put(R.id.et_netdisk_account, 23);
        sViewsWithIds.put(R.id.et_netdisk_url, 24);
        sViewsWithIds.put(R.id.ll_view_search_engine, 25);
        sViewsWithIds.put(R.id.et_search_engine, 26);
        sViewsWithIds.put(R.id.et_keyword, 27);
        sViewsWithIds.put(R.id.ll_new_media_yes, 28);
        sViewsWithIds.put(R.id.iv_new_media_yes, 29);
        sViewsWithIds.put(R.id.tv_new_media_yes, 30);
        sViewsWithIds.put(R.id.ll_new_media_no, 31);
        sViewsWithIds.put(R.id.iv_new_media_no, 32);
        sViewsWithIds.put(R.id.tv_new_media_no, 33);
        sViewsWithIds.put(R.id.et_describe, 34);
        sViewsWithIds.put(R.id.recyc_pic, 35);
        sViewsWithIds.put(R.id.tv_choose_file, 36);
        sViewsWithIds.put(R.id.tv_file_hint, 37);
        sViewsWithIds.put(R.id.recyc_file, 38);
        sViewsWithIds.put(R.id.et_verificationcode, 39);
        sViewsWithIds.put(R.id.iviv, 40);
        sViewsWithIds.put(R.id.tv_submit, 41);
        sViewsWithIds.put(R.id.fragment_select_show_area, 42);
    }
    /**
     * The layout's root view, taken from slot 0. It is kept only so its tag can be cleared; no
     * field in the parent refers to it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Starting at -1L sets every bit, so hasPendingBindings reports true even before the
     * constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    public FragmentVerifyReportOtherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 43 is the root slot plus the 42 id-mapped slots. It must stay at least
        // one more than the highest slot number in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private FragmentVerifyReportOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are tracked. Each index below must match the slot
        // that sViewsWithIds assigned to the parent parameter in that position; for example,
        // bindings[19] is et_app_name, which goes first as etAppName.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[34]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[24]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[26]
            , (android.widget.EditText) bindings[39]
            , (android.widget.FrameLayout) bindings[42]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            );
        // The root needs no lookup by id, so it sits in the reserved slot 0 rather than in
        // sViewsWithIds.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // mapBindings has already read the root's layout tag, so the tag is cleared before
        // setRootTag attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass. Until that pass runs,
        // hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written under this object's lock because requestRebind can lead to
        // executeBindings running later, possibly on another thread.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending; with only one flag bit in use, this simply asks
            // whether a pass has run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variableId and reports success without storing anything, because the
        // layout has no variables to assign.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the local field count is 0. This callback
        // therefore never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so a pass consists only of clearing the flag;
        // after it, hasPendingBindings returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
