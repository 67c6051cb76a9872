/*
 * Small popup attached beside an anchor view offering two entries: the tender entry opens
 * SellerAddActivity and the post entry opens PostAddActivity.
 */
package com.dortemex.wadang.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.lxj.xpopup.core.HorizontalAttachPopupView;
import com.dortemex.wadang.R;
import com.dortemex.wadang.ui.mall.seller.add.SellerAddActivity;
import com.dortemex.wadang.ui.post.add.PostAddActivity;

public class MallAddDialog extends HorizontalAttachPopupView {
    private TextView mTvTenderAdd;
    private TextView mTvPostAdd;

    public MallAddDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mTvTenderAdd = findViewById(R.id.tv_add_tender);
        mTvPostAdd = findViewById(R.id.tv_add_post);
        mTvTenderAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each entry closes the popup first, then starts its activity through
                // ActivityUtils by class alone, passing no extras.
                dismiss();
                ActivityUtils.startActivity(SellerAddActivity.class);
            }
        });
        mTvPostAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                ActivityUtils.startActivity(PostAddActivity.class);
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_mall_add;
    }
}
