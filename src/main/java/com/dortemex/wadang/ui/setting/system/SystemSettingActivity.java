/*
 * Settings hub: initView shows the app version and the stored recommendation flag. initListener
 * gives each row its own click handler, which either closes the screen, opens another screen,
 * loads the privacy page in the web view screen, or asks for confirmation before logging out. Each
 * switch toggle is written straight to CommonSpUtils, so the stored flag matches what was last
 * shown.
 */
package com.dortemex.wadang.ui.setting.system;

import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.github.iielse.switchbutton.SwitchView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessMvpActivity;
import com.dortemex.wadang.constants.Constants;
import com.dortemex.wadang.databinding.ActivitySystemSettingBinding;
import com.dortemex.wadang.ui.setting.CommonWebViewActivity;
import com.dortemex.wadang.ui.setting.protocol.user.UserProtocolActivity;
import com.dortemex.wadang.ui.setting.security.SecurityInfoActivity;
import com.dortemex.wadang.ui.setting.wdc.WdcUseInfoActivity;
import com.dortemex.wadang.ui.user.login.LoginActivity;
import com.dortemex.wadang.ui.user.remove.RemoveUserActivity;
import com.dortemex.wadang.utils.CommonSpUtils;

public class SystemSettingActivity extends BusinessMvpActivity<SystemSettingPresenter, ActivitySystemSettingBinding> implements SystemSettingContract.IView {


    @Override
    protected int getContentViewId() {
        return R.layout.activity_system_setting;
    }

    @Override
    protected void initView() {
        // Puts a V before the version name, so a version name of 1.2.0 is shown as V1.2.0.
        mDataBinding.tvVersion.setText("V" + AppUtils.getAppVersionName());
        // The switch starts in the stored position, so reopening the screen shows the last saved
        // choice.
        mDataBinding.switchView.setOpened(CommonSpUtils.isRecommend());
    }

    @Override
    protected void initListener() {
        mDataBinding.titleBar
                .getLeftImageButton()
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
        //押金信息
        mDataBinding.llEarnestMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rows that open static information screens pass only the class and no extras, so
                // those screens need no input.
                ActivityUtils.startActivity(SecurityInfoActivity.class);
            }
        });
        //隐私协议
        mDataBinding.llPrivacyProtocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The privacy row appends /html/privacy.html to Constants.SHARE_URL and opens that
                // page in the shared web view screen under a fixed title.
                CommonWebViewActivity.startActivity(
                        SystemSettingActivity.this,
                        "瓦当平台隐私协议",
                        Constants.SHARE_URL + "/html/privacy.html"
                );
            }
        });
        //瓦当币使用说明
        mDataBinding.llWdcUseInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(WdcUseInfoActivity.class);
            }
        });
        //用户使用协议
        mDataBinding.llUseProtocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(UserProtocolActivity.class);
            }
        });
        //退出登录
        mDataBinding.tvLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new popup is built on every tap, and isDestroyOnDismiss(true) destroys it when
                // it is dismissed; the cancel listener is null, so cancelling only closes the
                // dialog.
                new XPopup.Builder(SystemSettingActivity.this)
                        .isDestroyOnDismiss(true)
                        .asConfirm(null, "确定要退出登录吗？", "取消", "确定"
                                , new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        // Clearing the default store first means the login screen
                                        // starts without any values saved there;
                                        // finishAllActivities then closes the activities that were
                                        // already open, including this one.
                                        SPUtils.getInstance().clear();
                                        ActivityUtils.startActivity(LoginActivity.class);
                                        ActivityUtils.finishAllActivities();
                                    }
                                }, null, false)
                        .show();
            }
        });
        //推荐开关
        mDataBinding.switchView.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView v) {
                // Sets the switch to on, then stores true, so the shown state and the saved flag
                // agree; toggleToOff does the same with false.
                v.setOpened(true);
                CommonSpUtils.saveRecommend(true);
            }

            @Override
            public void toggleToOff(SwitchView v) {
                v.setOpened(false);
                CommonSpUtils.saveRecommend(false);
            }
        });
        // The last row opens RemoveUserActivity, passing no extras.
        mDataBinding.llRemoveUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(RemoveUserActivity.class);
            }
        });
    }
}
