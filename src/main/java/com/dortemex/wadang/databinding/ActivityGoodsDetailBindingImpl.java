/*
 * Builds the binding for activity_goods_detail. It gathers the root LinearLayout and thirteen
 * views with ids into a fourteen-slot array, then casts each slot to its widget type for the base
 * constructor. The layout has no variables and no observable fields. So setVariable, onFieldChange
 * and executeBindings do no binding work, and only the dirty flag changes between invalidateAll
 * and the next rebind.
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
public class ActivityGoodsDetailBindingImpl extends ActivityGoodsDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the order of the entries below, 1 through 13. The root stays in slot
        // 0.
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so ids start at 1.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.banner_view, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_price, 4);
        sViewsWithIds.put(R.id.cl_seller, 5);
        sViewsWithIds.put(R.id.iv_seller_icon, 6);
        sViewsWithIds.put(R.id.tv_seller_name, 7);
        sViewsWithIds.put(R.id.tv_seller_desc, 8);
        sViewsWithIds.put(R.id.rcy_image_desc, 9);
        sViewsWithIds.put(R.id.ll_collect, 10);
        sViewsWithIds.put(R.id.iv_collect, 11);
        sViewsWithIds.put(R.id.tv_collect, 12);
        sViewsWithIds.put(R.id.tv_contac_seller, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityGoodsDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array length: slot 0 for the root plus the thirteen ids numbered 1 to 13 in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityGoodsDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order. For example,
        // bannerView takes slot 2, clSeller slot 5 and ivCollect slot 11. Swapping two slots of
        // different widget types throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.zhpan.bannerview.BannerViewPager) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.dortemex.core.view.CommonTitleBar) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag on the root, which mapBindings has already read. setRootTag then
        // attaches this binding to the root, so a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the base to schedule executeBindings, which resets the flag to 0.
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
        // Returns true for any id and stores nothing, since the layout declares no variables.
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
            // Resetting the flag is all the binding work there is. After this, hasPendingBindings
            // returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
