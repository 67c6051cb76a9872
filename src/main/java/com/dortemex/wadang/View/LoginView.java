/*
 * A BaseView contract with paired success and error callbacks for the message code. It also has
 * two callbacks, login and chooseIdentity, that both receive a LoginBean.
 */
package com.dortemex.wadang.View;

import com.liguang.mylibrary.mvp.BaseView;
import com.dortemex.wadang.Bean.LoginBean;

public interface LoginView extends BaseView {
    void getMessageCode();

    void getMessageCodeErr();

    void login(LoginBean loginBean);

    void chooseIdentity(LoginBean loginBean);
}
