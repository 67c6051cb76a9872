/*
 * Bottom sheet where the user chooses whether to offset an order with coins, and how many. The
 * flag and the count live in fields shared by every click handler and the text watcher. Each
 * change updates those fields and then calls refreshOffsetView, which syncs the icons, enabled
 * states, input text and confirm label. Choosing either option reports the current values to the
 * listener at once, and confirm reports them again and closes, but rejects a count of zero or
 * below when offsetting is chosen. In onCreate the usable maximum is clamped to the user's balance
 * before any view is refreshed.
 */
package com.dortemex.wadang.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.dortemex.wadang.R;
import com.dortemex.wadang.utils.T;

public class VipWdcOffsetDialog extends BottomPopupView {

    private Integer mUserWdcCount; //用户瓦当币个数
    private Integer mWdcOffsetFlag; //0不用瓦当币, 1用瓦当币
    private Integer mWdcOffsetCount; //用户选择的瓦当币个数,不得超过mMaxWdcOffsetCount和mUserWdcCount
    private Integer mMaxWdcOffsetCount = 0; //本单最大可抵扣瓦当币数, 在不超过mUserWdcCount情况下

    private TextView mTvWdcTotalCount;
    private LinearLayout mLlNoWdc;
    private ImageView mIvNoWdc;
    private LinearLayout mLLWdcOffset;
    private ImageView mIvWdcOffset;
    private ImageView mIvNumSubtract;
    private EditText mEtNum;
    private ImageView mIvNumAdd;
    private TextView mTvConfirm;

    private DialogClickListener mListener;

    public interface DialogClickListener {
        void onConfirm(Integer wdcOffsetFlag, Integer wdcOffsetCount);
    }

    public VipWdcOffsetDialog(Context context, Integer userWdcCount, Integer wdcOffsetFlag, Integer wdcOffsetCount, Integer maxWdcOffsetCount, DialogClickListener listener) {
        super(context);
        mUserWdcCount = userWdcCount;
        mWdcOffsetFlag = wdcOffsetFlag;
        mWdcOffsetCount = wdcOffsetCount;
        // A null maximum becomes 0, which keeps the add button disabled and clamps any typed
        // amount to 0.
        mMaxWdcOffsetCount = maxWdcOffsetCount != null ? maxWdcOffsetCount : 0;
        mListener = listener;
    }

