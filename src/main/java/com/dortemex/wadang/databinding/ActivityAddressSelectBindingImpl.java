/*
 * Concrete binding for activity_address_select, a layout with no variables or expressions. Its
 * constructor maps seven tagged views, passes six to the parent, keeps the LinearLayout root and
 * marks the binding dirty. The dirty flag is its only state, read and written under the instance
 * lock, and executeBindings just resets it.
 */
package com.dortemex.wadang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortemex.wadang.R;

public class ActivityAddressSelectBindingImpl extends ActivityAddressSelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers for the array mapBindings fills, with the root at 0: six ids plus the root
        // give size 7, and map sits at bindings[5].
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.ll_title, 2);
        sViewsWithIds.put(R.id.search_view, 3);
        sViewsWithIds.put(R.id.tv_search, 4);
        sViewsWithIds.put(R.id.map, 5);
        sViewsWithIds.put(R.id.rcy_list, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddressSelectBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAddressSelectBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The read order 2, 5, 6, 3, 1, 4 follows the parent's alphabetical parameters; each cast
        // must match the view declared under that id.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (com.amap.api.maps2d.MapView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.SearchView) bindings[3]
            , (com.dortemex.core.view.CommonTitleBar) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // The layout root must be a LinearLayout for this cast; its tag is cleared after mapping.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
            // After construction the flag is 1, so this returns true until executeBindings clears
            // it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
