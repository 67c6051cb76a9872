/*
 * Centre popup that looks up a worker account by phone number and hands the found UserEntity back
 * to the caller. The search icon sends the trimmed input to UserInfoByPhoneApi through
 * ApiExecutor, tied to the host activity's bindUntilDestroy. A successful lookup stores the user
 * in mForemanUserEntity, shows the name and enables confirm. Any later edit to the phone field
 * clears that stored user and disables confirm again, so confirm passes the user from the latest
 * search only. Cancel and confirm both dismiss before notifying ForemanInputListener, while the
 * close icon dismisses without notifying.
 */
package com.dortemex.wadang.dialog;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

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

public class OrderWorkerInputDialog extends CenterPopupView {
    /**
     * Host activity supplies the loading indicator and the lifecycle binding for requests; a null
     * value makes searchUserInfo return without searching.
     */
    private BaseCoreActivity      mActivity;
    private ForemanInputListener  mInputListener;
    private EditText              mEtPhone;
    private TextView              mTvName;
    private ImageView             mIvSearch;
    private TextView              mTvCancel;
    private TextView              mTvConfirm;
    private ImageView             mIvClose;

    /**
     * Result of the last successful lookup; reset to null on every text change and passed to
     * onConfirm as it stands.
     */
    private UserEntity mForemanUserEntity;

    public OrderWorkerInputDialog(BaseCoreActivity activity, ForemanInputListener inputListener) {
        super(activity);
        mActivity = activity;
        mInputListener = inputListener;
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
        // Only afterTextChanged does work. It fires for each edit, even one that restores the same
        // text, so the user must search again before confirm becomes usable.
        mEtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mTvName.setVisibility(View.GONE);
                // Confirm must stay off until a new search succeeds, because the stored user would
                // no longer match the typed number.
                mTvConfirm.setEnabled(false);
                mForemanUserEntity = null;
            }
        });
        mIvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whitespace-only input trims to empty and gets a prompt toast instead of a
                // request.
                String phone = mEtPhone.getText().toString().trim();
                if(TextUtils.isEmpty(phone)){
                    T.show("请输入师傅账户");
                    return;
                }
                searchUserInfo(phone);
            }
        });
        mTvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss runs before the listener call. Within this class confirm is only enabled
                // by a successful search, so onConfirm receives the user found by that search.
                dismiss();
                if(mInputListener != null){
                    mInputListener.onConfirm(mForemanUserEntity);
                }
            }
        });
        mIvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike cancel, the close icon dismisses without calling either listener method.
                dismiss();
            }
        });
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if(mInputListener != null){
                    mInputListener.onCancel();
                }
            }
        });
    }

    /**
     * The phone parameter is final so the add-user popup created inside the response callback can
     * pass the same number to UserAddDialog.
     */
    private void searchUserInfo(final String phone) {
        if(mActivity == null) return;
        mActivity.showLoading();
        ApiExecutor.of(new UserInfoByPhoneApi(phone).build(), mActivity.bindUntilDestroy())
                .subscribe(new Consumer<GenericResp<UserEntity>>() {
                    @Override
                    public void accept(GenericResp<UserEntity> userEntityGenericResp) throws Exception {
                        // Both callbacks check mActivity first, since hideLoading and the
                        // follow-up popups need it.
                        if(mActivity == null) return;
                        mActivity.hideLoading();
                        // There are three outcomes. A success with a body fills the name and
                        // enables confirm. A response whose code is the string 10001 offers to add
                        // the user. Any other response shows the server message as a toast.
                        if(userEntityGenericResp.isSuccess() && userEntityGenericResp.getBody() != null){
                            mForemanUserEntity =  userEntityGenericResp.getBody();
                            mTvName.setVisibility(View.VISIBLE);
                            mTvName.setText(mForemanUserEntity.userName);
                            mTvConfirm.setEnabled(true);
                        }else if("10001".equals(userEntityGenericResp.getCode())){
                            // Untitled confirm popup. Its confirm button opens UserAddDialog for
                            // the same phone in a second popup built on the activity, and its
                            // cancel button does nothing.
                            new XPopup.Builder(getContext())
                                    .isDestroyOnDismiss(true)
                                    .autoDismiss(true)
                                    .asConfirm(null, "暂无该用户信息，是否添加", "取消", "去添加", new OnConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            UserAddDialog userAddDialog = new UserAddDialog(mActivity, phone);
                                            XPopup.Builder builder = new XPopup.Builder(mActivity)
                                                    .isDestroyOnDismiss(true)
                                                    .hasStatusBar(false);
                                            builder.asCustom(userAddDialog)
                                                    .show();
                                        }
                                    }, new OnCancelListener() {
                                        @Override
                                        public void onCancel() {

                                        }
                                    }, false)
                                    .show();
                        }else{
                            T.show(userEntityGenericResp.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On a request failure, this hides the loading shown in searchUserInfo,
                        // logs the message and shows the generic request error tip.
                        if(mActivity == null) return;
                        mActivity.hideLoading();
                        LogUtils.w(throwable.getMessage());
                        T.show(R.string.request_error_tip);
                    }
                });

    }

    @Override
    protected int getMaxWidth() {
        // Caps the popup width at 330 dp, converted to pixels for the current screen density.
        return ConvertUtils.dp2px(330);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_order_worker_input;
    }

    /**
     * Callback for the two outcomes that notify the caller; onConfirm receives the user from the
     * last successful lookup.
     */
    public interface ForemanInputListener{
        void onCancel();
        void onConfirm(UserEntity entity);
    }

}
