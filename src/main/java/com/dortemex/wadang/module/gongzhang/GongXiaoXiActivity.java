/*
 * Message hub screen. It puts a MessageMainFragment into fl_content, closes when the title bar's
 * left button is tapped, and records itself in a static field during initView. Rx streams bound
 * through bindUntilDestroy end on the DESTROY event.
 */
package com.dortemex.wadang.module.gongzhang;

import android.view.View;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.dortemex.core.base.BaseCoreActivity;
import com.dortemex.wadang.R;
import com.dortemex.wadang.databinding.ActivitySystemMessageBinding;
import com.dortemex.wadang.ui.message.main.MessageMainFragment;

/**
 * The message hub that the bell of the order pages opens. It hosts the message centre
 * (MessageMainFragment, the main screens' message tab) under a title bar.
 */
public class GongXiaoXiActivity extends BaseCoreActivity<ActivitySystemMessageBinding> {

    /**
     * The open hub, so the notices screen can close it.
     */
    public static GongXiaoXiActivity gongXiaoXiActivity;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_system_message;
    }

    @Override
    protected void initView() {
        // Set on every initView and never cleared in this class, so it holds the most recently
        // created instance.
        gongXiaoXiActivity = this;
        // replace, not add, so a repeated initView swaps in a fresh fragment instead of stacking a
        // second one.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, new MessageMainFragment()).commit();
    }

    @Override
    protected void initListener() {
        mDataBinding.titleBar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public <T> LifecycleTransformer<T> bindUntilDestroy() {
        // Ties subscriptions to the DESTROY lifecycle event, so they are disposed when the
        // activity is destroyed.
        return bindUntilEvent(ActivityEvent.DESTROY);
    }
}
