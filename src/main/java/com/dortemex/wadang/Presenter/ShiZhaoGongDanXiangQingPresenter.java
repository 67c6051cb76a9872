/*
 * Drives the worker's view of one recruit order: loading it, then taking or refusing it, answering
 * a work-time change and starting work. The three action methods share one pattern: on success a
 * bare view signal, and on failure the server message goes to showErrorDialog in place of the
 * inherited handling. The order is loaded by a String id, while the actions take an int id.
 */
package com.dortemex.wadang.Presenter;

import com.alibaba.fastjson.JSON;
import com.dortemex.wadang.Bean.SelectByIdBean;
import com.dortemex.wadang.View.ShiZhaoGongDanXiangQingView;
import com.dortemex.wadang.http.ServerApi;

/**
 * 师傅的招工单详情: the order, taking or refusing it, answering a work-time change, starting work.
 * A refused step is shown in the view's error dialog.
 */
public class ShiZhaoGongDanXiangQingPresenter extends ApiPresenter<ShiZhaoGongDanXiangQingView> {

    public ShiZhaoGongDanXiangQingPresenter(ShiZhaoGongDanXiangQingView view) {
        super(view);
    }

    /**
     * The reply is parsed as SelectByIdBean, which differs from the SelectByIdTwoBean used by the
     * recruit-detail screen.
     */
    public void selectById(String orderId) {
        call(ServerApi.selectById(orderId), new Answer() {
            @Override
            void ok(String data) {
                mView.selectById(JSON.parseObject(data, SelectByIdBean.class));
            }
        });
    }

    /**
     * takeState is sent unchanged, so taking or refusing the order depends only on the value the
     * caller passes.
     */
    public void updateTakeOrder(int orderId, int takeState) {
        call(ServerApi.updateTakeOrder(orderId, takeState), new Answer() {
            @Override
            void ok(String data) {
                mView.updateTakeOrder();
            }

            @Override
            void fail(String msg) {
                mView.showErrorDialog(msg);
            }
        });
    }

    /**
     * state carries the worker's answer to the proposed work time and is sent without checking.
     */
    public void examineWorkTime(int orderId, int state) {
        call(ServerApi.examineWorkTime(orderId, state), new Answer() {
            @Override
            void ok(String data) {
                mView.examineWorkTime();
            }

            @Override
            void fail(String msg) {
                mView.showErrorDialog(msg);
            }
        });
    }

    /**
     * Like the other actions, a failure here shows the message in the dialog and does not call
     * startedWork on the view.
     */
    public void startedWork(int orderId) {
        call(ServerApi.startedWork(orderId), new Answer() {
            @Override
            void ok(String data) {
                mView.startedWork();
            }

            @Override
            void fail(String msg) {
                mView.showErrorDialog(msg);
            }
        });
    }
}
