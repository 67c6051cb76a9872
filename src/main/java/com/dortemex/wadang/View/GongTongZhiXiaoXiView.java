/*
 * A BaseView contract that receives one SelectNoticeBean and an updateIsRead callback carrying no
 * data.
 */
package com.dortemex.wadang.View;

import com.liguang.mylibrary.mvp.BaseView;
import com.dortemex.wadang.Bean.SelectNoticeBean;

public interface GongTongZhiXiaoXiView extends BaseView {
    void selectNotice(SelectNoticeBean selectNoticeBean);

    void updateIsRead();
}
