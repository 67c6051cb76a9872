/*
 * Adds a work case in two requests: the photos are uploaded first, and their results come back as
 * an array of UpLoadBean. The caller then builds caseImg from those results and passes it to
 * addUserCase.
 */
package com.dortemex.wadang.Presenter;

import com.alibaba.fastjson.JSON;
import com.dortemex.wadang.Bean.UpLoadBean;
import com.dortemex.wadang.View.XinZengAnLiView;
import com.dortemex.wadang.http.ServerApi;

import java.io.File;
import java.util.List;

/**
 * 新增案例: uploads the case photos, then adds the case.
 */
public class XinZengAnLiPresenter extends ApiPresenter<XinZengAnLiView> {

    public XinZengAnLiPresenter(XinZengAnLiView view) {
        super(view);
    }

    public void uploadList(List<File> files) {
        call(ServerApi.uploadList(files), new Answer() {
            @Override
            void ok(String data) {
                mView.uploadList(JSON.parseArray(data, UpLoadBean.class));
            }
        });
    }

    /**
     * caseImg is sent as one string; this class does not join the upload results into it.
     */
    public void addUserCase(String caseName, String caseTime, String caseImg) {
        call(ServerApi.addUserCase(caseName, caseTime, caseImg), new Answer() {
            @Override
            void ok(String data) {
                mView.addUserCase();
            }
        });
    }
}
