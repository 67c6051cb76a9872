/*
 * Shows a bottom sheet with two fixed edit choices, reports the tapped row's index through
 * SelectListener, then closes. Index 0 edits pictures and text and is described as needing another
 * review. Index 1 covers price, location and contact changes that need none. There is no confirm
 * step: one tap both reports and dismisses.
 */
package com.dortemex.wadang.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.core.BottomPopupView;
import com.dortemex.wadang.R;
import com.dortemex.wadang.data.entity.PostEditTypeEntity;
import com.dortemex.wadang.dialog.adapter.PostEditTypeSelectAdapter;

import java.util.ArrayList;
import java.util.List;

public class PostEditTypeSelectDialog extends BottomPopupView {


    private RecyclerView mRcyView;
    private PostEditTypeSelectAdapter mSelectAdapter;
    /**
     * Filled in the constructor, before onCreate hands it to the adapter. The order of the two
     * adds fixes the index values callers receive in onSelect.
     */
    private List<PostEditTypeEntity> mEditTypeEntities = new ArrayList<>();

    private SelectListener mListener;

    public PostEditTypeSelectDialog(@NonNull Context context, SelectListener listener) {
        super(context);
        mEditTypeEntities.add(new PostEditTypeEntity("修改图文内容", "修改图文内容需要再次审核", 0, false));
        mEditTypeEntities.add(new PostEditTypeEntity("修改其他内容", "修改价格、位置、联系方式等内容不需要再次审核", 0, false));
        mListener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mRcyView = findViewById(R.id.rcy_list);
        mSelectAdapter = new PostEditTypeSelectAdapter(mEditTypeEntities);
        mRcyView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRcyView.setAdapter(mSelectAdapter);
        mSelectAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                //修改图片需要审核
                if (mListener != null){
                    // The int passed on is the row position itself, so 0 or 1 with this list.
                    mListener.onSelect(position);
                }
                // Dismisses even when no listener was supplied.
                dismiss();
            }
        });
    }

    @Override
    protected int getMaxHeight() {
        // Same 70% screen-height cap as the other bottom sheet.
        return (int) (ScreenUtils.getScreenHeight() * 0.7);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_post_edit_type_select;
    }

    public interface SelectListener {
        void onSelect(int type);
    }

}
