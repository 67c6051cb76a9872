package com.dortemex.wadang.ui.mall.main;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lxj.xpopup.XPopup;
import com.dortemex.core.mvp.BaseMvpFragment;
import com.dortemex.wadang.R;
import com.dortemex.wadang.data.entity.TabEntity;
import com.dortemex.wadang.databinding.FragmentMallMainBinding;
import com.dortemex.wadang.dialog.MallAddDialog;
import com.dortemex.wadang.ui.mall.collect.main.MallCollectMainActivity;
import com.dortemex.wadang.ui.mall.seller.list.SellerListFragment;
import com.dortemex.wadang.ui.post.list.PostFragment;
import com.dortemex.wadang.ui.post.my.PostMyActivity;
import com.dortemex.wadang.weiget.CommonFragmentAdapter;

import java.util.ArrayList;

/**
 * Hosts two tabs, a seller list and a post list, in a ViewPager kept in step with a tab bar. It
 * passes the presenter's location to outside callers and forwards address changes to both
 * children. Each resume or visible event asks the presenter to check the location again. The
 * right-hand text button changes its label and its target screen depending on which page is
 * showing.
 */
public class MallMainFragment extends BaseMvpFragment<MallMainPresenter, FragmentMallMainBinding> implements MallMainContract.IView {
    /**
     * The fragments are in the same order as mTitles: index 0 is SellerListFragment and index 1 is
     * PostFragment.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<Fragment>();
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private String[] mTitles = null;

    @Override
    protected void initView() {
        mTitles = new String[]{"逛店铺", "逛二手"};
        initFragment();
        initTabPager();
    }

    @Override
    public void onResume() {
        super.onResume();
        // checkLocation reloads only when a value is missing, so calling it on each resume and
        // each visible event costs little.
        mPresenter.checkLocation();
    }

    @Override
    public void onFragmentVisible() {
        super.onFragmentVisible();
        mPresenter.checkLocation();
    }

    @Override
    protected void initListener() {
        mDataBinding.tvCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The target matches the label set by refreshRightText. Page 0 opens the
                // collection screen, and page 1 opens the user's own posts.
                if (mDataBinding.vpContent.getCurrentItem() == 0) {
                    ActivityUtils.startActivity(MallCollectMainActivity.class);
                } else {
                    ActivityUtils.startActivity(PostMyActivity.class);
                }

            }
        });
        mDataBinding.ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MallAddDialog dialog = new MallAddDialog(getUIContext());
                // The popup is anchored under the add button and destroyed on dismiss, so each tap
                // builds a new dialog.
                new XPopup.Builder(getUIContext())
                        .isDestroyOnDismiss(true)
                        .atView(mDataBinding.ivAdd)

                        .offsetY(-ConvertUtils.dp2px(0))
                        .asCustom(dialog).show();
            }
        });
    }

    private void initFragment() {
        // Clearing first keeps the list at exactly these two fragments if this runs again.
        mFragments.clear();
        mFragments.add(SellerListFragment.newInstance());
        mFragments.add(PostFragment.newInstance());
    }

    private void initTabPager() {
        for (String title : mTitles) {
            // Each tab is made from text only, with zero for both icon values.
            mTabEntities.add(new TabEntity(title, 0, 0));
        }
        mDataBinding.vpContent.setAdapter(new CommonFragmentAdapter(getChildFragmentManager(), mFragments));
        mDataBinding.tlTitle.setTabData(mTabEntities);
        mDataBinding.tlTitle.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // This and onPageSelected below sync the tab bar and the pager in both directions.
                // The label is updated either way.
                mDataBinding.vpContent.setCurrentItem(position);
                refreshRightText(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        mDataBinding.tlTitle.setCurrentTab(0);
        // A limit of 2 keeps both pages alive, so switching tabs does not recreate them.
        mDataBinding.vpContent.setOffscreenPageLimit(2);
        mDataBinding.vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                mDataBinding.tlTitle.setCurrentTab(position);
                refreshRightText(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void refreshRightText(int position) {
        // Position 1 is the post page. Every other position gets the collection label.
        if (position == 1) {
            mDataBinding.tvCollect.setText("我的发布");
        } else {
            mDataBinding.tvCollect.setText("收藏");
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_mall_main;
    }

    /**
     * These three getters delegate to the presenter. They return null until a saved location or an
     * address event supplies a value.
     */
    public String getLat() {
        return mPresenter.getLat();
    }

    public String getLng() {
        return mPresenter.getLng();
    }

    public String getAddress() {
        return mPresenter.getAddress();
    }

    @Override
    public void addressSelect() {
        // Each child is matched by type, so each one gets its own addressSelect call.
        for (Fragment fragment : mFragments) {
            if (fragment instanceof SellerListFragment) {
                ((SellerListFragment) fragment).addressSelect();
            }
            if (fragment instanceof PostFragment) {
                ((PostFragment) fragment).addressSelect();
            }
        }
    }
}
