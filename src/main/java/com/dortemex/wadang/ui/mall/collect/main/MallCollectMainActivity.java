/*
 * Hosts two collection lists, shops then goods, in a ViewPager driven by a tab bar. initView fills
 * the titles, builds the fragments in the same order and then wires the pager. The tab bar and the
 * pager each move the other, so a tab tap or a swipe leaves both on the same index. The back icon
 * finishes the activity.
 */
package com.dortemex.wadang.ui.mall.collect.main;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.immersionbar.ImmersionBar;
import com.dortemex.core.mvp.BaseMvpActivity;
import com.dortemex.wadang.R;
import com.dortemex.wadang.data.entity.TabEntity;
import com.dortemex.wadang.databinding.ActivityMallCollectMainBinding;
import com.dortemex.wadang.ui.mall.goods.collect.GoodsCollectListFragment;
import com.dortemex.wadang.ui.mall.seller.collect.SellerCollectListFragment;
import com.dortemex.wadang.weiget.CommonFragmentAdapter;

import java.util.ArrayList;

public class MallCollectMainActivity extends BaseMvpActivity<MallCollectMainPresenter, ActivityMallCollectMainBinding> implements
        MallCollectMainContract.IView
{
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Tab titles; index i must match the fragment at index i in mFragments.
     */
    private String[] mTitles = null;

    @Override
    protected int getContentViewId()
    {
        return R.layout.activity_mall_collect_main;
    }

    @Override
    protected void initView()
    {
        // Titles must be set before initTabPager, which builds one tab per title.
        mTitles = new String[]{"店铺收藏", "商品收藏"};
        initFragment();
        initTabPager();
    }

    @Override
    protected void initStatusBar()
    {
        // Keeps content clear of the status bar and switches its icons to dark.
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarDarkFont(true).init();
    }

    @Override
    protected void initListener()
    {
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });
    }

    private void initFragment()
    {
        mFragments.clear();
        mFragments.add(new SellerCollectListFragment());
        mFragments.add(new GoodsCollectListFragment());
    }

    private void initTabPager()
    {
        for (String title : mTitles)
        {
            // One tab per title, in title order.
            mTabEntities.add(new TabEntity(title, 0, 0));
        }

        mDataBinding.vpContent.setAdapter(new CommonFragmentAdapter(getSupportFragmentManager(), mFragments));
        mDataBinding.tlTitle.setTabData(mTabEntities);
        mDataBinding.tlTitle.setOnTabSelectListener(new OnTabSelectListener()
        {
            @Override
            public void onTabSelect(int position)
            {
                mDataBinding.vpContent.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position)
            {
            }
        });

        // Starts on the first tab; a ViewPager also opens at item 0 by default.
        mDataBinding.tlTitle.setCurrentTab(0);

        // With only two pages, a limit of 3 keeps both pages attached, so neither page's fragment
        // view is torn down when switching.
        mDataBinding.vpContent.setOffscreenPageLimit(3);
        mDataBinding.vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
            {

            }

            @Override
            public void onPageSelected(int position)
            {
                // Mirrors a swipe back to the tab bar; the tab listener above does the reverse.
                mDataBinding.tlTitle.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state)
            {

            }
        });
    }
}
