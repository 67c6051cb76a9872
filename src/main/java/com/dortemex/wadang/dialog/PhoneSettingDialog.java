/*
 * Bottom popup for phone-number settings, with a switch for whether the number is public and a row
 * that opens PhoneChangeActivity. The switch starts from the given UserEntity and reports each
 * toggle through DialogClickListener, then dismisses. The change row and the confirm text also
 * close the popup.
 */
package com.dortemex.wadang.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.github.iielse.switchbutton.SwitchView;
import com.lxj.xpopup.core.BottomPopupView;
import com.dortemex.wadang.R;
import com.dortemex.wadang.data.entity.UserEntity;
import com.dortemex.wadang.ui.user.phone.change.PhoneChangeActivity;

public class PhoneSettingDialog extends BottomPopupView {
    private UserEntity mUserEntity;
    private SwitchView mSwitchView;
    private LinearLayout mLlChangePhone;
    private TextView mTvConfirm;
    private DialogClickListener mListener;

    public PhoneSettingDialog(Context context, UserEntity userEntity, DialogClickListener dialogClickListener) {
        super(context);
        mUserEntity = userEntity;
        mListener = dialogClickListener;
    }

    @Override
    protected int getMaxHeight() {
        // Caps the height at 70% of the screen height, truncated to int; e.g. a 2000 px screen
        // gives 1400 px.
        return (int) (ScreenUtils.getScreenHeight() *0.7);
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        mSwitchView = findViewById(R.id.switch_view);
        mLlChangePhone = findViewById(R.id.ll_change_phone);
        mTvConfirm = findViewById(R.id.tv_confirm);

        // Only phonePublicity equal to 1 shows the switch on; any other value shows it off.
        mSwitchView.setOpened(mUserEntity.phonePublicity == 1 ? true : false);
        mTvConfirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        mSwitchView.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                // Each toggle calls the listener directly, so the caller must pass a non-null
                // listener. The dialog closes right after, so each opening allows one toggle.
                mListener.onStatusChange(true);
                dismiss();
            }

            @Override
            public void toggleToOff(SwitchView view) {
                mListener.onStatusChange(false);
                dismiss();
            }
        });
        mLlChangePhone.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the activity from the popup's context, then dismisses.
                Intent intent = new Intent(getContext(), PhoneChangeActivity.class);
                getContext().startActivity(intent);
                dismiss();
            }
        });
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_phone_setting;
    }

    public interface DialogClickListener {
        void onStatusChange(boolean checked);
    }
}
