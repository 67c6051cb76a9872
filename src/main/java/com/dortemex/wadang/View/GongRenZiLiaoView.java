/*
 * A BaseView contract with one callback, which receives a SelectPeopleBean.
 */
package com.dortemex.wadang.View;

import com.liguang.mylibrary.mvp.BaseView;
import com.dortemex.wadang.Bean.SelectPeopleBean;

public interface GongRenZiLiaoView extends BaseView {
    void selectPeople(SelectPeopleBean selectPeopleBean);
}
