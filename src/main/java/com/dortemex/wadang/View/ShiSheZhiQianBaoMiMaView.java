/*
 * A BaseView contract whose only callback, setPassword, carries no data.
 */
package com.dortemex.wadang.View;

import com.liguang.mylibrary.mvp.BaseView;

public interface ShiSheZhiQianBaoMiMaView extends BaseView {
    void setPassword();
}
