/*
 * A BaseView contract with a checkPassword success callback and a checkPasswordErr that carries a
 * String message.
 */
package com.dortemex.wadang.View;

import com.liguang.mylibrary.mvp.BaseView;

public interface ShuRuZhiFuMiMaView extends BaseView {
    void checkPassword();

    void checkPasswordErr(String msg);
}
