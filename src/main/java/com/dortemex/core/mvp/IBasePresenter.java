/*
 * Presenter lifecycle: init, then initData with the same bundle, then onDestroy.
 */
package com.dortemex.core.mvp;

import android.os.Bundle;

public interface IBasePresenter {

    void init(Bundle bundle);

    void initData(Bundle bundle);
    /**
     * 当前绑定的业务控制器在释放时调用
     */
    void onDestroy();

}
