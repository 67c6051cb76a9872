/*
 * A BaseView contract that receives an IdentityDiscernBean, an UpLoadBean, and lists of
 * SelectJobBean and SelectJobSkillBean entries, plus a realName callback carrying no data.
 */
package com.dortemex.wadang.View;

import com.liguang.mylibrary.mvp.BaseView;
import com.dortemex.wadang.Bean.IdentityDiscernBean;
import com.dortemex.wadang.Bean.SelectJobBean;
import com.dortemex.wadang.Bean.SelectJobSkillBean;
import com.dortemex.wadang.Bean.UpLoadBean;

import java.util.List;

public interface ZiLiaoBuChongView extends BaseView {
    void realName();

    void upload(UpLoadBean upLoadBean);

    void identityDiscern(IdentityDiscernBean identityDiscernBean);

    /**
     * selectJob and SelectJobSkill have the same signatures as in XuanZeGongZhongView, so one
     * implementation of these two methods fits both contracts.
     */
    void selectJob(List<SelectJobBean> selectJobBeanList);

    void SelectJobSkill(List<SelectJobSkillBean> selectJobSkillBeanList);
}
