/*
 * A BaseView contract that receives UpLoadBean entries as one list, plus an uploadServiceImg
 * callback carrying no data.
 */
package com.dortemex.wadang.View;

import com.liguang.mylibrary.mvp.BaseView;
import com.dortemex.wadang.Bean.UpLoadBean;

import java.util.List;

public interface ShangChuanFuWuTuPianView extends BaseView {
    void uploadList(List<UpLoadBean> upLoadBeanList);

    void uploadServiceImg();
}
