/*
 * Shows the worker's wallet: the total, available and frozen balances, three record lists under
 * synced tabs, and buttons to withdraw, recharge the deposit or open unpaid service orders. The
 * presenter fetches user info and unpaid-order status, then calls back into setUserView and
 * setServiceNoPay. Each time the screen resumes it refreshes both silently. The withdraw button
 * reads the user entity the presenter cached, so the button does nothing until the first user-info
 * request has succeeded.
 */
package com.dortemex.wadang.ui.user.wallet.home;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ConvertUtils;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.dortemex.core.base.BaseCoreActivity;
import com.dortemex.core.utils.UserSpUtils;
import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessMvpActivity;
import com.dortemex.wadang.data.entity.TabEntity;
import com.dortemex.wadang.data.entity.UserEntity;
import com.dortemex.wadang.databinding.ActivityWalletBinding;
import com.dortemex.wadang.dialog.PayDialog;
import com.dortemex.wadang.ui.setting.cash.main.CashMainActivity;
import com.dortemex.wadang.ui.user.certification.CertificationActivity;
import com.dortemex.wadang.ui.user.wallet.deduction.DeductionRecordFragment;
import com.dortemex.wadang.ui.user.wallet.flow.FlowRecordFragment;
import com.dortemex.wadang.ui.user.wallet.withdraw.WithdrawRecordFragment;
import com.dortemex.wadang.ui.worker.order.main.WorkerOrderMainActivity;
import com.dortemex.wadang.utils.CostSpUtils;
import com.dortemex.wadang.weiget.CommonFragmentAdapter;

import java.util.ArrayList;

public class WalletHomeActivity extends BusinessMvpActivity<WalletHomePresenter, ActivityWalletBinding> implements WalletHomeContract.IView {
    /**
     * Page fragments, indexed the same way as mTitles and mTabEntities; the tab-pager sync depends
     * on the three lists having the same order.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Tab titles; they must be set before initTabPager runs, since its loop would throw on null.
     */
    private String[] mTitles = null;

    @Override
    protected void initView() {
        // Titles go in the same order as the fragments added in initFragment: withdrawals, flow
        // records, then deductions.
        mTitles = new String[]{"提现记录", "余额明细", "其他记录"};
        initFragment();
        initTabPager();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Guards against a missing presenter; when present, it reloads user info without the
        // loading indicator and rechecks unpaid service orders on every return to the screen.
        if (mPresenter != null) {
            mPresenter.getUserInfo(false);
            mPresenter.getServiceNoPay();
        }
    }

