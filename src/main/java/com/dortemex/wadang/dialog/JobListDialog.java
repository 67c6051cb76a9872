/*
 * A bottom sheet that lists job types for single selection and returns the choice. The list passed
 * in is kept by reference, and item taps edit its select flags in place, so the caller's entities
 * still carry the selection afterwards. Confirm gathers every entity whose flag is set, rejects an
 * empty result with a toast, and otherwise passes the list to the listener and closes. Cancel
 * closes without notifying the listener.
 */
package com.dortemex.wadang.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.core.BottomPopupView;
import com.dortemex.wadang.R;
import com.dortemex.wadang.data.entity.JobEntity;
import com.dortemex.wadang.dialog.adapter.JobListAdapter;
import com.dortemex.wadang.utils.T;
import com.dortemex.wadang.weiget.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class JobListDialog  extends BottomPopupView {

    private List<JobEntity> mEntities;
    private DialogClickListener mListener;

    public JobListDialog(@NonNull Context context, List<JobEntity> jobEntities,DialogClickListener listener) {
        super(context);
        this.mEntities = jobEntities;
        this.mListener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_job_list;
    }

    @Override
    protected int getMaxHeight() {
        // Limits the sheet to half the screen height; on a screen 2000 pixels tall, the cap is
        // 1000 pixels, and any fraction is truncated toward zero.
        return (int) ((int)ScreenUtils.getScreenHeight() * 0.50);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView rcy = findViewById(R.id.rcy_list);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        TextView tvConfirm = findViewById(R.id.tv_confirm);

        JobListAdapter adapter = new JobListAdapter(mEntities);
        rcy.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .colorResId(R.color.color_EDEDED)
                .margin(ConvertUtils.dp2px(10))
                .build());
        rcy.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Clearing every other flag makes taps act as a single choice: tapping item 2 of 5
                // leaves only index 2 selected.
                for (int i = 0; i < mEntities.size(); i++) {
                    mEntities.get(i).select = (i == position);
                }
                // A full refresh redraws every row, which covers both the previously selected item
                // and the new one.
                adapter.notifyDataSetChanged();
            }
        });

        tvCancel.setOnClickListener((v)-> dismiss());

        tvConfirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flags already set before the sheet opened also count here, so the result can
                // hold several entities if the caller passed more than one preselected and no item
                // was tapped.
                List<JobEntity> haveSelectList = new ArrayList<>();
                for (JobEntity entity : mEntities){
                    if (entity.select){
                        haveSelectList.add(entity);
                    }
                }
                // An empty source list also ends up here, since nothing can be selected.
                if (haveSelectList.size() == 0){
                    T.show("请至少选择一个工种");
                    return;
                }
                if (mListener != null){
                    mListener.onDialogClick(haveSelectList);
                }
                dismiss();
            }
        });
    }

    public interface DialogClickListener{
        void onDialogClick(List<JobEntity> jobEntities);
    }
}
