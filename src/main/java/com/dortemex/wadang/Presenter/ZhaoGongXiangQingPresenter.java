/*
 * Loads one recruit order by its int id through ServerApi.selectByIdtwo and gives the view the
 * reply parsed as SelectByIdTwoBean.
 */
package com.dortemex.wadang.Presenter;

import com.alibaba.fastjson.JSON;
import com.dortemex.wadang.Bean.SelectByIdTwoBean;
import com.dortemex.wadang.View.ZhaoGongXiangQingView;
import com.dortemex.wadang.http.ServerApi;

/**
 * 招工详情: one recruit order as a worker sees it.
 */
public class ZhaoGongXiangQingPresenter extends ApiPresenter<ZhaoGongXiangQingView> {

    public ZhaoGongXiangQingPresenter(ZhaoGongXiangQingView view) {
        super(view);
    }

    public void selectById(int orderId) {
        call(ServerApi.selectByIdtwo(orderId), new Answer() {
            @Override
            void ok(String data) {
                mView.selectById(JSON.parseObject(data, SelectByIdTwoBean.class));
            }
        });
    }
}