    @Override
    protected void initListener() {
        mDataBinding.titleBar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mDataBinding.tvWithdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No cached user yet, either because the first request is still running or because
                // it failed, so the click is ignored.
                if (mPresenter.getUserEntity() == null) {
                    return;
                }
                // When userReal equals 4, the dialog leads to CertificationActivity instead of the
                // cash screen.
                if (mPresenter.getUserEntity().userReal == 4) {
                    new XPopup.Builder(WalletHomeActivity.this).isDestroyOnDismiss(true)
                            .asConfirm(null, "为了保证您的资金安全，提现前需要先进行实名认证", "取消", "去实名认证"
                                    , new OnConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            Intent intent = new Intent(getUIContext(), CertificationActivity.class);
                                            // The certification screen receives type 2 and skip 0
                                            // as extras.
                                            intent.putExtra("type", 2);
                                            intent.putExtra("skip", 0);
                                            startActivity(intent);
                                        }
                                    }, null, false
                            ).show();
                } else {
                    // Any other userReal value gets a taller confirmation dialog, 230dp, to fit
                    // its two-line notice before CashMainActivity opens.
                    new XPopup.Builder(WalletHomeActivity.this).isDestroyOnDismiss(true)
                            .popupHeight(ConvertUtils.dp2px(230))
                            .asConfirm("确定要提现吗？", "1）保证金低于200元上工保证金后，将不能接单；\n2）申请后2个工作日内（不含周六日）退到您的账户；", "取消", "确定",
                                    new OnConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            Intent intent = new Intent(WalletHomeActivity.this, CashMainActivity.class);
                                            startActivity(intent);
                                        }
                                    }, null, false
                            ).show();
                }
            }
        });
        mDataBinding.tvRecharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The worker cost is passed twice, for two separate amount parameters of
                // PayDialog.
                PayDialog dialog = new PayDialog((BaseCoreActivity) getUIContext(), "保证金仅限缴纳一次，缴纳后可长期免费接单，保证金随时可退！",
                        "保证金充值", CostSpUtils.getWorkerCost(), CostSpUtils.getWorkerCost(),
                        true, new PayDialog.PayListener() {
                    @Override
                    public void onPaySuccess() {
                        // After a successful payment, user info is reloaded with the loading
                        // indicator so the new balance shows.
                        mPresenter.getUserInfo(true);
                    }
                });
                new XPopup.Builder((BaseCoreActivity) getUIContext()).isDestroyOnDismiss(true).hasStatusBar(false)
                        .asCustom(dialog).show();
            }
        });
        mDataBinding.tvServiceNoPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the worker order list filtered to orderStatus 0, passing the stored web
                // type as userType.
                Intent intent = new Intent(WalletHomeActivity.this, WorkerOrderMainActivity.class);
                intent.putExtra("userType", UserSpUtils.getWebType());
                intent.putExtra("orderStatus", 0);
                intent.putExtra("title", "抢到的单");
                startActivity(intent);
            }
        });
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_wallet;
    }


    /**
     * The list is cleared first so that calling this again does not append duplicate pages.
     */
    private void initFragment() {
        mFragments.clear();
        mFragments.add(WithdrawRecordFragment.newInstance());
        mFragments.add(FlowRecordFragment.newInstance());
        mFragments.add(DeductionRecordFragment.newInstance());
    }

    private void initTabPager() {
        // One TabEntity for each title; the two zeros are passed as the entity's remaining
        // constructor arguments.
        for (String title : mTitles) {
            mTabEntities.add(new TabEntity(title, 0, 0));
        }

        // The pager adapter serves mFragments, so a page's index matches its tab's index.
        mDataBinding.vpContent.setAdapter(new CommonFragmentAdapter(getSupportFragmentManager(), mFragments));
        mDataBinding.tlTitle.setTabData(mTabEntities);
        mDataBinding.tlTitle.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab clicks drive the pager; onPageSelected below drives the tab back, keeping
                // the two in step in both directions.
                mDataBinding.vpContent.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        mDataBinding.tlTitle.setCurrentTab(0);
        // A limit of 5 is above the three pages, so all three fragments stay alive while swiping.
        mDataBinding.vpContent.setOffscreenPageLimit(5);
        mDataBinding.vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mDataBinding.tlTitle.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void setUserView(UserEntity entity) {
        // The headline amount is the sum of the available and frozen balances, for example 150.00
        // plus 50.00 shows ￥200.00. The two lines below show each part on its own.
        mDataBinding.tvMoney.setText("￥" + entity.userBalance.add(entity.userFreezeBalance).toString());
        mDataBinding.tvBalance.setText("￥" + entity.userBalance);
        mDataBinding.tvFreezeBalance.setText("￥" + entity.userFreezeBalance);
    }

    @Override
    public void setServiceNoPay(boolean hasServiceNoPay) {
        // Withdrawal is disabled and the unpaid-order banner is shown while unpaid service orders
        // exist; otherwise the banner is hidden and withdrawal is enabled again.
        mDataBinding.tvWithdraw.setEnabled(!hasServiceNoPay);
        mDataBinding.llServiceNoPay.setVisibility(hasServiceNoPay ? View.VISIBLE : View.GONE);
    }

}
