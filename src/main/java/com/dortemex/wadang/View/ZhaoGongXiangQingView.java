/*
 * A BaseView contract that receives a SelectByIdTwoBean and a grabOrder callback carrying no data.
 * SelectByIdTwoBean is a separate type from SelectByIdBean.
 */
package com.dortemex.wadang.View;

import com.liguang.mylibrary.mvp.BaseView;
import com.dortemex.wadang.Bean.SelectByIdTwoBean;

public interface ZhaoGongXiangQingView extends BaseView {
    void selectById(SelectByIdTwoBean selectByIdTwoBean);

    void grabOrder();
}
