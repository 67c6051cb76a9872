/*
 * Shows the user's level as a swipeable banner of level cards above two tabbed pages, level rules
 * and points history. initView sets up the banner and the tab/pager pair, and the presenter later
 * fills the banner through notifyBannerAdapter and setCurrentSelect. The tab strip and the
 * ViewPager each follow the other, so a change on either side moves both. Tab titles and fragments
 * are matched by index, so mTitles and initFragment must list them in the same order.
 */
package com.dortemex.wadang.ui.user.level;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.immersionbar.ImmersionBar;
import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessMvpActivity;
import com.dortemex.wadang.data.entity.TabEntity;
import com.dortemex.wadang.databinding.ActivityUserLevelBinding;
import com.dortemex.wadang.ui.user.level.record.UserLevelRecordFragment;
import com.dortemex.wadang.ui.user.level.rule.UserLevelRuleFragment;
import com.dortemex.wadang.weiget.CommonFragmentAdapter;

import java.util.ArrayList;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class UserLevelActivity extends BusinessMvpActivity<UserLevelPresenter, ActivityUserLevelBinding> implements UserLevelContract.IView {
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Tab titles. Index 0 pairs with the rule fragment and index 1 with the record fragment added
     * in initFragment.
     */
    private String[] mTitles = null;
    /**
     * Created in initView. Its data comes only from the presenter's list, passed in
     * notifyBannerAdapter.
     */
    private UserLevelBannerAdapter mLevelAdapter;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_user_level;
    }

    @Override
    protected void initView() {
        mLevelAdapter = new UserLevelBannerAdapter();
        // Turns off auto-play, looping and the indicator so each card stays put until the user
        // swipes. The page margin and reveal width let neighbouring level cards show at the edges.
        mDataBinding.bannerView.setAdapter(mLevelAdapter)
                .setAutoPlay(false)
                .setCanLoop(false)
                .setIndicatorVisibility(View.GONE)
                .setPageStyle(2)
                .setPageMargin(AutoSizeUtils.dp2px(this, 20))
                .setRevealWidth(AutoSizeUtils.dp2px(this, 27f))
                .create();
        // Runs after create(), so the transformer the builder installed is taken off again.
        mDataBinding.bannerView.removeDefaultPageTransformer();

        mTitles = new String[]{"等级规则", "积分明细"};
        // Fragments must exist before initTabPager, because the pager adapter is built from
        // mFragments.
        initFragment();
        initTabPager();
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
    public void notifyBannerAdapter() {
        // Hands the presenter's own list to the banner. The banner shows whatever that list holds
        // when this is called.
        mDataBinding.bannerView.refreshData(mPresenter.getLevelBannerEntities());
    }

    @Override
    public void setCurrentSelect(int position) {
        // Moves to the card without animation, so the page opens straight on the user's level.
        mDataBinding.bannerView.setCurrentItem(position, false);
    }

    @Override
    protected void initStatusBar() {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.black).statusBarDarkFont(false).init();
    }

    private void initFragment() {
        // Clearing first means a repeat call does not add a second copy of each page.
        mFragments.clear();
        mFragments.add(UserLevelRuleFragment.newInstance());
        mFragments.add(UserLevelRecordFragment.newInstance());
    }

    private void initTabPager() {
        for (String title : mTitles) {
            mTabEntities.add(new TabEntity(title, 0, 0));
        }
        // The adapter gets mFragments as it stands now, so fragments added later are not paged.
        mDataBinding.vpContent.setAdapter(new CommonFragmentAdapter(getSupportFragmentManager(), mFragments));
        mDataBinding.tlTitle.setTabData(mTabEntities);
        mDataBinding.tlTitle.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab to pager sync. The page listener below syncs the pager back to the tab.
                mDataBinding.vpContent.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        mDataBinding.tlTitle.setCurrentTab(0);
        // Limit 5 is more than the two pages, so neither fragment is dropped when the user swipes
        // away from it.
        mDataBinding.vpContent.setOffscreenPageLimit(5);
        mDataBinding.vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mDataBinding.tlTitle.setCurrentTab(position);
            }

            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }
}
