/*
 * A BaseView contract with one callback, which takes the SelectReadNoticeBean that several other
 * screens in this package also receive.
 */
package com.dortemex.wadang.View;

import com.liguang.mylibrary.mvp.BaseView;
import com.dortemex.wadang.Bean.SelectReadNoticeBean;

public interface GongXiaoXiView extends BaseView {
    void selectReadNotice(SelectReadNoticeBean selectReadNoticeBean);
}
