/*
 * Hosts three pages in a pager with a matching tab strip and a header showing the WDC count.
 * initView fills the titles and the fragments in the same order, so tab i and page i line up, and
 * then makes tab selection and page swipes follow each other. The presenter's user request ends in
 * setUserView, which sets the count. The presenter also keeps the user so that getInviteCode can
 * read the invite code.
 */
package com.dortemex.wadang.ui.user.wdc.home;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessMvpActivity;
import com.dortemex.wadang.data.entity.TabEntity;
import com.dortemex.wadang.data.entity.UserEntity;
import com.dortemex.wadang.databinding.ActivityWdcBinding;
import com.dortemex.wadang.ui.user.wdc.info.WdcUseInfoFragment;
import com.dortemex.wadang.ui.user.wdc.introduce.WdcIntroduceFragment;
import com.dortemex.wadang.ui.user.wdc.record.WdcRecordFragment;
import com.dortemex.wadang.weiget.CommonFragmentAdapter;

import java.util.ArrayList;

public class WdcHomeActivity extends BusinessMvpActivity<WdcHomePresenter, ActivityWdcBinding>
        implements WdcHomeContract.IView {

    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private String[] mTitles = null;

    @Override
    protected void initView() {
        // The titles must match the fragments from initFragment in count and order, because the
        // tab strip and the pager are indexed separately.
        mTitles = new String[]{"规则","明细", "说明"};
        initFragment();
        initTabPager();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initListener() {
        mDataBinding.titleBar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WdcHomeActivity.this.finish();
            }
        });
    }

    /**
     * 初始化Fragment
     */
    private void initFragment() {
        // Clearing first keeps exactly three pages if this runs more than once.
        mFragments.clear();
        mFragments.add(WdcIntroduceFragment.newInstance());
        mFragments.add(WdcRecordFragment.newInstance());
        mFragments.add(WdcUseInfoFragment.newInstance());
    }

    /**
     * 初始化Tab
     */
    private void initTabPager() {
        for (String title : mTitles) {
            mTabEntities.add(new TabEntity(title, 0, 0));
        }
        mDataBinding.vpContent.setAdapter(new CommonFragmentAdapter(getSupportFragmentManager(), mFragments));
        mDataBinding.tlTitle.setTabData(mTabEntities);
        mDataBinding.tlTitle.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mDataBinding.vpContent.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // Tab 0 is selected explicitly so that it matches the pager's first page.
        mDataBinding.tlTitle.setCurrentTab(0);
        // A limit of 5 is above the three pages, so every page is kept alive while switching tabs.
        mDataBinding.vpContent.setOffscreenPageLimit(5);
        mDataBinding.vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab strip in step when the user swipes instead of tapping a tab.
                mDataBinding.tlTitle.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public String getInviteCode() {
        // Returns an empty string until the presenter holds a user, that is, before the first
        // successful load.
        if (mPresenter.getUserEntity() == null) return "";
        return mPresenter.getUserEntity().inviteCode;
    }

    @Override
    public void setUserView(UserEntity userEntity) {
        // userEntity is not null here, because the presenter calls this only after checking that
        // the response body is present.
        mDataBinding.tvWdcCount.setText(userEntity.wdc.toString());
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_wdc;
    }

}
