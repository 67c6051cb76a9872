/*
 * Turns an inflated activity_post_edit_normal tree into the typed fields of its base class. A
 * static table maps each view id to a slot, mapBindings fills an eight-element array in those
 * slots, and the private constructor casts each slot to the type the base constructor expects.
 * After that a single dirty flag drives the rebind cycle: invalidateAll sets it, requestRebind
 * schedules executeBindings, and executeBindings clears it without touching any view.
 */
package com.dortemex.wadang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortemex.wadang.R;

/**
 * The layout declares no variables, so this binding only holds view references.
 */
public class ActivityPostEditNormalBindingImpl extends ActivityPostEditNormalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so ids start at 1.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.ll_price, 2);
        sViewsWithIds.put(R.id.tv_price, 3);
        sViewsWithIds.put(R.id.ll_location, 4);
        sViewsWithIds.put(R.id.tv_location, 5);
        sViewsWithIds.put(R.id.ll_contact_way, 6);
        sViewsWithIds.put(R.id.tv_contact_way, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPostEditNormalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at index 0 plus the seven ids in the table, so any id added to the
        // table must also raise this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPostEditNormalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the table. ll_contact_way was put at 6, so bindings[6] becomes
        // llContactWay; a wrong index either binds the wrong view or throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (com.dortemex.core.view.CommonTitleBar) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings used to recognise the root, then setRootTag
        // records this binding on the root view so later lookups on that view return this
        // instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings pass pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit is ever set, because any nonzero value already means a pass is due.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true from construction until executeBindings runs, since the field starts as
            // all ones and invalidateAll keeps it nonzero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id and stores nothing, so setting a variable never changes a view.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so no change notification
        // can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag under the same lock hasPendingBindings reads it with; no view is
            // updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
