/*
 * Hosts one order-list fragment for a foreman, set up from the launch extras. initView reads the
 * state and title extras, fills the title bar, and puts a list fragment made for that state into
 * the content container. initListener wires the back button and a right-hand title action that
 * opens the all-orders screen, but only for users whose inner flag is 1. The presenter holds no
 * logic.
 */
package com.dortemex.wadang.ui.foreman.order.main;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.ActivityUtils;
import com.dortemex.core.utils.UserSpUtils;
import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessMvpActivity;
import com.dortemex.wadang.databinding.ActivityForemanOrderMainBinding;
import com.dortemex.wadang.ui.foreman.order.list.ForemanOrderItemFragment;
import com.dortemex.wadang.ui.foreman.order.recruit.all.ForemanAllOrderActivity;

public class ForemanOrderMainActivity extends BusinessMvpActivity<ForemanOrderMainPresenter, ActivityForemanOrderMainBinding>
        implements ForemanOrderMainContract.IView {

    /**
     * Extra keys that callers put into the launching intent: TITLE_KEY holds the title bar text
     * and STATE_KEY holds the int state passed on to the list fragment.
     */
    public static final String TITLE_KEY = "titleKey";
    public static final String STATE_KEY = "stateKey";

    private Integer mState;
    private String mTitile;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_foreman_order_main;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        if (intent != null) {
            // A missing state extra falls back to 0, and that value goes straight to
            // ForemanOrderItemFragment.newInstance.
            mState = intent.getIntExtra(STATE_KEY, 0);
            mTitile = intent.getStringExtra(TITLE_KEY);
        }
        if (!TextUtils.isEmpty(mTitile)) {
            mDataBinding.titleBar.getCenterTextView().setText(mTitile);
        }
        // Only users whose inner flag equals 1 see the right-hand label. For everyone else its
        // text is cleared, so there is nothing visible to tap.
        if (UserSpUtils.getInnerFlag() == 1) {
            mDataBinding.titleBar.getRightTextView().setText("全部招工单");
        } else {
            mDataBinding.titleBar.getRightTextView().setText("");
        }
        Fragment fragment = ForemanOrderItemFragment.newInstance(mState);
        replaceFragment(fragment);
    }

    private void replaceFragment(Fragment fragment) {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        transaction.replace(R.id.fl_content, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    protected void initListener() {
        mDataBinding.titleBar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.titleBar.getRightTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is checked again at click time, so a tap on the cleared label does
                // nothing for other users.
                if (UserSpUtils.getInnerFlag() == 1) {
                    ActivityUtils.startActivity(ForemanAllOrderActivity.class);
                }
            }
        });
    }

    /**
     * Finishing here skips the default step of popping the back-stacked fragment transaction
     * first. That step would empty the content container and force a second back press to leave.
     */
    @Override public void onBackPressed() {
        finish();
    }
}
