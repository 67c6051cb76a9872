/*
 * Serves the worker's order-pool screen by building each request with ServerApi and passing the
 * parsed reply to the view. Each reply type has its own bean: the pool page, the unread-notice
 * count, the profile and the switched identity. The two deposit methods call the same bondPayment
 * endpoint and differ only in how they parse the reply, one for each payment provider. No state is
 * held here, so each view callback depends only on its own request.
 */
package com.dortemex.wadang.Presenter;

import com.alibaba.fastjson.JSON;
import com.dortemex.wadang.Bean.SelectOrderPoolBean;
import com.dortemex.wadang.Bean.SelectPeopleBean;
import com.dortemex.wadang.Bean.SelectReadNoticeBean;
import com.dortemex.wadang.Bean.SwitchIdentityBean;
import com.dortemex.wadang.Bean.WeiXinTwoBean;
import com.dortemex.wadang.Bean.ZhiFuBaoBean;
import com.dortemex.wadang.View.ShiQiangDanChiView;
import com.dortemex.wadang.http.ServerApi;

/**
 * 师傅抢单池: the pool, the unread count, the profile, taking orders on/off, identity, address and the
 * deposit payment (payType 1 WeChat, 2 Alipay).
 */
public class ShiQiangDanChiPresenter extends ApiPresenter<ShiQiangDanChiView> {

    public ShiQiangDanChiPresenter(ShiQiangDanChiView view) {
        super(view);
    }

    /**
     * page goes to ServerApi unchanged; the caller keeps track of paging for refreshes and
     * load-more.
     */
    public void selectOrderPool(int page) {
        call(ServerApi.selectOrderPool(page), new Answer() {
            @Override
            void ok(String data) {
                mView.selectOrderPool(JSON.parseObject(data, SelectOrderPoolBean.class));
            }
        });
    }

    public void selectReadNotice() {
        call(ServerApi.selectReadNotice(), new Answer() {
            @Override
            void ok(String data) {
                mView.selectReadNotice(JSON.parseObject(data, SelectReadNoticeBean.class));
            }
        });
    }

    public void selectPeople() {
        call(ServerApi.selectPeople(), new Answer() {
            @Override
            void ok(String data) {
                mView.selectPeople(JSON.parseObject(data, SelectPeopleBean.class));
            }
        });
    }

    /**
     * isHear is sent as given with no range check, and the view is only told that the request
     * finished, not which state was set.
     */
    public void hearOrder(int isHear) {
        call(ServerApi.hearOrder(isHear), new Answer() {
            @Override
            void ok(String data) {
                mView.hearOrder();
            }
        });
    }

    /**
     * webType is passed through unchanged; the view gets the server's SwitchIdentityBean to act
     * on.
     */
    public void switchIdentity(String webType) {
        call(ServerApi.switchIdentity(webType), new Answer() {
            @Override
            void ok(String data) {
                mView.switchIdentity(JSON.parseObject(data, SwitchIdentityBean.class));
            }
        });
    }

    public void setAddress(String longitude, String latitude, String address) {
        call(ServerApi.setAddress(longitude, latitude, address), new Answer() {
            @Override
            void ok(String data) {
                mView.setAddress();
            }
        });
    }

    /**
     * The reply is always parsed as WeiXinTwoBean, whatever payType is, so this must be called
     * with 1. For example, bondPaymentWei(1) gives the view a WeiXinTwoBean, but bondPaymentWei(2)
     * would parse Alipay data into the WeChat bean.
     */
    public void bondPaymentWei(int payType) {
        call(ServerApi.bondPayment(payType), new Answer() {
            @Override
            void ok(String data) {
                mView.bondPaymentWei(JSON.parseObject(data, WeiXinTwoBean.class));
            }
        });
    }

    /**
     * The counterpart for payType 2: the reply is always parsed as ZhiFuBaoBean, so the caller
     * picks the method that matches the payType it passes.
     */
    public void bondPaymentZhi(int payType) {
        call(ServerApi.bondPayment(payType), new Answer() {
            @Override
            void ok(String data) {
                mView.bondPaymentZhi(JSON.parseObject(data, ZhiFuBaoBean.class));
            }
        });
    }
}
