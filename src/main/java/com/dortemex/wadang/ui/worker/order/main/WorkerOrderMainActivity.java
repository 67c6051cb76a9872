/*
 * Hosts one WorkerOrderItemFragment built from the user type and status in the launching intent,
 * and sets the title from the intent. For user type 2 with status 0 it shows a right title button
 * that opens ServiceOrderPayListActivity. Extras are read before super.onCreate, so the fields are
 * already set if the base class runs onViewCreated or initView from it.
 */
package com.dortemex.wadang.ui.worker.order.main;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessMvpActivity;
import com.dortemex.wadang.databinding.ActivityWorkerOrderMainBinding;
import com.dortemex.wadang.ui.user.wallet.service.pay.ServiceOrderPayListActivity;
import com.dortemex.wadang.ui.worker.order.list.WorkerOrderItemFragment;

public class WorkerOrderMainActivity extends BusinessMvpActivity<WorkerOrderMainPresenter, ActivityWorkerOrderMainBinding> implements WorkerOrderMainContract.IView {

    /**
     * Intent extra keys; the list presenter reads the same user-type and status keys from its
     * bundle.
     */
    public static final String PARAMS_USER_TYPE = "userType";
    public static final String PARAMS_TITLE = "title";
    public static final String PARAMS_ORDER_STATUS = "orderStatus";

    private int mUserType;
    private String mTitle;
    /**
     * Boxed from getIntExtra, so it is never null here; 0 means no status.
     */
    private Integer mStatus;


    @Override
    protected int getContentViewId() {
        return R.layout.activity_worker_order_main;
    }

    /**
     * The transaction is added to the back stack, so onBackPressed finishes the activity instead
     * of popping it, which would leave fl_content empty.
     */
    private void replaceFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.fl_content, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        mUserType = getIntent().getIntExtra(PARAMS_USER_TYPE, 0);
        // A missing status becomes 0, which the list presenter treats as no filter.
        mStatus = getIntent().getIntExtra(PARAMS_ORDER_STATUS, 0);
        mTitle = getIntent().getStringExtra(PARAMS_TITLE);
        LogUtils.eTag("--------",mUserType+"-----"+mTitle);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onViewCreated(@Nullable Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        // Unboxes mStatus; safe to compare since onCreate always assigns it.
        if (2==mUserType && mStatus == 0) {
            mDataBinding.titleBar.getRightTextView().setVisibility(View.VISIBLE);
        }else {
            mDataBinding.titleBar.getRightTextView().setVisibility(View.GONE);
        }
    }

    @Override
    protected void initView() {
         getIntent();

         // Fragment is created with the fields read in onCreate.
         replaceFragment(WorkerOrderItemFragment.newInstance(mUserType, mStatus));
        mDataBinding.titleBar.getCenterTextView().setText(mTitle);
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
                ActivityUtils.startActivity(ServiceOrderPayListActivity.class);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Finishes directly instead of popping the single fragment transaction.
        finish();
    }

}
