/*
 * Loads the security questions and saves the user's answers. The questions are parsed as a JSON
 * array of SelectSecurityBean for the view, and the save only signals the view.
 */
package com.dortemex.wadang.Presenter;

import com.alibaba.fastjson.JSON;
import com.dortemex.wadang.Bean.SelectSecurityBean;
import com.dortemex.wadang.View.SheZhiMiBaoWenTiView;
import com.dortemex.wadang.http.ServerApi;

/**
 * 设置密保问题: the questions to choose from, and saving the answers (a JSON list).
 */
public class SheZhiMiBaoWenTiPresenter extends ApiPresenter<SheZhiMiBaoWenTiView> {

    public SheZhiMiBaoWenTiPresenter(SheZhiMiBaoWenTiView view) {
        super(view);
    }

    public void selectSecurity() {
        call(ServerApi.selectSecurity(), new Answer() {
            @Override
            void ok(String data) {
                mView.selectSecurity(JSON.parseArray(data, SelectSecurityBean.class));
            }
        });
    }

    /**
     * securityList is already serialized by the caller and is sent as is; nothing here builds or
     * checks the list.
     */
    public void setSecurity(String securityList) {
        call(ServerApi.setSecurity(securityList), new Answer() {
            @Override
            void ok(String data) {
                mView.setSecurity();
            }
        });
    }
}
