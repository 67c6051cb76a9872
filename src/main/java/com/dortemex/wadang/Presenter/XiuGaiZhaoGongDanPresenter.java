/*
 * Backs the screen that edits a recruit order. It loads the job's skills, the job's entries and
 * the point-work list, uploads the site photo and then submits the whole order. Each request is
 * built by ServerApi and each reply is parsed for its own view method. Nothing is kept between
 * calls, so the uploaded photo's result must be passed back in as addressImg.
 */
package com.dortemex.wadang.Presenter;

import com.alibaba.fastjson.JSON;
import com.dortemex.wadang.Bean.SelectByJobIdBean;
import com.dortemex.wadang.Bean.SelectPointWorkListBean;
import com.dortemex.wadang.Bean.UpLoadBean;
import com.dortemex.wadang.View.XiuGaiZhaoGongDanView;
import com.dortemex.wadang.http.ServerApi;

import java.io.File;

/**
 * 修改招工单: the job's skills and prices, the site photo and the update.
 */
public class XiuGaiZhaoGongDanPresenter extends ApiPresenter<XiuGaiZhaoGongDanView> {

    public XiuGaiZhaoGongDanPresenter(XiuGaiZhaoGongDanView view) {
        super(view);
    }

    public void selectJobSkill(String jobId) {
        call(ServerApi.selectJobSkill(jobId), new Answer() {
            @Override
            void ok(String data) {
                // The reply is converted by the static helper FaBuXuQiuPresenter.skills rather
                // than parsed here, so this skill list follows any change made to that helper.
                mView.SelectJobSkill(FaBuXuQiuPresenter.skills(data));
            }
        });
    }

    public void selectByJobId(String jobId) {
        call(ServerApi.selectByJobId(jobId), new Answer() {
            @Override
            void ok(String data) {
                mView.selectByJobId(JSON.parseArray(data, SelectByJobIdBean.class));
            }
        });
    }

    public void selectPointWorkList() {
        call(ServerApi.selectPointWorkList(), new Answer() {
            @Override
            void ok(String data) {
                mView.selectPointWorkList(JSON.parseArray(data, SelectPointWorkListBean.class));
            }
        });
    }

    /**
     * The upload reply is parsed as a single UpLoadBean, which the view uses when it later calls
     * updateOrder.
     */
    public void upload(File file) {
        call(ServerApi.upload(file), new Answer() {
            @Override
            void ok(String data) {
                mView.upload(JSON.parseObject(data, UpLoadBean.class));
            }
        });
    }

    /**
     * The eleven strings go to ServerApi.updateOrder in the same order, so reordering or adding a
     * parameter must be matched there.
     */
    public void updateOrder(String orderId, String longitude, String latitude, String address, String addressImg,
                            String workTime, String skillId, String laborCost, String orderDuration, String orderWorks,
                            String telephone) {
        call(ServerApi.updateOrder(orderId, longitude, latitude, address, addressImg, workTime, skillId, laborCost,
                orderDuration, orderWorks, telephone), new Answer() {
            @Override
            void ok(String data) {
                mView.updateOrder();
            }
        });
    }
}
