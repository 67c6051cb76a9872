/*
 * A BaseView contract that receives a SelectGrabOrderBean and a SelectReadNoticeBean, each through
 * its own single-argument callback.
 */
package com.dortemex.wadang.View;

import com.liguang.mylibrary.mvp.BaseView;
import com.dortemex.wadang.Bean.SelectGrabOrderBean;
import com.dortemex.wadang.Bean.SelectReadNoticeBean;

public interface ShiQiangDaoDeDanView extends BaseView {
    void selectGrabOrder(SelectGrabOrderBean selectGrabOrderBean);
    void selectReadNotice(SelectReadNoticeBean selectReadNoticeBean);
}
