/*
 * Routing screen that does no UI work of its own. In initView it reads the stored login state,
 * role and profile status, starts the matching screen and then finishes itself. Implementing
 * CancelAdapt excludes it from AutoSize screen adaptation.
 */
package com.dortemex.wadang.ui.browsable;

import com.blankj.utilcode.util.ActivityUtils;
import com.dortemex.core.utils.UserSpUtils;
import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessMvpActivity;
import com.dortemex.wadang.constants.UserRealType;
import com.dortemex.wadang.databinding.ActivitySkipBinding;
import com.dortemex.wadang.ui.foreman.main.ForemanMainActivity;
import com.dortemex.wadang.ui.user.certification.CertificationActivity;
import com.dortemex.wadang.ui.user.certification.foreman.PerfectForemanActivity;
import com.dortemex.wadang.ui.user.identity.SelectIdentityActivity;
import com.dortemex.wadang.ui.user.login.LoginActivity;
import com.dortemex.wadang.ui.worker.home.WorkerHomeActivity;
import com.dortemex.wadang.utils.UserUtils;

import me.jessyan.autosize.internal.CancelAdapt;

public class BrowsableActivity extends BusinessMvpActivity<BrowsablePresenter, ActivitySkipBinding> implements
        BrowsableContract.IView, CancelAdapt {

    @Override
    protected int getContentViewId() {
        return R.layout.activity_skip;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {


        UserSpUtils.getUserId().intValue();
        // webType 1 means employer and 2 means worker; any other value means no role has been
        // picked yet.
        int webType = UserSpUtils.getWebType();
        UserSpUtils.getJobId().intValue();
        int userReal = UserSpUtils.getUserReal();

        // A user who is not logged in goes straight to login, whatever the role values read above.
        if (UserUtils.isLogin()) {
            // An employer whose status fails UserRealType.isUserReal is sent to
            // PerfectForemanActivity and does not reach the main screen.
            if (webType == 1) {
                //雇主
                if (!UserRealType.isUserReal(userReal)) {
                    //未完善雇主资料
                    ActivityUtils.startActivity(PerfectForemanActivity.class);
                } else {
                    ActivityUtils.startActivity(ForemanMainActivity.class);
                }
            } else if (webType == 2) {
                // Workers follow the same rule and go to CertificationActivity until isUserReal
                // passes.
                if (!UserRealType.isUserReal(userReal)) {
                    //未完善工人资料
                    ActivityUtils.startActivity(CertificationActivity.class);
                } else {
                    ActivityUtils.startActivity(WorkerHomeActivity.class);
                }
            } else {
                //用户尚未选择身份
                ActivityUtils.startActivity(SelectIdentityActivity.class);
            }
        } else {
            ActivityUtils.startActivity(LoginActivity.class);
        }
        // Finishing after every branch removes this screen from the back stack, so pressing Back
        // on the destination does not return here.
        finish();
    }

}
