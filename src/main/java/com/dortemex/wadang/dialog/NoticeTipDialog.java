/*
 * Centered notice popup showing a title and a body text, with an optional close icon next to the
 * cancel button. Cancel and close both dismiss the popup and then report that once to an optional
 * listener. The short constructor uses a fixed title, hides the icon and passes no listener.
 */
package com.dortemex.wadang.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.dortemex.wadang.R;

public class NoticeTipDialog extends CenterPopupView {
    private TextView tvTitle;
    private TextView tvContent;
    private ImageView ivClose;
    private TextView tvCancel;
    private String mTitle;
    private String mContent;
    private boolean mShowClose;
    private OnDismissListener mOnDismissListener;

    public NoticeTipDialog(Context context, String content) {
        this(context, "公告", content, false, null);
    }

    public NoticeTipDialog(Context context, String title, String content, boolean showClose, OnDismissListener listener) {
        super(context);
        mTitle = title;
        mContent = content;
        mShowClose = showClose;
        mOnDismissListener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvTitle = findViewById(R.id.tv_title);
        tvContent = findViewById(R.id.tv_content);
        tvCancel = findViewById(R.id.tv_cancel);
        ivClose = findViewById(R.id.iv_close);
        tvTitle.setText(mTitle);
        tvContent.setText(mContent);
        // GONE rather than INVISIBLE, so a hidden icon takes no layout space.
        ivClose.setVisibility(mShowClose ? View.VISIBLE : View.GONE);
        tvCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The listener is reached only from these two handlers, so closing the popup any
                // other way does not notify it.
                dispatchDismiss();
            }
        });
        ivClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                dispatchDismiss();
            }
        });
    }

    // notifies the listener once, then drops it
    private void dispatchDismiss() {
        if (mOnDismissListener != null) {
            mOnDismissListener.onDismiss();
            mOnDismissListener = null;
        }
    }


    @Override
    protected int getMaxWidth() {
        // Width cap of 330 dp converted to pixels for the device density, e.g. 990 px at density
        // 3.
        return ConvertUtils.dp2px(330);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_notice;
    }

    public interface OnDismissListener {
        void onDismiss();
    }
}
