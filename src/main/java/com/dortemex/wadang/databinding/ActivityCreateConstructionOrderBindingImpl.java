/*
 * Concrete binding for activity_create_construction_order. Its constructor runs mapBindings once
 * over the inflated tree to fill a 36-entry array, casts each slot to its field's view type, and
 * passes the views to the parent in field order. It then marks the whole binding dirty. No
 * variable or observable is handled, so the dirty-flag methods only track whether a rebind is
 * pending, and executeBindings writes nothing to the views.
 */
package com.dortemex.wadang.databinding;

import android.view.View;

import com.dortemex.wadang.R;

public class ActivityCreateConstructionOrderBindingImpl extends ActivityCreateConstructionOrderBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view id a fixed slot. Slot 0 is reserved for the root LinearLayout, so the
        // ids use slots 1 to 35. Any slot added here must stay below the array size passed to
        // mapBindings and must also be wired into the constructor call below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.tv_job_name, 2);
        sViewsWithIds.put(R.id.ll_address, 3);
        sViewsWithIds.put(R.id.tv_address, 4);
        sViewsWithIds.put(R.id.ll_time, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
        sViewsWithIds.put(R.id.ll_job_type, 7);
        sViewsWithIds.put(R.id.tv_job_type_home, 8);
        sViewsWithIds.put(R.id.tv_job_type_site, 9);
        sViewsWithIds.put(R.id.label_skill, 10);
        sViewsWithIds.put(R.id.et_other_request, 11);
        sViewsWithIds.put(R.id.ll_cost_type, 12);
        sViewsWithIds.put(R.id.label_cost_type, 13);
        sViewsWithIds.put(R.id.ll_workload_info, 14);
        sViewsWithIds.put(R.id.tv_workload, 15);
        sViewsWithIds.put(R.id.et_workload_price, 16);
        sViewsWithIds.put(R.id.tv_workload_other, 17);
        sViewsWithIds.put(R.id.ll_time_info, 18);
        sViewsWithIds.put(R.id.rl_time_type, 19);
        sViewsWithIds.put(R.id.tv_time_type, 20);
        sViewsWithIds.put(R.id.et_time_money, 21);
        sViewsWithIds.put(R.id.tv_money_unit, 22);
        sViewsWithIds.put(R.id.rl_cost_time, 23);
        sViewsWithIds.put(R.id.tv_time_num, 24);
        sViewsWithIds.put(R.id.tv_other_time, 25);
        sViewsWithIds.put(R.id.ll_period, 26);
        sViewsWithIds.put(R.id.et_period, 27);
        sViewsWithIds.put(R.id.tv_period_unit, 28);
        sViewsWithIds.put(R.id.tv_insurance_today_tip, 29);
        sViewsWithIds.put(R.id.tv_insurance_day, 30);
        sViewsWithIds.put(R.id.tv_insurance_time, 31);
        sViewsWithIds.put(R.id.tv_insurance_take_effect, 32);
        sViewsWithIds.put(R.id.et_phone, 33);
        sViewsWithIds.put(R.id.ll_bottom, 34);
        sViewsWithIds.put(R.id.tv_confirm, 35);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public ActivityCreateConstructionOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 36 is the highest slot, 35 for tv_confirm, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityCreateConstructionOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: etOtherRequest comes
        // first from slot 11, and tvWorkloadOther comes last from slot 17.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[33]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[16]
            , (com.donkingliang.labels.LabelsView) bindings[13]
            , (com.donkingliang.labels.LabelsView) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[19]
            , (com.dortemex.core.view.CommonTitleBar) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            );
        // Slot 0 is the root view. Its tag is cleared, and setRootTag then records this binding on
        // the root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the new binding dirty and schedules a rebind, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses. It is written under the same lock that
                // hasPendingBindings and executeBindings take, and requestRebind is called outside
                // that lock.
                mDirtyFlags = 1L;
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
    public boolean setVariable(int variableId, Object variable)  {
        // No variable is stored: the value is discarded and true is returned for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given zero local fields, so nothing is registered and a field change
        // never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag, since there are no expressions to write to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
