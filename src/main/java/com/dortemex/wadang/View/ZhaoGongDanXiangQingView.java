/*
 * A BaseView contract for a screen that receives a SelectByIdBean, a score bean, and two lists of
 * improper entries and fire entries. It also declares nine callbacks that carry no data.
 */
package com.dortemex.wadang.View;

import com.liguang.mylibrary.mvp.BaseView;
import com.dortemex.wadang.Bean.SelectAllFireBean;
import com.dortemex.wadang.Bean.SelectByIdBean;
import com.dortemex.wadang.Bean.SelectImproperBean;
import com.dortemex.wadang.Bean.SelectScoreBean;

import java.util.List;

public interface ZhaoGongDanXiangQingView extends BaseView {
    void selectById(SelectByIdBean selectByIdBean);

    void selectImproper(List<SelectImproperBean> selectImproperBeanList);

    void selectScore(SelectScoreBean selectScoreBean);

    void selectAllFire(List<SelectAllFireBean> selectAllFireBeanList);

    /**
     * None of these action callbacks takes an argument, and this interface gives none of them an
     * error counterpart.
     */
    void confirmOrder();

    void closeOrder();

    void setWorkerImproper();

    void updateWorkTime();

    void revokeWorkTime();

    void hireWorker();

    void fireWorker();

    void addScore();

    void workerIsWork();
}
