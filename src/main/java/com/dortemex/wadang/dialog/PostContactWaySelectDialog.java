/*
 * Shows a bottom sheet listing the contact ways built for a given pay amount, and reports the one
 * the user chose through SelectListener. The list is built once in the constructor and shared with
 * the adapter. Item clicks flip the entities' selected flags in place and redraw the rows. Confirm
 * then scans that same list for the chosen entry, and with nothing chosen it shows a toast and
 * keeps the sheet open.
 */
package com.dortemex.wadang.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.core.BottomPopupView;
import com.dortemex.wadang.R;
import com.dortemex.wadang.constants.PostContactWayType;
import com.dortemex.wadang.data.entity.PostContactWayEntity;
import com.dortemex.wadang.dialog.adapter.PostContactWaySelectAdapter;

import java.util.List;

public class PostContactWaySelectDialog extends BottomPopupView {

    private RecyclerView mRcyView;
    private TextView mTvConfirm;
    private PostContactWaySelectAdapter mSelectAdapter;

    /**
     * The same list instance goes to the adapter in onCreate, so the selected flags changed here
     * are what the rows render.
     */
    private List<PostContactWayEntity> mContactWayEntities;

    private SelectListener mListener;

    public PostContactWaySelectDialog(@NonNull Context context, int payMoney, SelectListener listener) {
        super(context);
        // payMoney is used only to build the entity list; which entries it produces is decided in
        // PostContactWayType.
        mContactWayEntities = PostContactWayType.getPostContactWayEntities(payMoney);
        mListener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mRcyView = findViewById(R.id.rcy_list);
        mTvConfirm = findViewById(R.id.tv_confirm);
        mSelectAdapter = new PostContactWaySelectAdapter(mContactWayEntities);
        mRcyView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRcyView.setAdapter(mSelectAdapter);
        mSelectAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Every flag is cleared first, so at most one entry is selected, like radio
                // buttons. A full notifyDataSetChanged is needed because the previously selected
                // row changes as well as the tapped one.
                clearSelect();
                mContactWayEntities.get(position).selected = true;
                mSelectAdapter.notifyDataSetChanged();
            }
        });
        mTvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //选择发布方式
                PostContactWayEntity selectEntity = null;
                // Takes the first selected entry; since clicks clear all flags first, there is at
                // most one.
                for (PostContactWayEntity item : mContactWayEntities) {
                    if (item.selected){
                        selectEntity = item;
                        break;
                    }
                }
                if (selectEntity != null){
                    if (mListener != null){
                        mListener.onSelect(selectEntity);
                    }
                    // The sheet closes only once a selection exists, whether or not a listener was
                    // given.
                    dismiss();
                }else {
                    ToastUtils.showShort("请选择方式");
                }
            }
        });
    }

    /**
     * Resets all flags without notifying the adapter, so a caller that needs the rows redrawn must
     * refresh them itself.
     */
    public void clearSelect() {
        for (PostContactWayEntity item : mContactWayEntities) {
            item.selected = false;
        }
    }

    @Override
    protected int getMaxHeight() {
        // Caps the sheet at 70% of screen height, e.g. (int)(1920 * 0.7) = 1344 px.
        return (int) (ScreenUtils.getScreenHeight() * 0.7);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_post_contact_way_select;
    }


    public interface SelectListener {
        void onSelect(PostContactWayEntity entity);
    }
}
