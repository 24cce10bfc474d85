/*
 * Binds an inflated R.layout.activity_people_demand tree to the twelve fields of
 * ActivityPeopleDemandBinding. The static table assigns slots 1 to 12, and mapBindings walks the
 * tree and fills a thirteen-entry array. The private constructor feeds the entries to the
 * superclass in its own parameter order, keeping entry 0 as the root LinearLayout. After that, the
 * class only tracks one dirty bit that invalidateAll sets and executeBindings clears.
 */
package com.talvofen.reporttool.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvofen.reporttool.R;

/**
 * Concrete binding for R.layout.activity_people_demand.
 * There are no variables, so a rebind only clears the dirty flag.
 */
public class ActivityPeopleDemandBindingImpl extends ActivityPeopleDemandBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots alternate between ll_item and iv_pic ids by number: ll_item1 is 2 and iv_pic1 is
        // 3, up to iv_pic5 at 11 and ll_item6 at 12.
        sViewsWithIds.put(R.id.tv_back, 1);
        sViewsWithIds.put(R.id.ll_item1, 2);
        sViewsWithIds.put(R.id.iv_pic1, 3);
        sViewsWithIds.put(R.id.ll_item2, 4);
        sViewsWithIds.put(R.id.iv_pic2, 5);
        sViewsWithIds.put(R.id.ll_item3, 6);
        sViewsWithIds.put(R.id.iv_pic3, 7);
        sViewsWithIds.put(R.id.ll_item4, 8);
        sViewsWithIds.put(R.id.iv_pic4, 9);
        sViewsWithIds.put(R.id.ll_item5, 10);
        sViewsWithIds.put(R.id.iv_pic5, 11);
        sViewsWithIds.put(R.id.ll_item6, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPeopleDemandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the top slot, 12, plus the root's slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityPeopleDemandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The ImageViews take the odd slots 3 to 11 and the LinearLayouts take the even slots 2 to
        // 12, matching the table. tvBack, the last parameter, reads slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called once every field is assigned, leaving one rebind pending from construction.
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
        // No observed fields exist, so there is never a change to react to.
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
