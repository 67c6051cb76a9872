/*
 * Requests notices through ServerApi and passes the results to the view: a page of notices parsed
 * as one SelectNoticeBean, or a bare signal once a notice is marked read.
 */
package com.dortemex.wadang.Presenter;

import com.alibaba.fastjson.JSON;
import com.dortemex.wadang.Bean.SelectNoticeBean;
import com.dortemex.wadang.View.GongTongZhiXiaoXiView;
import com.dortemex.wadang.http.ServerApi;

/**
 * 通知消息: a page of notices and marking one read.
 */
public class GongTongZhiXiaoXiPresenter extends ApiPresenter<GongTongZhiXiaoXiView> {

    public GongTongZhiXiaoXiPresenter(GongTongZhiXiaoXiView view) {
        super(view);
    }

    /**
     * The page number goes to ServerApi unchanged, and no paging state is kept here, so the caller
     * tracks which page it asked for.
     */
    public void selectNotice(int page) {
        call(ServerApi.selectNotice(page), new Answer() {
            @Override
            void ok(String data) {
                mView.selectNotice(JSON.parseObject(data, SelectNoticeBean.class));
            }
        });
    }

    public void updateIsRead(int noticeId) {
        call(ServerApi.updateIsRead(noticeId), new Answer() {
            @Override
            void ok(String data) {
                mView.updateIsRead();
            }
        });
    }
}
