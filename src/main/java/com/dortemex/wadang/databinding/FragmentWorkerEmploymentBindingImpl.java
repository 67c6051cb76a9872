/*
 * Concrete binding for fragment_worker_employment that collects fifteen views, the LinearLayout
 * root plus fourteen by id, and binds no data. The public constructor has mapBindings walk the
 * inflated tree into a fifteen-slot array indexed by sViewsWithIds. The private constructor casts
 * each slot to its view type and passes them up in the base class's parameter order. It then
 * clears the root tag, tags the root with this binding and schedules a first pass. A single dirty
 * flag under the instance lock tracks pending work.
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
public class FragmentWorkerEmploymentBindingImpl extends FragmentWorkerEmploymentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so ids start at 1.
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.ll_address, 2);
        sViewsWithIds.put(R.id.tv_city, 3);
        sViewsWithIds.put(R.id.iv_address_arrow, 4);
        sViewsWithIds.put(R.id.tv_right, 5);
        sViewsWithIds.put(R.id.ll_notice, 6);
        sViewsWithIds.put(R.id.mqv_notice, 7);
        sViewsWithIds.put(R.id.ll_exposal, 8);
        sViewsWithIds.put(R.id.mqv_exposal, 9);
        sViewsWithIds.put(R.id.ll_penalize, 10);
        sViewsWithIds.put(R.id.tv_penalize_reason, 11);
        sViewsWithIds.put(R.id.tv_go_real_name, 12);
        sViewsWithIds.put(R.id.smart_refresh, 13);
        // The highest slot is 14, which is why the array below has size 15.
        sViewsWithIds.put(R.id.rcy_list, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentWorkerEmploymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Adding an id to the map means raising this size, adding the matching cast below and
        // adding a parameter in the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentWorkerEmploymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameters, not slot order. For example,
        // ivAddressArrow comes first and is bindings[4] for iv_address_arrow, while rlTitle is
        // bindings[1]. A wrong slot index throws ClassCastException if the types differ, or binds
        // the wrong view if they match.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (com.sunfusheng.marqueeview.MarqueeView) bindings[9]
            , (com.sunfusheng.marqueeview.MarqueeView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the base fields and mboundView0 are set before a rebind is requested.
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
