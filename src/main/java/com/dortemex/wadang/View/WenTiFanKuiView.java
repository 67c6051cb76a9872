/*
 * A BaseView contract with a submitNotice callback carrying no data and a callback that receives a
 * single UpLoadBean.
 */
package com.dortemex.wadang.View;

import com.liguang.mylibrary.mvp.BaseView;
import com.dortemex.wadang.Bean.UpLoadBean;

public interface WenTiFanKuiView extends BaseView {
    void submitNotice();
    void upload(UpLoadBean upLoadBean);
}
