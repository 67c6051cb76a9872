/*
 * Builds the binding for the activity_create_new_order layout, whose 41 id-carrying views are
 * mapped into a 42-slot array and passed to the superclass as typed fields. The constructor
 * follows the same sequence as the smaller bindings: map the tree, cast the slots, clear the root
 * tag, register the binding on the root, then invalidateAll. The views include text fields, two
 * LabelsView widgets in slots 12 and 17, and nested rows whose children have their own slots.
 * Because no variables or observed fields exist, every binding pass only resets the dirty bit and
 * leaves view state to callers of the superclass fields.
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
public class ActivityCreateNewOrderBindingImpl extends ActivityCreateNewOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no include tags that need separate bindings. Only views with
        // ids are mapped.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so ids start at 1.
        sViewsWithIds.put(R.id.title_bar, 1);
        // A row and its contents each get their own slot. For example, ll_city is 2 and the
        // tv_city and iv_city_arrow inside it are 3 and 4, so every one is reachable as a field.
        sViewsWithIds.put(R.id.ll_city, 2);
        sViewsWithIds.put(R.id.tv_city, 3);
        sViewsWithIds.put(R.id.iv_city_arrow, 4);
        sViewsWithIds.put(R.id.ll_address, 5);
        sViewsWithIds.put(R.id.tv_address, 6);
        sViewsWithIds.put(R.id.ll_time, 7);
        sViewsWithIds.put(R.id.tv_time, 8);
        sViewsWithIds.put(R.id.ll_job_type, 9);
        sViewsWithIds.put(R.id.tv_job_type_home, 10);
        sViewsWithIds.put(R.id.tv_job_type_site, 11);
        sViewsWithIds.put(R.id.label_skill, 12);
        sViewsWithIds.put(R.id.et_other_request, 13);
        sViewsWithIds.put(R.id.et_count, 14);
        sViewsWithIds.put(R.id.tv_count_desc, 15);
        sViewsWithIds.put(R.id.ll_cost_type, 16);
        sViewsWithIds.put(R.id.label_cost_type, 17);
        sViewsWithIds.put(R.id.ll_workload_info, 18);
        sViewsWithIds.put(R.id.tv_workload, 19);
        sViewsWithIds.put(R.id.et_workload_price, 20);
        sViewsWithIds.put(R.id.tv_workload_other, 21);
        sViewsWithIds.put(R.id.ll_time_info, 22);
        sViewsWithIds.put(R.id.rl_time_type, 23);
        sViewsWithIds.put(R.id.tv_time_type, 24);
        sViewsWithIds.put(R.id.et_time_money, 25);
        sViewsWithIds.put(R.id.tv_money_unit, 26);
        sViewsWithIds.put(R.id.rl_cost_time, 27);
        sViewsWithIds.put(R.id.tv_time_num, 28);
        sViewsWithIds.put(R.id.tv_other_time, 29);
        sViewsWithIds.put(R.id.ll_period, 30);
        sViewsWithIds.put(R.id.et_period, 31);
        sViewsWithIds.put(R.id.tv_period_unit, 32);
        sViewsWithIds.put(R.id.et_phone, 33);
        sViewsWithIds.put(R.id.ll_use_balance, 34);
        sViewsWithIds.put(R.id.iv_use_balance, 35);
        sViewsWithIds.put(R.id.tv_balance, 36);
        sViewsWithIds.put(R.id.ll_bottom, 37);
        sViewsWithIds.put(R.id.tv_pay_desc, 38);
        sViewsWithIds.put(R.id.tv_money_tip1, 39);
        sViewsWithIds.put(R.id.tv_total_money, 40);
        sViewsWithIds.put(R.id.tv_confirm, 41);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCreateNewOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 42 equals the top slot, 41 (tv_confirm), plus one. The count must be raised whenever a
        // higher slot is added to the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private ActivityCreateNewOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are listed in the superclass parameter order, not by slot. et_count from slot 14
        // comes first, and title_bar from slot 1 is near the middle. Each cast must match the view
        // class in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[31]
            , (android.widget.EditText) bindings[33]
            , (android.widget.EditText) bindings[25]
            , (android.widget.EditText) bindings[20]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[35]
            , (com.donkingliang.labels.LabelsView) bindings[17]
            , (com.donkingliang.labels.LabelsView) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[23]
            , (com.dortemex.core.view.CommonTitleBar) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            );
        // Only the root LinearLayout is kept locally. Every other mapped view belongs to the
        // superclass.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapBindings has read it.
        this.mboundView0.setTag(null);
        // Ties this instance to the root view so the library can return the existing binding for
        // that view.
        setRootTag(root);
        // Last step of construction: sets the pending bit and requests the first pass once all 41
        // views are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever used, even for this large layout, since none of its views
                // depend on data.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings resets the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is accepted and the value is discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the entire binding pass. All 41 views keep whatever values
            // were set on them directly.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
