/*
 * Wires the fragment_verify_report_network layout to its abstract binding. The static table
 * assigns each view with an id a slot from 1 to 29. mapBindings walks the view tree into a 30-slot
 * array with the root at 0. The private constructor casts every slot and passes them to the
 * superclass in that class's parameter order. After that, the only mutable state is the dirty
 * flag: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, each
 * under the object's lock.
 */
package com.talvofen.reporttool.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvofen.reporttool.R;

/**
 * Concrete binding for R.layout.fragment_verify_report_network.
 * There are no variables, so a rebind only clears the dirty flag.
 */
public class FragmentVerifyReportNetworkBindingImpl extends FragmentVerifyReportNetworkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow this table rather than field names, so the constructor below has to
        // translate between the two.
        sViewsWithIds = new SparseIntArray();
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
        sViewsWithIds.put(R.id.et_web, 14);
        sViewsWithIds.put(R.id.et_describe, 15);
        sViewsWithIds.put(R.id.et_submit_name, 16);
        sViewsWithIds.put(R.id.et_submit_id, 17);
        sViewsWithIds.put(R.id.ll_choose_platform, 18);
        sViewsWithIds.put(R.id.tv_helped_city, 19);
        sViewsWithIds.put(R.id.ll_new_media_yes, 20);
        sViewsWithIds.put(R.id.iv_new_media_yes, 21);
        sViewsWithIds.put(R.id.tv_new_media_yes, 22);
        sViewsWithIds.put(R.id.ll_new_media_no, 23);
        sViewsWithIds.put(R.id.iv_new_media_no, 24);
        sViewsWithIds.put(R.id.tv_new_media_no, 25);
        sViewsWithIds.put(R.id.recyc_pic, 26);
        sViewsWithIds.put(R.id.et_verificationcode, 27);
        sViewsWithIds.put(R.id.iviv, 28);
        sViewsWithIds.put(R.id.tv_submit, 29);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentVerifyReportNetworkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the array length: 29 views with ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentVerifyReportNetworkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the superclass parameters. For example, etDescribe, first
        // there, is read from slot 15, where et_describe was put, and tvType, last there, comes
        // from slot 13. Adding a view means a new table entry, a larger array and an argument in
        // the right position.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[14]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[13]
            );
        // The root is kept privately because the superclass has no RelativeLayout field for it;
        // its mapping tag is then cleared and this binding recorded on it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 1 and schedules the first rebind. The field
        // initializer has already run by now, because it executes right after super returns.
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
            // True from construction or invalidateAll until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is declared, yet every id reports success and the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so nothing here triggers a rebind.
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
