/*
 * A BaseView contract that receives a RandomSecurityBean, an error callback carrying a String
 * message, and a forgetPassword callback carrying no data.
 */
package com.dortemex.wadang.View;

import com.liguang.mylibrary.mvp.BaseView;
import com.dortemex.wadang.Bean.RandomSecurityBean;

public interface ShiWangJiMiMaView extends BaseView {
    void randomSecurity(RandomSecurityBean randomSecurityBean);

    void randomSecurityError(String msg);

    void forgetPassword();
}
