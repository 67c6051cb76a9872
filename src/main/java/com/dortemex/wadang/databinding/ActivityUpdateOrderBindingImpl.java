/*
 * Builds the concrete binding for activity_update_order. A static table maps each view id to a
 * slot index, and mapBindings walks the root view to fill a 28-slot array from that table. The
 * private constructor casts each slot to its declared type and hands it to
 * ActivityUpdateOrderBinding in parameter order. With nothing to observe, mDirtyFlags only records
 * whether a rebind is pending: invalidateAll sets it, and executeBindings clears it without
 * touching any view.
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
public class ActivityUpdateOrderBindingImpl extends ActivityUpdateOrderBinding  {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no included bindings
     * to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Key is the view id and value is the slot in the bindings array. Any view with an id that
        // is not in this table gets no slot.
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so ids start at 1.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.ll_city, 2);
        sViewsWithIds.put(R.id.tv_city, 3);
        sViewsWithIds.put(R.id.iv_city_arrow, 4);
        sViewsWithIds.put(R.id.ll_address, 5);
        sViewsWithIds.put(R.id.tv_address, 6);
        sViewsWithIds.put(R.id.ll_time, 7);
        sViewsWithIds.put(R.id.tv_time, 8);
        sViewsWithIds.put(R.id.tv_job_type_home, 9);
        sViewsWithIds.put(R.id.tv_job_type_site, 10);
        sViewsWithIds.put(R.id.label_skill, 11);
        sViewsWithIds.put(R.id.et_other_request, 12);
        sViewsWithIds.put(R.id.label_cost_type, 13);
        sViewsWithIds.put(R.id.ll_workload_info, 14);
        sViewsWithIds.put(R.id.tv_workload, 15);
        sViewsWithIds.put(R.id.et_workload_price, 16);
        sViewsWithIds.put(R.id.tv_workload_other, 17);
        sViewsWithIds.put(R.id.ll_time_info, 18);
        sViewsWithIds.put(R.id.rl_time_type, 19);
        sViewsWithIds.put(R.id.tv_time_type, 20);
        sViewsWithIds.put(R.id.et_time_money, 21);
        sViewsWithIds.put(R.id.rl_cost_time, 22);
        sViewsWithIds.put(R.id.tv_time_num, 23);
        sViewsWithIds.put(R.id.tv_other_time, 24);
        sViewsWithIds.put(R.id.et_period, 25);
        sViewsWithIds.put(R.id.et_phone, 26);
        sViewsWithIds.put(R.id.tv_confirm, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityUpdateOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the root slot plus the 27 mapped ids. Mapping a new id to slot 28 also requires
        // raising this count; otherwise the array has no room for it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityUpdateOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast supplies the parent constructor's parameters in order. For example,
        // bindings[12] (et_other_request) is the first argument, etOtherRequest, and bindings[25]
        // (et_period) is the second, etPeriod. Swapping two lines would either throw
        // ClassCastException or set the wrong field.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[25]
            , (android.widget.EditText) bindings[26]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (com.donkingliang.labels.LabelsView) bindings[13]
            , (com.donkingliang.labels.LabelsView) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[19]
            , (com.dortemex.core.view.CommonTitleBar) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            );
        // Slot 0 is the root view itself, so this cast requires the layout's root element to be a
        // LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on root so that a later bind call on the same view can find it.
        setRootTag(root);
        // Called last, once every field is set, so the first rebind runs on a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use, because the layout has no variables whose changes
                // would need their own bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A binding counts as pending from construction until executeBindings resets the flag
            // to zero.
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
        // Always false, so no field change can mark this binding dirty; only invalidateAll
        // schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is all a rebind does here; afterwards hasPendingBindings returns
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
