/*
 * Turns an inflated foreman home view tree into a binding by walking it once with mapBindings,
 * which fills a twelve-slot array using the id table below. The private constructor then casts
 * each slot to its view type in the order the base constructor expects. There are no variables, so
 * binding work is limited to a single dirty bit that construction sets and executeBindings clears.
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
public class FragmentForemanHomeBindingImpl extends FragmentForemanHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so ids start at 1.
        sViewsWithIds.put(R.id.tv_right, 1);
        sViewsWithIds.put(R.id.ll_notice, 2);
        sViewsWithIds.put(R.id.mqv_notice, 3);
        sViewsWithIds.put(R.id.ll_exposal, 4);
        sViewsWithIds.put(R.id.mqv_exposal, 5);
        sViewsWithIds.put(R.id.ll_no_location, 6);
        // Worked case: rcy_view is stored in slot 7, and slot 7 is cast as the seventh view
        // argument below, becoming rcyView. Changing a number here requires the matching cast to
        // change too.
        sViewsWithIds.put(R.id.rcy_view, 7);
        sViewsWithIds.put(R.id.ll_job, 8);
        sViewsWithIds.put(R.id.tv_job_name, 9);
        sViewsWithIds.put(R.id.tv_search_workers, 10);
        sViewsWithIds.put(R.id.rcy_worker, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentForemanHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentForemanHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's alphabetical field order, not slot order, so
        // slot 4 comes first because it holds ll_exposal.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (com.sunfusheng.marqueeview.MarqueeView) bindings[5]
            , (com.sunfusheng.marqueeview.MarqueeView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, so hasPendingBindings reports true until
        // that pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever used, because no variables exist that would need bits of
                // their own.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
