/*
 * A BaseView contract that receives a CalculationBean, with applyCash paired with a no-argument
 * applyCashError.
 */
package com.dortemex.wadang.View;

import com.liguang.mylibrary.mvp.BaseView;
import com.dortemex.wadang.Bean.CalculationBean;

public interface ShuRuTiXianMiMaView extends BaseView {
    void calculation(CalculationBean calculationBean);

    void applyCash();

    void applyCashError();
}
