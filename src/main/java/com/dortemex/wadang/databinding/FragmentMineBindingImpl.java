/*
 * Concrete binding for fragment_mine that resolves 47 views and evaluates no expressions. The
 * public constructor has mapBindings fill a 48-slot array from sViewsWithIds. The private
 * constructor casts 47 slots into the base constructor's alphabetical argument list, keeps slot 0
 * as the LinearLayout root and invalidates. The dirty flag shared by invalidateAll,
 * hasPendingBindings and executeBindings is guarded by the instance lock, and the only work a
 * rebind does is to clear it.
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
public class FragmentMineBindingImpl extends FragmentMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is reserved for the root, so numbering begins at 1 with ll_user_info and runs
        // without gaps to 47 with tv_identity.
        sViewsWithIds.put(R.id.ll_user_info, 1);
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_status, 4);
        sViewsWithIds.put(R.id.tv_phone, 5);
        sViewsWithIds.put(R.id.tv_perfect_degree, 6);
        sViewsWithIds.put(R.id.iv_settings, 7);
        sViewsWithIds.put(R.id.ll_wdc, 8);
        sViewsWithIds.put(R.id.tv_wdc, 9);
        sViewsWithIds.put(R.id.ll_integral, 10);
        sViewsWithIds.put(R.id.tv_integral, 11);
        sViewsWithIds.put(R.id.iv_integral_divider, 12);
        sViewsWithIds.put(R.id.ll_level, 13);
        sViewsWithIds.put(R.id.tv_level, 14);
        // Entries 15 to 18 cover the VIP card and 19 to 23 the wallet card; the casts read them as
        // clVip at 15 and clWallet at 19.
        sViewsWithIds.put(R.id.cl_vip, 15);
        sViewsWithIds.put(R.id.tv_vip_flag, 16);
        sViewsWithIds.put(R.id.tv_vip_desc, 17);
        sViewsWithIds.put(R.id.ll_vip_btn, 18);
        sViewsWithIds.put(R.id.cl_wallet, 19);
        sViewsWithIds.put(R.id.tv_wallet, 20);
        sViewsWithIds.put(R.id.tv_wallet_desc, 21);
        sViewsWithIds.put(R.id.tv_money, 22);
        sViewsWithIds.put(R.id.tv_recharge, 23);
        sViewsWithIds.put(R.id.ll_order, 24);
        sViewsWithIds.put(R.id.iv_order, 25);
        sViewsWithIds.put(R.id.tv_order, 26);
        // Each order-status block repeats the same four-slot pattern of row, image, tip label and
        // status label over 27 to 30, 31 to 34 and 35 to 38, so the casts read matching offsets
        // for all three.
        sViewsWithIds.put(R.id.ll_order_status1, 27);
        sViewsWithIds.put(R.id.iv_order_status1, 28);
        sViewsWithIds.put(R.id.tv_order_status1_tip, 29);
        sViewsWithIds.put(R.id.tv_order_status1, 30);
        sViewsWithIds.put(R.id.ll_order_status2, 31);
        sViewsWithIds.put(R.id.iv_order_status2, 32);
        sViewsWithIds.put(R.id.tv_order_status2_tip, 33);
        sViewsWithIds.put(R.id.tv_order_status2, 34);
        sViewsWithIds.put(R.id.ll_order_status3, 35);
        sViewsWithIds.put(R.id.iv_order_status3, 36);
        sViewsWithIds.put(R.id.tv_order_status3_tip, 37);
        sViewsWithIds.put(R.id.tv_order_status3, 38);
        sViewsWithIds.put(R.id.ll_wallet, 39);
        sViewsWithIds.put(R.id.ll_user_wdc, 40);
        sViewsWithIds.put(R.id.ll_my_post, 41);
        sViewsWithIds.put(R.id.ll_my_follow, 42);
        sViewsWithIds.put(R.id.ll_seller_apply, 43);
        sViewsWithIds.put(R.id.ll_invite_user, 44);
        sViewsWithIds.put(R.id.ll_service_phone, 45);
        sViewsWithIds.put(R.id.ll_switch_identity, 46);
        sViewsWithIds.put(R.id.tv_identity, 47);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 48 is the highest index in the table, 47, plus one for the root; an id added at 48 would
        // need this size raised to 49.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base-class field order, not slot order: the first two read slots 15
        // and 19, and the last reads slot 9 for tvWdc.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            );
        // Slot 0 has no entry in sViewsWithIds; mapBindings places the root there, so it is cast
        // to LinearLayout, the layout's root type.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout put on the root so the view's tag is free; setRootTag then
        // stores this binding on the root for later lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so the dirty flag is set only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; any non-zero value tells hasPendingBindings that a rebind is
                // due.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id and stores nothing, because there are no variables; callers cannot
        // detect an unknown id from the return value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change callback can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 under the lock means a later hasPendingBindings call sees no pending
            // work; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
