/*
 * Bottom popup that lets the user pick one job from a two-level list: each top entry is either a
 * leaf job or a category (jobType 2) whose smallJobs replace the shown rows when tapped. Selection
 * lives in the select flag on the caller's JobEntity objects, so every tap first clears all flags
 * through clearSelect and then marks one entity. Confirm walks the full original list to find the
 * marked leaf, hands it to the listener and closes; with no leaf marked it shows a toast and stays
 * open.
 */
package com.dortemex.wadang.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.core.BottomPopupView;
import com.dortemex.wadang.R;
import com.dortemex.wadang.data.entity.JobEntity;
import com.dortemex.wadang.dialog.adapter.JobSelectAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 工种选择dialog
 */
public class JobSelectDialog extends BottomPopupView {
    /**
     * Rows currently shown; starts as a copy of the top-level list and is refilled in place, not
     * reassigned, because the adapter was created with this same list object.
     */
    private List<JobEntity> mShowJobEntities = new ArrayList<>();
    /**
     * The caller's list itself, used by confirm and clearSelect so both levels are reached
     * whichever level is on screen.
     */
    private List<JobEntity> mJobEntities;
    private JobSelectAdapter mJobSelectAdapter;
    private RecyclerView mRcyView;
    private TextView mTvConfirm;
    private JobSelectListener mListener;

    public JobSelectDialog(Context context, List<JobEntity> entities, JobSelectListener listener) {
        super(context);
        mJobEntities = entities;
        mShowJobEntities.addAll(entities);
        mListener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mRcyView = findViewById(R.id.rcy_list);
        mTvConfirm = findViewById(R.id.tv_confirm);
        mJobSelectAdapter = new JobSelectAdapter(mShowJobEntities);
        mRcyView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRcyView.setAdapter(mJobSelectAdapter);
        mJobSelectAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                clearSelect();
                JobEntity entity = mShowJobEntities.get(position);
                // The category's own flag is set, but confirm never returns a jobType 2 entry, so
                // confirming right after opening a category shows the toast and keeps the dialog
                // open.
                if (entity.jobType == 2) {
                    // category with sub jobs: show its sub jobs instead
                    entity.select = true;
                    mShowJobEntities.clear();
                    mShowJobEntities.addAll(entity.smallJobs);
                    mJobSelectAdapter.notifyDataSetChanged();
                } else {
                    entity.select = true;
                    mJobSelectAdapter.notifyDataSetChanged();
                }
            }
        });
        mTvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JobEntity jobEntity = null;
                // A selected non-category top entry ends the search at once; otherwise that
                // entry's sub jobs are scanned. The inner break only leaves the sub-job scan, and
                // since each tap clears all flags and sets one, only one entry is marked after any
                // tap.
                for (JobEntity entity : mJobEntities) {
                    if (entity.jobType != 2 && entity.select) {
                        jobEntity = entity;
                        break;
                    }
                    if (CollectionUtils.isNotEmpty(entity.smallJobs)) {
                        for (JobEntity smallJob : entity.smallJobs) {
                            if (smallJob.select) {
                                jobEntity = smallJob;
                                break;
                            }
                        }
                    }
                }

                if (jobEntity == null) {
                    ToastUtils.showShort("请选择工种");
                    return;
                }

                if (mListener != null) {
                    mListener.onSelect(jobEntity);
                }
                dismiss();
            }
        });
    }

    /**
     * Resets the flag on every top entry and on each of its sub jobs, one level deep.
     */
    public void clearSelect() {
        for (JobEntity entity : mJobEntities) {
            entity.select = false;
            if (CollectionUtils.isNotEmpty(entity.smallJobs)) {
                for (JobEntity smallJob : entity.smallJobs) {
                    smallJob.select = false;
                }
            }
        }
    }

    @Override
    protected int getMaxHeight() {
        // Caps the sheet at 70% of screen height, e.g. 1400 px on a 2000 px screen; the cast drops
        // any fraction.
        return (int) (ScreenUtils.getScreenHeight() * 0.7);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_job_select;
    }

    public interface JobSelectListener {
        void onSelect(JobEntity entity);
    }
}
