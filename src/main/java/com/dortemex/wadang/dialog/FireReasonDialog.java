/*
 * Lets the user pick one or more dismissal reasons from a list in a centered dialog. Tapping a row
 * flips that entity's boolean `type` field, which serves as its checked state. Confirm joins the
 * ids and texts of the checked entities into two comma-separated strings and passes them to the
 * listener. Checked state lives on the caller's entity objects, so it persists in that list after
 * the dialog closes.
 */
package com.dortemex.wadang.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.core.CenterPopupView;
import com.dortemex.wadang.R;
import com.dortemex.wadang.data.entity.FireReasonEntity;
import com.dortemex.wadang.dialog.adapter.FireReasonAdapter;
import com.dortemex.wadang.utils.T;

import java.util.List;

/**
 * 解雇原因弹框
 *
 */
public class FireReasonDialog extends CenterPopupView {

    private RecyclerView mRcyReasonView;
    private TextView mTvTitle;
    private TextView mTvDesc,mTvCancel,mTvConfirm;

    private FireReasonAdapter mReasonAdapter;
    private List<FireReasonEntity> mReasonEntities;
    private ReasonConfirmListener mConfirmListener;

    public FireReasonDialog(Context context,List<FireReasonEntity> commonReasonEntities,
                            ReasonConfirmListener listener) {
        super(context);
        this.mReasonEntities =commonReasonEntities;
        this.mConfirmListener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        mRcyReasonView = findViewById(R.id.rcy_reason);
        mTvTitle = findViewById(R.id.tv_context);
        mTvDesc = findViewById(R.id.tv_desc);
        mTvCancel = findViewById(R.id.tv_cancel);
        mTvConfirm = findViewById(R.id.tv_confirm);
        // The title, the confirm label and the description's visibility are set in code here
        // rather than left to the layout dialog_reason.
        mTvConfirm.setText("确认");
        mTvDesc.setVisibility(View.VISIBLE);
        mTvTitle.setText("请选择解雇理由");



        mReasonAdapter = new FireReasonAdapter(mReasonEntities);
        mRcyReasonView.setAdapter(mReasonAdapter);
        mReasonAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                // The flag is flipped in place, so a second tap unchecks the row.
                // notifyItemChanged rebinds only that row so it redraws with the new state.
                mReasonEntities.get(i).type =! mReasonEntities.get(i).type;
                mReasonAdapter.notifyItemChanged(i);
            }
        });

        mTvCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        mTvConfirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                StringBuilder idBuilder = new StringBuilder();
                StringBuilder reasonBuilder = new StringBuilder();
                // Checked entities are collected in list order, and each one is followed by a
                // comma. For example, if ids 3 and 7 with reason texts A and B are checked, the
                // builders hold "3,7," and "A,B,".
                for(FireReasonEntity reason : mReasonEntities) {
                    if(reason.type) {
                        idBuilder.append(reason.fireId);
                        idBuilder.append(",");
                        reasonBuilder.append(reason.fireReason);
                        reasonBuilder.append(",");
                    }
                }
                // An empty id builder means nothing is checked. A toast is shown and the dialog
                // stays open.
                if(TextUtils.isEmpty(idBuilder)) {
                    T.show("请选择理由");
                    return;
                }

                if(mConfirmListener != null) {
                    // The last character, the trailing comma, is cut off. The builder always holds
                    // at least one comma at this point, so "3,7," becomes "3,7" and "A,B," becomes
                    // "A,B".
                    String fireId = idBuilder.substring(0,idBuilder.length() -1).toString();
                    String fireReason = reasonBuilder.substring(0,reasonBuilder.length() -1).toString();
                    mConfirmListener.onConfirm(fireId,fireReason);
                }
                // The dialog dismisses after a valid confirm even when no listener is set.
                dismiss();
            }
        });
    }

    @Override
    protected int getMaxWidth() {
        return ConvertUtils.dp2px(300f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_reason;
    }

    public interface ReasonConfirmListener {
        /**
         * Despite its name, the second parameter receives the joined reason texts, not reason ids.
         */
        void onConfirm(String fireId,String reasonId);
    }
}
