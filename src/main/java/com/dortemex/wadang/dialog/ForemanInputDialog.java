/*
 * Lets the user look up a foreman by phone number and return the found user to the caller. Typing
 * in the phone field wipes any earlier result and disables confirm. The search icon sends the
 * trimmed number to the user-by-phone API, and a successful reply stores the user in
 * mForemanUserEntity, shows the name and enables confirm. Confirm hands that stored entity to the
 * listener, cancel reports onCancel, and the close icon only dismisses. For one specific error
 * code, the dialog instead offers to open UserAddDialog with the searched number.
 */
package com.dortemex.wadang.dialog;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.dortemex.core.base.BaseCoreActivity;
import com.dortemex.core.network.http.api.ApiExecutor;
import com.dortemex.core.network.http.api.GenericResp;
import com.dortemex.wadang.R;
import com.dortemex.wadang.data.api.UserInfoByPhoneApi;
import com.dortemex.wadang.data.entity.UserEntity;
import com.dortemex.wadang.utils.T;

import io.reactivex.functions.Consumer;

public class ForemanInputDialog extends CenterPopupView {
    private EditText mEtPhone;
    private ImageView mIvSearch;
    private TextView mTvName, mTvCancel, mTvConfirm;
    private ImageView mIvClose;
    private ForemanInputListener mInputListener;
    private BaseCoreActivity mActivity;
    /**
     * Holds the lookup result that the search callback and the confirm button share; it is null
     * whenever the text has changed since the last successful search.
     */
    private UserEntity mForemanUserEntity;

    public ForemanInputDialog(@NonNull BaseCoreActivity activity, ForemanInputListener inputListener) {
        super(activity);
        this.mActivity = activity;
        this.mInputListener = inputListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mEtPhone = findViewById(R.id.et_phone);
        mIvSearch = findViewById(R.id.iv_search);
        mTvName = findViewById(R.id.tv_user_name);
        mTvCancel = findViewById(R.id.tv_cancel);
        mTvConfirm = findViewById(R.id.tv_confirm);
        mIvClose = findViewById(R.id.iv_close);

        mEtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Runs on every edit, so a name found for an earlier number can never be confirmed
            // against newly typed text; the user must search again.
            @Override
            public void afterTextChanged(Editable s) {
                mTvName.setVisibility(GONE);
                mTvConfirm.setEnabled(false);
                mForemanUserEntity = null;
            }
        });

        mIvSearch.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = mEtPhone.getText().toString().trim();
                // Blank or whitespace-only input shows a prompt toast and sends no request.
                if (TextUtils.isEmpty(content)) {
                    T.show("请输入工长账户");
                    return;
                }
                searchUserInfo(content);
            }
        });

        mTvCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mInputListener != null) {
                    mInputListener.onCancel();
                }
            }
        });

        mTvConfirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mInputListener != null) {
                    mInputListener.onConfirm(mForemanUserEntity);
                }
            }
        });


        // Unlike cancel, the close icon does not call onCancel, so the listener hears nothing when
        // the user closes this way.
        mIvClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Shows the activity's loading indicator, then subscribes to the lookup through the activity's
     * bindUntilDestroy binding. Each callback hides the indicator again, so it does not stay on
     * screen after a reply. A null activity skips the request entirely.
     */
    private void searchUserInfo(String phone) {
        final BaseCoreActivity baseActivity = mActivity;
        if (baseActivity == null) {
            return;
        }
        baseActivity.showLoading();
        ApiExecutor.of(new UserInfoByPhoneApi(phone).build(), mActivity.bindUntilDestroy())
                .subscribe(new Consumer<GenericResp<UserEntity>>() {
                    @Override
                    public void accept(GenericResp<UserEntity> userEntityGenericResp) throws Exception {
                        if (mActivity == null) {
                            return;
                        }
                        mActivity.hideLoading();
                        // Success alone is not enough: a successful response with an empty body
                        // falls to the else branch and is handled as a failure.
                        if (userEntityGenericResp.isSuccess() && userEntityGenericResp.getBody() != null) {
                            mForemanUserEntity = userEntityGenericResp.getBody();
                            mTvName.setVisibility(VISIBLE);
                            mTvName.setText(mForemanUserEntity.userName);
                            mTvConfirm.setEnabled(true);
                        } else {
                            // Only this exact response code opens the offer to add a user; any
                            // other failure just shows the server message as a toast.
                            if ("10001".equals(userEntityGenericResp.getCode())) {
                                new XPopup.Builder(getContext())
                                        .isDestroyOnDismiss(true)
                                        .autoDismiss(true)
                                        .asConfirm(null, "暂无该用户信息，是否添加", "取消", "去添加",
                                                new OnConfirmListener() {
                                                    @Override
                                                    public void onConfirm() {

                                                        // The add-user dialog receives the same trimmed
                                                        // phone number that was searched. Choosing cancel in
                                                        // the offer below does nothing beyond closing it.
                                                        UserAddDialog dialog = new UserAddDialog(mActivity, phone);
                                                        new XPopup.Builder(mActivity)
                                                                .isDestroyOnDismiss(true)
                                                                .hasStatusBar(false)
                                                                .asCustom(dialog).show();
                                                    }
                                                }, new OnCancelListener() {
                                                    @Override
                                                    public void onCancel() {

                                                    }
                                                }, false).show();
                            } else {
                                T.show(userEntityGenericResp.getMessage());
                            }
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mActivity == null) {
                            return;
                        }
                        mActivity.hideLoading();
                        // Any error delivered to the subscriber is logged and shown as a generic
                        // request-error toast.
                        LogUtils.w(throwable.getMessage());
                        T.show(R.string.request_error_tip);
                    }
                });
    }

    @Override
    protected int getMaxWidth() {
        // Width is capped at 330 dp, converted to pixels.
        return ConvertUtils.dp2px(330);
    }

    public interface ForemanInputListener {
        void onCancel();

        void onConfirm(UserEntity entity);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_order_forman_input;
    }
}
