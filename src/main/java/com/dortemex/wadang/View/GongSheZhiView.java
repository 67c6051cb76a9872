/*
 * A BaseView contract that receives an UpLoadBean and a setUpUser callback carrying no data.
 */
package com.dortemex.wadang.View;

import com.liguang.mylibrary.mvp.BaseView;
import com.dortemex.wadang.Bean.UpLoadBean;

public interface GongSheZhiView extends BaseView {
    void upload(UpLoadBean upLoadBean);
    void setUpUser();
}
