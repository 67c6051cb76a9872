/*
 * Concrete binding for activity_worker_info. sViewsWithIds gives each of the thirteen ids a slot,
 * and mapBindings walks the inflated tree into a fourteen-slot array. The private constructor
 * casts each slot and passes it to the superclass in that constructor's parameter order rather
 * than slot order. The binding has no variables, so its only runtime state is mDirtyFlags, set to
 * 1 by invalidateAll and cleared by executeBindings under this object's lock.
 */
package com.dortemex.wadang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortemex.wadang.R;

public class ActivityWorkerInfoBindingImpl extends ActivityWorkerInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the ids take slots 1 to 13 in layout order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.iv_user_icon, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_score, 4);
        sViewsWithIds.put(R.id.tv_phone, 5);
        sViewsWithIds.put(R.id.ll_call_up, 6);
        sViewsWithIds.put(R.id.tv_tip, 7);
        sViewsWithIds.put(R.id.tv_job, 8);
        sViewsWithIds.put(R.id.ll_report, 9);
        sViewsWithIds.put(R.id.rcy_case, 10);
        sViewsWithIds.put(R.id.rcy_track_record, 11);
        sViewsWithIds.put(R.id.tv_complete_count, 12);
        sViewsWithIds.put(R.id.rcy_complete, 13);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityWorkerInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is one root slot plus thirteen id slots; the highest slot, 13 for rcy_complete, must
        // stay below this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityWorkerInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are chosen by slot, not position: ivUserIcon takes bindings[2], rcyComplete
        // takes bindings[13] and rcyTrackRecord takes bindings[11]. Renumbering sViewsWithIds
        // therefore means rewriting these indices.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.dortemex.core.view.CommonTitleBar) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // rootLayout is the slot-0 root, and its cast requires activity_worker_info to have a
        // LinearLayout at the top.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
            // Reads under the same lock that invalidateAll and executeBindings write under, so a
            // flag set on another thread is seen here.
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
