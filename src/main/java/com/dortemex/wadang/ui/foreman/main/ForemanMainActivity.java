/*
 * Builds the foreman's bottom-tab screen. initView creates the four tab fragments and one
 * TabEntity per title, then passes both lists to the tab layout, which shows the fragments in
 * R.id.fl_content. Position 3 is the mine tab. setMinePoint shows or hides that tab's dot from an
 * order count.
 */
package com.dortemex.wadang.ui.foreman.main;

import androidx.fragment.app.Fragment;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessMvpActivity;
import com.dortemex.wadang.data.entity.TabEntity;
import com.dortemex.wadang.databinding.ActivityForemanMainBinding;
import com.dortemex.wadang.ui.foreman.home.ForemanHomeFragment;
import com.dortemex.wadang.ui.mall.main.MallMainFragment;
import com.dortemex.wadang.ui.message.main.MessageMainFragment;
import com.dortemex.wadang.ui.user.mine.MineFragment;

import java.util.ArrayList;

/**
 * The foreman's main screen (route /app/foremanMainPage): a bottom tab bar over the foreman home
 * (recruiting, nearby workers), the mall, the message centre and the mine tab. The tab bar adds
 * every fragment once and switches by hiding and showing them, so each tab's onFragmentVisible
 * runs when it is selected.
 */
public class ForemanMainActivity extends BusinessMvpActivity<ForemanMainPresenter, ActivityForemanMainBinding> implements ForemanMainContract.IView {

    /**
     * Position of the mine tab in mTitles and mFragments; its dot is driven by setMinePoint.
     */
    private static final int TAB_MINE = 3;
    /**
     * Index i here belongs to the title mTitles[i]; TAB_MINE relies on the mine fragment being at
     * index 3.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Four titles, one for each fragment added in initView.
     */
    private String[] mTitles = new String[]{"招工", "商城", "消息", "我的"};

    @Override
    protected int getContentViewId() {
        return R.layout.activity_foreman_main;
    }

    @Override
    protected void initView() {
        // Order must match mTitles.
        mFragments.add(new ForemanHomeFragment());
        mFragments.add(new MallMainFragment());
        mFragments.add(new MessageMainFragment());
        mFragments.add(new MineFragment());
        for (String title : mTitles) {
            mTabEntities.add(new TabEntity(title, 0, 0));
        }
        // From here on the tab layout switches between the fragments inside R.id.fl_content.
        mDataBinding.tlTab.setTabData(mTabEntities, this, R.id.fl_content, mFragments);
    }

    /**
     * No listeners are needed, since the tab layout handles switching itself.
     */
    @Override
    protected void initListener() {

    }

    /**
     * Called by MineFragment with the number of orders waiting for the user: a positive number
     * shows a dot on the mine tab, 0 hides it.
     */
    public void setMinePoint(int num) {
        // A count above zero shows a plain dot, not the number.
        if (num > 0) {
            mDataBinding.tlTab.showDot(TAB_MINE);
        } else {
            // hideMsg removes the dot shown by showDot.
            mDataBinding.tlTab.hideMsg(TAB_MINE);
        }
    }
}
