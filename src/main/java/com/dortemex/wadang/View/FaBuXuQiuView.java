/*
 * Declares the callbacks a BaseView screen must implement to receive a person record, three lookup
 * lists (job skills, point work entries and job-id entries), an upload result, and the outcomes of
 * releasing an order.
 */
package com.dortemex.wadang.View;

import com.liguang.mylibrary.mvp.BaseView;
import com.dortemex.wadang.Bean.SelectByJobIdBean;
import com.dortemex.wadang.Bean.SelectJobSkillBean;
import com.dortemex.wadang.Bean.SelectPeopleBean;
import com.dortemex.wadang.Bean.SelectPointWorkListBean;
import com.dortemex.wadang.Bean.UpLoadBean;
import com.dortemex.wadang.Bean.WeiXinBean;
import com.dortemex.wadang.Bean.ZhiFuBaoBean;

import java.util.List;

public interface FaBuXuQiuView extends BaseView {
    void selectPeople(SelectPeopleBean selectPeopleBean);

    void SelectJobSkill(List<SelectJobSkillBean> selectJobSkillBeanList);

    void selectPointWorkList(List<SelectPointWorkListBean> selectPointWorkListBeanList);

    void selectByJobId(List<SelectByJobIdBean> selectByJobIdBeanList);

    void upload(UpLoadBean upLoad);

    /**
     * Order release comes in three variants: plain, WeiXinBean and ZhiFuBaoBean. Each pairs a
     * success method with a no-argument error method, so none of the error callbacks carries a
     * message.
     */
    void releaseOrder();

    void releaseOrderError();

    void releaseOrderWei(WeiXinBean weiXinBean);

    void releaseOrderWeiError();

    void releaseOrderZhi(ZhiFuBaoBean zhiFuBaoBean);

    void releaseOrderZhiError();
}
