/*
 * Centre popup showing a title and a message, with one or two action buttons and a close icon. An
 * empty left label hides the left button and its spacer and styles the right button as a single
 * outlined button. Otherwise the right button is filled black and the left one outlined. Both
 * buttons call ActionListener before dismissing, while the close icon only dismisses.
 */
package com.dortemex.wadang.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.dortemex.wadang.R;

public class PenalizeTipDialog extends CenterPopupView {

    private final String mTitle;
    private final String mContent;
    private       TextView mTvTitle;
    private       TextView mTvContent;
    private       TextView mTvLeft;
    private       TextView mTvRight;
    private       ImageView mIvClose;
    private       View mBtnSpace;
    private final String mLeftText;
    private final String mRightText;

    /**
     * Layout weight for the right button within its row; its width against the left button depends
     * on the left button's weight in the layout.
     */
    private float mRightWeight;
    private final ActionListener mListener;

    public PenalizeTipDialog(Context context, String title, String content, String left, String right, float rightWeight, ActionListener listener) {
        super(context);
        mTitle = title;
        mContent = content;
        mLeftText = left;
        mRightText = right;
        mListener = listener;
        mRightWeight = rightWeight;

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_penalize_tip;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mTvTitle = findViewById(R.id.tv_title);
        mTvContent = findViewById(R.id.tv_content);
        mTvLeft = findViewById(R.id.tv_left);
        mTvRight = findViewById(R.id.tv_right);
        mIvClose = findViewById(R.id.iv_close);
        mBtnSpace = findViewById(R.id.v_btn_space);

        mTvTitle.setText(mTitle);
        mTvContent.setText(mContent);
        mTvLeft.setText(mLeftText);
        mTvRight.setText(mRightText);
        // The cast requires the right button's parent to be a LinearLayout; any other parent
        // throws ClassCastException here.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mTvRight.getLayoutParams();
        params.weight=mRightWeight;

        boolean twoSelect = true;


        // TextUtils.isEmpty treats both null and an empty label as no left button.
        if(TextUtils.isEmpty(mLeftText)){
            twoSelect = false;
            mTvLeft.setVisibility(View.GONE);
            mBtnSpace.setVisibility(View.GONE);
        }else{
            mTvLeft.setVisibility(View.VISIBLE);
            mBtnSpace.setVisibility(View.VISIBLE);
        }

        // Two-button mode marks the right button as primary with a black fill and white text;
        // single mode gives it the outlined look instead.
        if(twoSelect){
            mTvRight.setBackgroundResource(R.color.black);
            mTvRight.setTextColor(getResources().getColor(R.color.white));
            mTvLeft.setBackgroundResource(R.drawable.hei_kuang_zhijiao);
            mTvLeft.setTextColor(getResources().getColor(R.color.black));
        }else{
            mTvRight.setBackgroundResource(R.drawable.hei_kuang_zhijiao);
            mTvRight.setTextColor(getResources().getColor(R.color.black));
        }

        mIvClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mTvLeft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, and with a null listener the button still
                // closes the dialog.
                if(mListener != null){
                    mListener.onLeft();
                }
                dismiss();
            }
        });
        mTvRight.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mListener != null){
                    mListener.onRight();
                }
                dismiss();
            }
        });
    }

    @Override
    protected int getMaxWidth() {
        return ConvertUtils.dp2px(300);
    }

    public interface ActionListener{
        void onLeft();

        void onRight();
    }
}
