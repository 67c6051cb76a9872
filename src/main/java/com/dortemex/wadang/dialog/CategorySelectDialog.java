/*
 * Shows a list of mall categories in a bottom sheet whose height is capped at 70% of the screen.
 * Tapping a row marks that category, and only that one, as selected, reports it to the listener
 * and dismisses. The selection is stored in the `selected` field of the entities in the caller's
 * list. That state therefore outlives the dialog and is visible to anyone holding the same list.
 */
package com.dortemex.wadang.dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.core.BottomPopupView;
import com.dortemex.wadang.R;
import com.dortemex.wadang.data.entity.MallCategoryEntity;
import com.dortemex.wadang.dialog.adapter.CategorySelectAdapter;

import java.util.List;

/**
 * 分类选择器
 */
public class CategorySelectDialog extends BottomPopupView {

    private List<MallCategoryEntity> mMallCategoryEntities;
    private CategorySelectAdapter mCategorySelectAdapter;
    private RecyclerView mRcyView;
    private SelectListener mListener;

    public CategorySelectDialog(Context context,List<MallCategoryEntity> mallCategoryEntities,SelectListener listener) {
        super(context);
        this.mMallCategoryEntities = mallCategoryEntities;
        this.mListener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mRcyView = findViewById(R.id.rcy_list);
        mCategorySelectAdapter = new CategorySelectAdapter(mMallCategoryEntities);
        mRcyView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRcyView.setAdapter(mCategorySelectAdapter);

        mCategorySelectAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                // Every flag is cleared before the tapped one is set, which keeps at most one
                // entity selected. The row index is used directly on mMallCategoryEntities, which
                // works because the adapter is built from that same list.
                clearSelect();
                MallCategoryEntity mallCategoryEntity = mMallCategoryEntities.get(i);
                mallCategoryEntity.selected = true;
                if(mListener != null) {
                    mListener.onSelect(mallCategoryEntity);
                }
                // The dialog dismisses even when no listener is set. The selected flag is still
                // written.
                dismiss();

            }
        });

    }

    /**
     * Sets `selected` to false on every entity in the list passed to the constructor. It is
     * public, so it can also be called from outside the tap handler. An empty list leaves nothing
     * to clear.
     */
    public void clearSelect() {
        for(MallCategoryEntity entity : mMallCategoryEntities) {
            entity.selected = false;
        }
    }

    @Override
    protected int getMaxHeight() {
        // The result is 70% of the screen height, truncated by the int cast. For example, a 2000px
        // screen gives 1400px and a 1999px screen gives 1399px.
        int maxHeight = (int)(ScreenUtils.getScreenHeight() * .7);
        return maxHeight;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_category_select;
    }


    public interface SelectListener {
        void onSelect(MallCategoryEntity categoryEntity);
    }
}
