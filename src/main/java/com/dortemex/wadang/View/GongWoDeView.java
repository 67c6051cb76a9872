/*
 * A BaseView contract with three callbacks, each taking one bean: a person record, a read-notice
 * bean and an identity-switch bean.
 */
package com.dortemex.wadang.View;

import com.liguang.mylibrary.mvp.BaseView;
import com.dortemex.wadang.Bean.SelectPeopleBean;
import com.dortemex.wadang.Bean.SelectReadNoticeBean;
import com.dortemex.wadang.Bean.SwitchIdentityBean;

/**
 * Its methods are the same as ShiWoDeView's. The two interfaces are still unrelated types, so
 * implementing one does not satisfy the other.
 */
public interface GongWoDeView extends BaseView {
    void selectPeople(SelectPeopleBean selectPeopleBean);
    void selectReadNotice(SelectReadNoticeBean selectReadNoticeBean);
    void switchIdentity(SwitchIdentityBean switchIdentityBean);

}
