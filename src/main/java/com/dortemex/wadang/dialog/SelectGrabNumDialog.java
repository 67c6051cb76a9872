/*
 * Shows a centered dialog with three count options, 3, 6 and 9, and reports the chosen count
 * through SelectClickListener on confirm. mSelectNum holds the current choice. Each option click
 * sets it and calls refreshView, which redraws the selected state of all three so exactly one
 * appears selected. Cancel closes without reporting.
 */
package com.dortemex.wadang.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ConvertUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.dortemex.wadang.R;

public class SelectGrabNumDialog extends CenterPopupView {
    private TextView mTvThree;
    private TextView mTvSix;
    private TextView mTvNine;
    private TextView mTvCancel;
    private TextView mTvConfirm;
    /**
     * Defaults to 6 and is set to 6 again each time onCreate runs, so the middle option starts
     * selected.
     */
    private int  mSelectNum = 6;

    private SelectClickListener mSelectClickListener;

    public SelectGrabNumDialog(@NonNull Context context, SelectClickListener selectClickListener) {
        super(context);
        mSelectClickListener = selectClickListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mTvThree = findViewById(R.id.tv_three);
        mTvSix = findViewById(R.id.tv_six);
        mTvNine = findViewById(R.id.tv_nine);
        mTvCancel = findViewById(R.id.tv_cancel);
        mTvConfirm = findViewById(R.id.tv_confirm);
        // Set before the first refreshView so the initial highlight matches the stored value.
        mSelectNum = 6;
        refreshView();
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mTvThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSelectNum = 3;
                refreshView();
            }
        });
        mTvSix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSelectNum = 6;
                refreshView();
            }
        });
        mTvNine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSelectNum = 9;
                refreshView();
            }
        });
        mTvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the listener runs. The count passed on is still
                // read from mSelectNum, which dismiss does not change.
                dismiss();
                if (mSelectClickListener != null){
                    mSelectClickListener.confirm(mSelectNum);
                }
            }
        });
    }

    @Override
    protected int getMaxWidth() {
        return ConvertUtils.dp2px(300);
    }

    /**
     * Each view is selected only when mSelectNum equals its number, so choosing one clears the
     * other two; e.g. 9 selects tv_nine alone. A value other than 3, 6 or 9 would leave none
     * selected.
     */
    private void refreshView(){
        mTvThree.setSelected(mSelectNum == 3);
        mTvSix.setSelected(mSelectNum == 6);
        mTvNine.setSelected(mSelectNum == 9);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_select_grab_num;
    }

    public interface SelectClickListener {
        void confirm(Integer num);
    }
}
