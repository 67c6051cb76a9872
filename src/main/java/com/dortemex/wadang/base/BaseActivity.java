/*
 * Common base for the app's MVP activities: onCreate fixes portrait orientation, inflates the
 * subclass layout, binds views with ButterKnife, creates the presenter and a fresh PageInfo, then
 * runs initImmersionBar, initData and initView in that order. It also records AMap privacy consent
 * and registers with JMessageClient, so the onEvent methods receive login-state and contact
 * events. onDestroy unregisters and detaches the presenter. Refresh and load-more callbacks only
 * move the PageInfo page counter.
 */
package com.dortemex.wadang.base;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.event.ContactNotifyEvent;
import cn.jpush.im.android.api.event.LoginStateChangeEvent;

import com.amap.api.location.AMapLocationClient;
import com.blankj.utilcode.util.BusUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.liguang.mylibrary.mvp.BasePresenter;
import com.liguang.mylibrary.mvp.BaseView;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.dortemex.wadang.R;
import com.dortemex.wadang.jiguang.utils.L;
import com.dortemex.wadang.utils.T;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;

public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity implements BaseView, CustomAdapt, OnRefreshListener, OnLoadMoreListener {
    protected P presenter;
    BasePopupView popupView;
    PageInfo pageInfo;
    /**
     * Static, so friend invitations collected here are shared by every activity instance for the
     * life of the process.
     */
    public static List<ContactNotifyEvent> friendApply = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The layout must be set before ButterKnife binds, since binding looks views up in the
        // inflated content.
        setContentView(getLayoutId(savedInstanceState));
        ButterKnife.bind(this);
        BusUtils.register(this);
        // The presenter exists before initData and initView run, so subclasses can use it there.
        presenter = createPresenter();
        pageInfo = new PageInfo();
        initImmersionBar();
        initData();
        initView();
        BusUtils.register(this);
        AMapLocationClient.updatePrivacyShow(getApplicationContext(), true, true);
        AMapLocationClient.updatePrivacyAgree(getApplicationContext(), true);
        JMessageClient.registerEventReceiver(this);
    }

    @Override
    public void toast(int code, String msg) {
        T.show(msg);
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        // With isBaseOnWidth true, layouts are scaled as if the screen were 375 dp wide.
        return 375;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .titleBar(R.id.toolbar)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    protected abstract int getLayoutId(Bundle savedInstanceState);

    protected abstract P createPresenter();

    protected void initData() {
    }

    protected void initView() {
    }

    @Override
    protected void onDestroy() {
        BusUtils.unregister(this);
        BusUtils.unregister(this);
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
        JMessageClient.unRegisterEventReceiver(this);
    }

    public PageInfo pageInfo() {
        return pageInfo;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Only advances the counter, for example page 1 to 2; no data is fetched here.
        pageInfo().nextPage();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Puts page back to 1 so the next request starts from the first page.
        pageInfo().reset();
    }

    public void onEventMainThread(LoginStateChangeEvent event) {
        LoginStateChangeEvent.Reason reason = event.getReason();
        if (reason == LoginStateChangeEvent.Reason.user_logout) {
            L.t("登录失效，重新登录");
        } else if (reason == LoginStateChangeEvent.Reason.user_password_change) {
            L.t("修改密码，重新登录");
        }

        // Logout runs for any login-state reason, not only the two logged above, unless the
        // activity is already finishing.
        if (!isFinishing()) {//退出登录
            JMessageClient.logout();
        }
    }

    public void onEvent(ContactNotifyEvent event) {
        if (event.getType() == ContactNotifyEvent.Type.invite_received) {
            boolean hasAdd = false;
            // Matches on sender username, so repeat invitations from one user are stored once,
            // keeping the first event.
            for (int i = 0; i < friendApply.size(); i++) {
                if (friendApply.get(i).getFromUsername().equals(event.getFromUsername())) {
                    hasAdd = true;
                }
            }
            if (!hasAdd) {
                friendApply.add(event);
                L.t("收到了好友邀请");
            }
        }
    }
}
