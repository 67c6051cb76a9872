/*
 * A BaseView contract that receives a SelectAccountBean list plus two no-argument callbacks.
 * DeleteAccount starts with a capital letter, and implementers must match that spelling.
 */
package com.dortemex.wadang.View;

import com.liguang.mylibrary.mvp.BaseView;
import com.dortemex.wadang.Bean.SelectAccountBean;

import java.util.List;

public interface GongTiXianView extends BaseView {
    void selectAccount(List<SelectAccountBean> selectAccountBeanList);

    void DeleteAccount();

    void addAccount();
}
