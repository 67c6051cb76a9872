/*
 * Concrete binding for the worker order detail layout. A static table maps each view id to a slot
 * in an array, and the public constructor has ViewDataBinding.mapBindings fill that 35-slot array
 * from the inflated hierarchy. The private constructor then casts each slot into the matching
 * field of the parent class. The layout declares no variables or observables, so the rebind cycle
 * only moves a dirty flag: invalidateAll sets it and requests a rebind, hasPendingBindings reads
 * it and executeBindings clears it, all under a lock on the binding.
 */
package com.dortemex.wadang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortemex.wadang.R;

public class ActivityWorkerOrderDetailBindingImpl extends ActivityWorkerOrderDetailBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The numbers are array indices, with slot 0 kept for the root view, so ids use 1 to 34
        // and the array size given to mapBindings is 35. For example, R.id.iv_user_icon goes to
        // slot 8, and the private constructor passes bindings[8], cast to ImageView, as
        // ivUserIcon.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.rl_status, 2);
        sViewsWithIds.put(R.id.tv_status, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
        sViewsWithIds.put(R.id.tv_yellow_tip, 5);
        sViewsWithIds.put(R.id.tv_black_tip, 6);
        sViewsWithIds.put(R.id.tv_red_tip, 7);
        sViewsWithIds.put(R.id.iv_user_icon, 8);
        sViewsWithIds.put(R.id.tv_name, 9);
        sViewsWithIds.put(R.id.tv_phone, 10);
        sViewsWithIds.put(R.id.ll_message, 11);
        sViewsWithIds.put(R.id.ll_call_up, 12);
        sViewsWithIds.put(R.id.tv_job_name, 13);
        sViewsWithIds.put(R.id.tv_address, 14);
        sViewsWithIds.put(R.id.tv_go_map, 15);
        sViewsWithIds.put(R.id.tv_work_time, 16);
        sViewsWithIds.put(R.id.tv_change_time, 17);
        sViewsWithIds.put(R.id.ll_change_time_operate, 18);
        sViewsWithIds.put(R.id.tv_time_change_agree, 19);
        sViewsWithIds.put(R.id.tv_time_change_refuse, 20);
        sViewsWithIds.put(R.id.tv_requirements, 21);
        sViewsWithIds.put(R.id.tv_remark, 22);
        sViewsWithIds.put(R.id.tv_charge_type, 23);
        sViewsWithIds.put(R.id.tv_charge, 24);
        sViewsWithIds.put(R.id.tv_charge_reference, 25);
        sViewsWithIds.put(R.id.tv_period, 26);
        sViewsWithIds.put(R.id.tv_service_money, 27);
        sViewsWithIds.put(R.id.tv_insurance_day, 28);
        sViewsWithIds.put(R.id.tv_insurance_time, 29);
        sViewsWithIds.put(R.id.tv_insurance_take_effect, 30);
        sViewsWithIds.put(R.id.ll_service, 31);
        sViewsWithIds.put(R.id.rcy_service_photo, 32);
        sViewsWithIds.put(R.id.tv_cancel, 33);
        sViewsWithIds.put(R.id.tv_confirm, 34);
    }
    /**
     * Root of the layout, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityWorkerOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must fill the array inside the this(...) call because Java allows no
        // statement before it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityWorkerOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing in the layout is observed. The casts follow the parent
        // constructor's parameter order, not slot order, so a changed view type or position needs
        // both the table and this list updated.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.dortemex.core.view.CommonTitleBar) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag records this binding on the root view so a later bind on the same view can
        // find it.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices because there are no variables; this replaces the all-ones
                // starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs, since the constructor's
            // invalidateAll leaves the flag at 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, so nothing is stored and true is returned for
        // every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; with no expressions there are no view updates
            // to apply.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
