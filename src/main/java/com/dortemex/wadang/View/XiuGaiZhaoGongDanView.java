/*
 * A BaseView contract that repeats FaBuXuQiuView's upload callback and its three lookup callbacks
 * with identical signatures. In place of the release callbacks it has a single updateOrder
 * callback that carries no data.
 */
package com.dortemex.wadang.View;

import com.liguang.mylibrary.mvp.BaseView;
import com.dortemex.wadang.Bean.SelectByJobIdBean;
import com.dortemex.wadang.Bean.SelectJobSkillBean;
import com.dortemex.wadang.Bean.SelectPointWorkListBean;
import com.dortemex.wadang.Bean.UpLoadBean;

import java.util.List;

public interface XiuGaiZhaoGongDanView extends BaseView {
    void upload(UpLoadBean upLoadBean);

    /**
     * SelectJobSkill is capitalised here as in every other interface that declares it, so
     * implementers must keep that spelling.
     */
    void SelectJobSkill(List<SelectJobSkillBean> selectJobSkillBeanList);

    void selectPointWorkList(List<SelectPointWorkListBean> selectPointWorkListBeanList);

    void selectByJobId(List<SelectByJobIdBean> selectByJobIdBeanList);

    void updateOrder();
}
