/*
 * A BaseView contract that receives an UpLoadBean list and an addUserCase callback carrying no
 * data.
 */
package com.dortemex.wadang.View;

import com.liguang.mylibrary.mvp.BaseView;
import com.dortemex.wadang.Bean.UpLoadBean;

import java.util.List;

public interface XinZengAnLiView extends BaseView {
    void uploadList(List<UpLoadBean> upLoadBeanList);

    void addUserCase();
}
