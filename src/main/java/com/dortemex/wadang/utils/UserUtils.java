/*
 * Manages the signed-in session stored in UserSpUtils. login copies the token, profile and invite
 * state from a login response, refreshUserInfo updates only profile fields, and logout clears
 * them. The other methods read this stored state to decide login status, whether the user is a
 * worker (web type 2), whether to offer the invite-code dialog and whether to send the user to a
 * profile-completion screen first.
 */
package com.dortemex.wadang.utils;

import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dortemex.core.utils.UserSpUtils;
import com.dortemex.wadang.constants.UserRealType;
import com.dortemex.wadang.data.entity.LoginEntity;
import com.dortemex.wadang.data.entity.UserEntity;
import com.dortemex.wadang.ui.user.certification.CertificationActivity;
import com.dortemex.wadang.ui.user.certification.foreman.PerfectForemanActivity;

public class UserUtils {

    public static boolean isLogin() {
        return !TextUtils.isEmpty(UserSpUtils.getToken());
    }

    /**
     * Saving a null register time and false for the inviter flag makes checkNeedPopInviteDialog
     * return false until the next login.
     */
    public static void logout(){
        UserSpUtils.removeToken();
        UserSpUtils.removeUserId();
        UserSpUtils.removeUserReal();
        UserSpUtils.removeWebType();
        UserSpUtils.removeUserName();
        UserSpUtils.removeUserImg();
        UserSpUtils.removePhone();
        UserSpUtils.removeImUserSig();
        UserSpUtils.saveRegisterTime(null);
        UserSpUtils.saveInputInviter(false);
    }

    public static void login(LoginEntity loginEntity){
        UserSpUtils.saveToken(loginEntity.token);
        UserSpUtils.saveUserId(loginEntity.userInfo.id);
        UserSpUtils.saveUserReal(loginEntity.userInfo.userReal);
        UserSpUtils.saveUserName(loginEntity.userInfo.userName);
        UserSpUtils.saveUserImg(loginEntity.userInfo.userHeadImg);
        UserSpUtils.savePhone(loginEntity.userInfo.userPhone);
        UserSpUtils.saveImUserSig(loginEntity.userSign);
        // A non-zero inviteUserId marks the invite code as already entered, which suppresses the
        // invite dialog.
        UserSpUtils.saveInputInviter(loginEntity.userInfo.inviteUserId !=0);
        UserSpUtils.saveRegisterTime(loginEntity.userInfo.createTime);
    }


    public static void refreshUserInfo(UserEntity userEntity){
        // Leaves the token, user id and invite state untouched, and also stores the real-name
        // rejection reason, which login does not.
        UserSpUtils.saveUserReal(userEntity.userReal);
        UserSpUtils.saveUserName(userEntity.userName);
        UserSpUtils.saveUserImg(userEntity.userHeadImg);
        UserSpUtils.savePhone(userEntity.userPhone);
        UserSpUtils.saveRealRejectedReason(userEntity.realRejectedReason);
    }

    /**
     * 是否需要弹出邀请码输入弹框：
     *
     * （1）未输入过邀请码
     *
     * （2）注册时间在当前时间前后24小时以内
     */
    public static boolean checkNeedPopInviteDialog(){
        boolean isInputInviteCode = UserSpUtils.getInputInviter();
        if(isInputInviteCode){
            return false;
        }
        String registerTime = UserSpUtils.getRegisterTime();
        if(StringUtils.isEmpty(registerTime)){
            return false;
        }
        // Takes the hour span between the register time and now, as an absolute value so times on
        // either side of now count. Registering 30 hours ago gives 30 and returns false; 5 hours
        // gives true.
        long spanByNow = TimeUtils.getTimeSpanByNow(TimeUtils.string2Date(registerTime), TimeConstants.HOUR);
        if (Math.abs(spanByNow) < 24) {
            return true;
        }
        return false;
    }

    public static boolean isWorkerType(){
        return 2 == UserSpUtils.getWebType();
    }

    /**
     * 检测个人信息是否完善，未完善时提示并跳转到完善信息页面
     */
    public static boolean checkJumpCompleteInfo(){
        // Returns true after a toast and opening CertificationActivity for workers or
        // PerfectForemanActivity otherwise, with skip=0 in the extras, so the caller can stop the
        // action it was about to run.
        if(needJumpCompleteInfo()){
            ToastUtils.showShort("请先完善个人信息后再进行操作");
            Bundle bundle = new Bundle();
            bundle.putInt("skip",0);
            ActivityUtils.startActivity(isWorkerType()? CertificationActivity.class:PerfectForemanActivity.class
                    ,bundle);
            return true;
        }
        return false;
    }
    public static boolean needJumpCompleteInfo(){
        // Workers must have a real-name status that UserRealType.isUserReal accepts. Everyone else
        // needs a non-empty user name without "****", the pattern getHidePhone inserts.
        if(isWorkerType() && !UserRealType.isUserReal(UserSpUtils.getUserReal())){
            return true;
        }
        String userName = UserSpUtils.getUserName();
        return !isWorkerType() && (TextUtils.isEmpty(userName) ||  userName.contains("****"));
    }
}