    @Override
    protected int getMaxHeight() {
        // Limits the sheet to 70% of the screen height; on a 2000 px screen that is 1400 px.
        return  (int)(ScreenUtils.getScreenHeight() * 0.7);
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        mTvWdcTotalCount = findViewById(R.id.tv_wdc_total_count);
        mLlNoWdc = findViewById(R.id.ll_no_wdc);
        mIvNoWdc = findViewById(R.id.iv_no_wdc);
        mLLWdcOffset = findViewById(R.id.ll_wdc_offset);
        mIvWdcOffset = findViewById(R.id.iv_wdc_offset);
        mIvNumSubtract = findViewById(R.id.iv_num_subtract);
        mEtNum = findViewById(R.id.et_num);
        mIvNumAdd = findViewById(R.id.iv_num_add);
        mTvConfirm = findViewById(R.id.tv_confirm);

        //选择不抵扣瓦当币
        mLlNoWdc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chained assignment sets both the flag and the count to 0, so switching back
                // to offsetting starts from 0.
                mWdcOffsetFlag = mWdcOffsetCount = 0;
                refreshOffsetView(false);

                if (mListener != null) {
                    mListener.onConfirm(mWdcOffsetFlag, mWdcOffsetCount);
                }
            }
        });

        //选择抵扣瓦当币
        mLLWdcOffset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count is left unchanged, so after choosing no offset it stays 0 until the
                // user raises it.
                mWdcOffsetFlag = 1;
                refreshOffsetView(false);

                if (mListener != null) {
                    mListener.onConfirm(mWdcOffsetFlag, mWdcOffsetCount);
                }
            }
        });

        //减数量
        mIvNumSubtract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //当前数量大于1
                if (mWdcOffsetCount > 1) {
                    mWdcOffsetCount = mWdcOffsetCount - 1;
                    refreshOffsetView(false);
                }
            }
        });

        //增数量
        mIvNumAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //当前数量小于最大可抵扣数
                if (mWdcOffsetCount < mMaxWdcOffsetCount) {
                    mWdcOffsetCount = mWdcOffsetCount + 1;
                    refreshOffsetView(false);
                }
            }
        });

        //输入框改变
        mEtNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String numStr = s.toString();
                // Returns early when the text already matches the count. This is the case after
                // refreshOffsetView writes the count into the field, so the watcher does not react
                // to its own updates.
                if (String.valueOf(mWdcOffsetCount).equals(numStr)) return;
                if (numStr.isEmpty()) {
                    // Empty input counts as 0, but the field stays blank because the refresh below
                    // does not rewrite the text.
                    mWdcOffsetCount = 0;
                } else {
                    // A number above 2147483647 counts as the maximum.
                    try {
                        mWdcOffsetCount = Integer.parseInt(numStr);
                    } catch (NumberFormatException e) {
                        // A failed parse of text that starts with a minus sign gives 0; any other
                        // failed parse gives the maximum.
                        mWdcOffsetCount = numStr.startsWith("-") ? 0 : mMaxWdcOffsetCount;
                    }

                    //判断输入是否超过范围
                    if (mWdcOffsetCount < 0) {
                        mWdcOffsetCount = 0;
                    } else if (mWdcOffsetCount > mMaxWdcOffsetCount) {
                        // With a maximum of 5, typing 12 stores 5 as the count.
                        mWdcOffsetCount = mMaxWdcOffsetCount;
                    }
                }

                // Passing true leaves the typed text as it is, so the field is not overwritten and
                // the cursor is not reset while the user types.
                refreshOffsetView(true);
            }
        });

        //确定
        mTvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Offsetting with a count of 0 or less is rejected with a toast, and the popup
                // stays open.
                if (mWdcOffsetFlag.equals(1) && mWdcOffsetCount <= 0) {
                    T.show("请输入抵扣瓦当币数量");
                    return;
                }
                if (mListener != null) {
                    // The option rows also call the listener, so it may already have been called
                    // several times before this final call.
                    mListener.onConfirm(mWdcOffsetFlag, mWdcOffsetCount);
                }
                dismiss();
            }
        });

        //取最小的计算
        mMaxWdcOffsetCount = Math.min(mMaxWdcOffsetCount, mUserWdcCount);
        // The maximum has just been clamped to the balance; for example, an order maximum of 8
        // with 3 coins shows 3 as usable.
        mTvWdcTotalCount.setText(String.format("1个瓦当币可抵扣1元，本次最多可用%d个瓦当币，您的瓦当币剩余%d个", mMaxWdcOffsetCount, mUserWdcCount));
        // Runs after the clamp, so the add button's enabled state uses the clamped maximum.
        refreshOffsetView(false);
        // Hides the soft keyboard as the sheet opens.
        KeyboardUtils.hideSoftInput(this);
    }

    /**
     * isInput is true only when called from the text watcher, and then the EditText is left as
     * typed; otherwise it is overwritten with the count. The number field and both step buttons
     * are enabled only while the offset option is selected.
     */
    private void refreshOffsetView(boolean isInput) {
        mIvWdcOffset.setSelected(mWdcOffsetFlag.equals(1)); //选中抵扣图标
        mEtNum.setEnabled(mWdcOffsetFlag.equals(1)); //输入框可用
        mIvNoWdc.setSelected(mWdcOffsetFlag.equals(0)); //选中不抵扣图标

        if (!isInput) {
            mEtNum.setText(String.valueOf(mWdcOffsetCount));
        }
        mIvNumSubtract.setEnabled(mWdcOffsetFlag.equals(1) && mWdcOffsetCount >= 1); //最小1
        mIvNumAdd.setEnabled(mWdcOffsetFlag.equals(1) && mWdcOffsetCount < mMaxWdcOffsetCount);

        // When offsetting, the count is shown in the label, so a count of 3 puts 3 in the text;
        // otherwise a plain confirm label is shown.
        mTvConfirm.setText(mWdcOffsetFlag.equals(1) ? "确认抵扣" + mWdcOffsetCount + "元" : "确认");
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_vip_wdc_offset;
    }
}
