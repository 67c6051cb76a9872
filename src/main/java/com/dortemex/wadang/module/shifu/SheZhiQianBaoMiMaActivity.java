/*
 * Reuses the wallet-password setting screen and changes only its title, which is set after
 * super.initData so it replaces the default.
 */
package com.dortemex.wadang.module.shifu;

/**
 * 修改钱包密码: opened once the current password has been entered; the new one is set as on
 * ShiSheZhiQianBaoMiMaActivity, whose views and binding it uses.
 */
public class SheZhiQianBaoMiMaActivity extends ShiSheZhiQianBaoMiMaActivity {
    @Override
    protected void initData() {
        super.initData();
        tvTitle.setText("修改钱包密码");
    }
}
