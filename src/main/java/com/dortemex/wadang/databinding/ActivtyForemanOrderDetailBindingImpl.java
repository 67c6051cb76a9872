/*
 * Concrete subclass of ActivtyForemanOrderDetailBinding. sViewsWithIds assigns slots 1 to 27 to
 * the layout's ids, and mapBindings walks the inflated tree into a 28-slot array with the root
 * LinearLayout in slot 0. The private constructor casts every slot and passes the 27 views to the
 * superclass constructor in that constructor's parameter order. With no variables, the only
 * binding state is mDirtyFlags: invalidateAll sets it to 1 at the end of construction,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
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
public class ActivtyForemanOrderDetailBindingImpl extends ActivtyForemanOrderDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so ids start at 1.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.rl_status, 2);
        sViewsWithIds.put(R.id.tv_status, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
        sViewsWithIds.put(R.id.tv_job_name, 5);
        sViewsWithIds.put(R.id.tv_money, 6);
        sViewsWithIds.put(R.id.tv_address, 7);
        sViewsWithIds.put(R.id.tv_copy, 8);
        sViewsWithIds.put(R.id.tv_go_map, 9);
        sViewsWithIds.put(R.id.tv_work_time, 10);
        sViewsWithIds.put(R.id.tv_change_time, 11);
        sViewsWithIds.put(R.id.tv_change_time_cancel, 12);
        sViewsWithIds.put(R.id.tv_update_time_btn, 13);
        sViewsWithIds.put(R.id.tv_phone, 14);
        sViewsWithIds.put(R.id.tv_phone_copy, 15);
        sViewsWithIds.put(R.id.tv_requirements, 16);
        sViewsWithIds.put(R.id.tv_remark, 17);
        sViewsWithIds.put(R.id.tv_charge_type, 18);
        sViewsWithIds.put(R.id.tv_charge, 19);
        sViewsWithIds.put(R.id.tv_charge_reference, 20);
        sViewsWithIds.put(R.id.tv_period, 21);
        sViewsWithIds.put(R.id.tl_title, 22);
        sViewsWithIds.put(R.id.tv_no_grab_add, 23);
        sViewsWithIds.put(R.id.vp_content, 24);
        sViewsWithIds.put(R.id.ll_bottom, 25);
        sViewsWithIds.put(R.id.tv_cancel, 26);
        sViewsWithIds.put(R.id.tv_confirm, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivtyForemanOrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the root slot plus 27 id slots; tv_confirm at slot 27 is the last valid index, so
        // any new id must raise this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivtyForemanOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters, not the slots: ll_bottom (slot 25) comes
        // first, then rl_status (2), title_bar (1) and tl_title (22). Each index must be checked
        // against its id whenever either list changes.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.dortemex.core.view.CommonTitleBar) bindings[1]
            , (com.flyco.tablayout.CommonTabLayout) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (com.dortemex.wadang.weiget.WrapContentHeightViewPager) bindings[24]
            );
        // bindings[0] is always the root, cast to LinearLayout; a different root type in the
        // layout would throw ClassCastException here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll comes after every field is assigned and overwrites the all-ones initial
        // mDirtyFlags with 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used because there are no variables to track separately; any
                // nonzero value counts as pending.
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
        // Returns true for every variableId and ignores the value.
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
            // There are no expressions to apply to views, so the rebind only clears the flags,
            // after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
