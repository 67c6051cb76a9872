/*
 * A BaseView contract for a screen that receives a SelectJobBean list, a home-page bean, a
 * read-notice bean and an identity-switch bean.
 */
package com.dortemex.wadang.View;

import com.liguang.mylibrary.mvp.BaseView;
import com.dortemex.wadang.Bean.SelectHomePageBean;
import com.dortemex.wadang.Bean.SelectJobBean;
import com.dortemex.wadang.Bean.SelectReadNoticeBean;
import com.dortemex.wadang.Bean.SwitchIdentityBean;

import java.util.List;

public interface GongShouYeView extends BaseView {
    void selectJob(List<SelectJobBean> selectJobBeanList);

    void selectHomePage(SelectHomePageBean selectHomePageBean);

    /**
     * SelectReadNoticeBean and SwitchIdentityBean are also taken by GongWoDeView, ShiWoDeView and
     * ShiQiangDanChiView, so a change to either type touches those screens too.
     */
    void selectReadNotice(SelectReadNoticeBean selectReadNoticeBean);

    void switchIdentity(SwitchIdentityBean switchIdentityBean);
}
