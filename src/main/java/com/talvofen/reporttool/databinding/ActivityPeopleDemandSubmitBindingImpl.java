/*
 * Turns an inflated R.layout.activity_people_demand_submit tree into an
 * ActivityPeopleDemandSubmitBinding. The id table assigns thirteen views slots 1 to 13, and
 * mapBindings fills a fourteen-entry array from the tree. The private constructor passes the
 * entries to the superclass in parameter order while keeping entry 0 as the root LinearLayout.
 * After construction a single dirty bit is the whole state: invalidateAll sets it and asks for a
 * rebind, and executeBindings clears it.
 */
package com.talvofen.reporttool.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvofen.reporttool.R;

/**
 * Concrete binding for R.layout.activity_people_demand_submit.
 * There are no variables, so a rebind only clears the dirty flag.
 */
public class ActivityPeopleDemandSubmitBindingImpl extends ActivityPeopleDemandSubmitBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each put gives one view id its slot. Changing a slot here means changing the matching
        // index in the constructor below.
        sViewsWithIds.put(R.id.tv_back, 1);
        sViewsWithIds.put(R.id.et_helped_name, 2);
        sViewsWithIds.put(R.id.et_helped_tele, 3);
        sViewsWithIds.put(R.id.et_helped_city, 4);
        sViewsWithIds.put(R.id.et_helped_area, 5);
        sViewsWithIds.put(R.id.et_helped_problem, 6);
        sViewsWithIds.put(R.id.recyc_pic, 7);
        sViewsWithIds.put(R.id.tv_choose_file, 8);
        sViewsWithIds.put(R.id.tv_file_hint, 9);
        sViewsWithIds.put(R.id.recyc_file, 10);
        sViewsWithIds.put(R.id.et_verificationcode, 11);
        sViewsWithIds.put(R.id.iviv, 12);
        sViewsWithIds.put(R.id.tv_submit, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPeopleDemandSubmitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Top slot 13 plus slot 0 for the root gives an array of 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityPeopleDemandSubmitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order is by field name, so indexes jump. etHelpedArea reads slot 5,
        // etHelpedCity reads slot 4 as a TextView, etHelpedName reads slot 2, and tvSubmit, the
        // last parameter, reads slot 13.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag left from mapping before setRootTag records this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // With zero local fields passed to super, no observable is ever registered, so false is
        // the only answer.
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
