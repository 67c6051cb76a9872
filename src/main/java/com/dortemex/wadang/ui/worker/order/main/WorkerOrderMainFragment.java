package com.dortemex.wadang.ui.worker.order.main;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.ActivityUtils;
import com.igexin.sdk.PushManager;
import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessMvpFragment;
import com.dortemex.wadang.databinding.FragmentWorkerOrderMainBinding;
import com.dortemex.wadang.module.gongzhang.GongXiaoXiActivity;
import com.dortemex.wadang.ui.worker.order.list.WorkerOrderItemFragment;

public class WorkerOrderMainFragment extends BusinessMvpFragment<WorkerOrderMainPresenter, FragmentWorkerOrderMainBinding> implements WorkerOrderMainContract.IView {
    private void replaceFragment(Fragment fragment) {
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction(); //开启一个事务
        fragmentTransaction.replace(R.id.fl_content, fragment);
        fragmentTransaction.addToBackStack((String) null);
        fragmentTransaction.commit();
    }

    @Override
    protected void initView() {
        replaceFragment(WorkerOrderItemFragment.newInstance(com.dortemex.core.utils.UserSpUtils.getWebType(), 0));
    }

    @Override
    protected void initListener() {
        mDataBinding.ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.startActivity(GongXiaoXiActivity.class);
            }
        });
    }
    @Override
    public void onFragmentVisible() {
        super.onFragmentVisible();
        mPresenter.refreshNoticeCount();
    }

    @Override
    public void showMessageNoRead(int data) {
        if (data > 0) {
            mDataBinding.vNewDialog.setVisibility(View.VISIBLE);
            mDataBinding.vNewDialog.setText(data + "");
            //在桌面角标显示新消息条数
            PushManager.getInstance().setBadgeNum(getActivity(), data);

        } else {
            mDataBinding.vNewDialog.setVisibility(View.GONE);
        }
    }
    @Override
    protected int getContentViewId() {
        return R.layout.fragment_worker_order_main;
    }
}
