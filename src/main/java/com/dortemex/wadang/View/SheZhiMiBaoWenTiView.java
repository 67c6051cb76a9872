/*
 * A BaseView contract that receives a SelectSecurityBean list and a setSecurity callback that
 * carries no data.
 */
package com.dortemex.wadang.View;

import com.liguang.mylibrary.mvp.BaseView;
import com.dortemex.wadang.Bean.SelectSecurityBean;

import java.util.List;

public interface SheZhiMiBaoWenTiView extends BaseView {
    void selectSecurity(List<SelectSecurityBean> selectSecurityBeanList);

    void setSecurity();
}
