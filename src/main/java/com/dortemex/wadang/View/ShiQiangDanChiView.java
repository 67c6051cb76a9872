/*
 * A BaseView contract that receives an order-pool bean, a read-notice bean, a person record and an
 * identity-switch bean. It also has two bond-payment callbacks and two callbacks that carry no
 * data.
 */
package com.dortemex.wadang.View;

import com.liguang.mylibrary.mvp.BaseView;
import com.dortemex.wadang.Bean.SelectOrderPoolBean;
import com.dortemex.wadang.Bean.SelectPeopleBean;
import com.dortemex.wadang.Bean.SelectReadNoticeBean;
import com.dortemex.wadang.Bean.SwitchIdentityBean;
import com.dortemex.wadang.Bean.WeiXinTwoBean;
import com.dortemex.wadang.Bean.ZhiFuBaoBean;

public interface ShiQiangDanChiView extends BaseView {
    void selectOrderPool(SelectOrderPoolBean selectOrderPoolBean);
    void selectReadNotice(SelectReadNoticeBean selectReadNoticeBean);
    void selectPeople(SelectPeopleBean selectPeopleBean);
    void switchIdentity(SwitchIdentityBean switchIdentityBean);

    /**
     * The two bond-payment callbacks take different types. WeiXinTwoBean is a separate type from
     * the WeiXinBean used by FaBuXuQiuView, so the payloads cannot be swapped.
     */
    void bondPaymentZhi(ZhiFuBaoBean zhiFuBaoBean);
    void bondPaymentWei(WeiXinTwoBean weiXinTwoBean);
    void hearOrder();

    void setAddress();
}
