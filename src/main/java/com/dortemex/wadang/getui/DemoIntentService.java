/*
 * Receives callbacks from the Getui push SDK as a GTIntentService subclass. Only two callbacks act
 * on their input: a new client id is logged and saved under "clientid" in the default SPUtils
 * store, and tapping a notification opens the employer or worker home screen according to the
 * stored "webType". The device-token callback passes the token on to the superclass and logs it.
 * The remaining callbacks are left empty.
 */
package com.dortemex.wadang.getui;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.dortemex.wadang.ui.foreman.main.ForemanMainActivity;
import com.dortemex.wadang.ui.worker.home.WorkerHomeActivity;

/**
 * 继承 GTIntentService 接收来自个推的消息<br>
 * onReceiveMessageData 处理透传消息<br>
 * onReceiveClientId 接收 cid <br>
 * onReceiveOnlineState cid 离线上线通知 <br>
 * onReceiveCommandResult 各种事件处理回执 <br>
 */
public class DemoIntentService extends GTIntentService {

    @Override
    public void onReceiveServicePid(Context context, int pid) {
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        LogUtils.i("onReceiveClientId -> clientid = " + clientid);
        // Other code can read the push client id from this key later; each new id overwrites the
        // previous value.
        SPUtils.getInstance().put("clientid", clientid);
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
    }

    @Override
    public void onReceiveDeviceToken(Context context, String token) {
        super.onReceiveDeviceToken(context, token);
        LogUtils.eTag("--------------", "hguoqu----" + token);
        if (!TextUtils.isEmpty(token)) {
            token.substring(token.indexOf("_") + 1);
        }
    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
        // A stored 1 opens the employer main screen and 2 opens the worker home screen; any other
        // value starts no screen at all.
        int webType = SPUtils.getInstance().getInt("webType");
        switch (webType) {
            case 1:
                //雇主端
                ActivityUtils.startActivity(ForemanMainActivity.class);

                break;
            case 2:
                //工人端
                ActivityUtils.startActivity(WorkerHomeActivity.class);

                break;
        }
    }
}
