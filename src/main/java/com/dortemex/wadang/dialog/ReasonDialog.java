/*
 * Shows a centered dialog listing reasons, lets the user check any number of them, and on confirm
 * passes their ids as one comma-separated string to ReasonConfirmListener. The caller's entity
 * list is shared with the adapter, and each entity's type flag serves as its checked state, so
 * toggles change the caller's objects. Cancel closes without reporting. Confirm with nothing
 * checked shows a prompt and stays open.
 */
package com.dortemex.wadang.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.core.CenterPopupView;
import com.dortemex.wadang.R;
import com.dortemex.wadang.data.entity.ImproperReasonEntity;
import com.dortemex.wadang.dialog.adapter.ReasonAdapter;
import com.dortemex.wadang.utils.T;

import java.util.List;

/**
 * 不当理由选择弹窗
 */
public class ReasonDialog extends CenterPopupView {

    /**
     * Holds the caller's list reference, so flags set here stay on those objects after the dialog
     * closes.
     */
    private List<ImproperReasonEntity> mReasonEntities;
    private RecyclerView mRcyReasonView;
    private TextView mTvTitle;
    private TextView mTvCancel;
    private TextView mTvConfirm;
    private ReasonAdapter mReasonAdapter;
    private ReasonConfirmListener mConfirmListener;


    public ReasonDialog(@NonNull Context context, List<ImproperReasonEntity> reasonEntities, ReasonConfirmListener confirmListener) {
        super(context);
        mReasonEntities = reasonEntities;
        mConfirmListener = confirmListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mRcyReasonView = findViewById(R.id.rcy_reason);
        mTvTitle = findViewById(R.id.tv_context);
        mTvCancel = findViewById(R.id.tv_cancel);
        mTvConfirm = findViewById(R.id.tv_confirm);
        // The confirm label is set in code, overriding whatever the layout holds.
        mTvConfirm.setText("确认");
        mReasonAdapter = new ReasonAdapter(mReasonEntities);
        mRcyReasonView.setAdapter(mReasonAdapter);
        mReasonAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Flips the flag, so a second tap unchecks the row; only that row is redrawn.
                mReasonEntities.get(position).type = !mReasonEntities.get(position).type;
                mReasonAdapter.notifyItemChanged(position);
            }
        });
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mTvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Appends "id," for each checked entry in list order, e.g. ids 3 and 7 give
                // "3,7,".
                StringBuilder ids = new StringBuilder();
                for (ImproperReasonEntity item : mReasonEntities) {
                    if (item.type){
                        ids.append(item.id);
                        ids.append(",");
                    }
                }
                // An empty builder means no entry was checked.
                if (TextUtils.isEmpty(ids)){
                    T.show("请选择理由");
                    return;
                }
                if (mConfirmListener != null){
                    // Drops the trailing comma, so "3,7," becomes "3,7". The builder holds at
                    // least "x," here because the empty case returned above.
                    mConfirmListener.onConfirm(ids.substring(0, ids.length()-1).toString());
                }
                dismiss();
            }
        });
    }

    @Override
    protected int getMaxWidth() {
        return ConvertUtils.dp2px(300);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_reason;
    }

    public interface ReasonConfirmListener {
        void onConfirm(String reasonIds);
    }
}
