/*
 * A BaseView contract that receives a SelectJobBean list and a SelectJobSkillBean list through two
 * separate callbacks.
 */
package com.dortemex.wadang.View;

import com.liguang.mylibrary.mvp.BaseView;
import com.dortemex.wadang.Bean.SelectJobBean;
import com.dortemex.wadang.Bean.SelectJobSkillBean;

import java.util.List;

public interface XuanZeGongZhongView extends BaseView {
    void selectJob(List<SelectJobBean> selectJobBeanList);

    /**
     * The capital S matches the other declarations of SelectJobSkill.
     */
    void SelectJobSkill(List<SelectJobSkillBean> selectJobSkillBeanList);
}
