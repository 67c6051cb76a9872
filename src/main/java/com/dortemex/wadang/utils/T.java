/*
 * Shows toasts centred on screen with a custom layout. Each call inflates layout_toast_status,
 * puts the message into its tv_msg TextView and hands the view to ToastUtils. The resource-id
 * overload looks up the string and delegates, and an empty message shows nothing.
 */
package com.dortemex.wadang.utils;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ViewUtils;
import com.dortemex.wadang.R;

/**
 * Description:
 * <pre>
 *
 * 优化Toast，居中显示自定义布局
 * </pre>
 */

public class T {

    private T(){}

    public static void show(int resId){
        show(StringUtils.getString(resId));
    }
    public static void show(String msg){
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        View view = getNormalView();
        final TextView tvMsg =  view.findViewById(R.id.tv_msg);
        tvMsg.setText(msg);
        ToastUtils.make()
                .setGravity(Gravity.CENTER, 0, 0)


                .show(view);
    }


    private static View getNormalView(){
       return  ViewUtils.layoutId2View(R.layout.layout_toast_status);

    }
}
