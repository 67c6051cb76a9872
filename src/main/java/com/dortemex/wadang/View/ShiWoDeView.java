/*
 * A BaseView contract with three single-bean callbacks, for read notices, a person record and an
 * identity switch. Its methods match GongWoDeView's, but the two types are unrelated.
 */
package com.dortemex.wadang.View;

import com.liguang.mylibrary.mvp.BaseView;
import com.dortemex.wadang.Bean.SelectPeopleBean;
import com.dortemex.wadang.Bean.SelectReadNoticeBean;
import com.dortemex.wadang.Bean.SwitchIdentityBean;

public interface ShiWoDeView extends BaseView {
    void selectReadNotice(SelectReadNoticeBean selectReadNoticeBean);
    void selectPeople(SelectPeopleBean selectPeopleBean);
    void switchIdentity(SwitchIdentityBean switchIdentityBean);

}
