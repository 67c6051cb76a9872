/*
 * A BaseView contract that receives a SelectByUserIdBean and a SelectReadNoticeBean, each through
 * its own callback with no error counterpart.
 */
package com.dortemex.wadang.View;

import com.liguang.mylibrary.mvp.BaseView;
import com.dortemex.wadang.Bean.SelectByUserIdBean;
import com.dortemex.wadang.Bean.SelectReadNoticeBean;

public interface GongZhaoGongDanView extends BaseView {
    void selectByUserId(SelectByUserIdBean selectByUserIdBean);
    void selectReadNotice(SelectReadNoticeBean selectReadNoticeBean);

}
