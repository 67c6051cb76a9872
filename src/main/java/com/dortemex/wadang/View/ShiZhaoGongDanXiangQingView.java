/*
 * A BaseView contract that receives a SelectByIdBean, three callbacks that carry no data, and
 * showErrorDialog, the only callback here that is given a String message.
 */
package com.dortemex.wadang.View;

import com.liguang.mylibrary.mvp.BaseView;
import com.dortemex.wadang.Bean.SelectByIdBean;

public interface ShiZhaoGongDanXiangQingView extends BaseView {
    void selectById(SelectByIdBean selectByIdBean);

    void updateTakeOrder();

    void startedWork();

    void examineWorkTime();

    void showErrorDialog(String msg);
}
