/*
 * Lists all recruitment orders with a city filter and a date filter, for users whose inner flag is
 * not 0. The activity passes each user action (pull to refresh, load more, city pick, date pick)
 * to ForemanAllOrderPresenter, which owns the order and city lists. The adapter and the city
 * dialog read the lists returned by the presenter. After changing them, the presenter calls
 * notifyAdapter, finishLoad or showCityName back on the view. Tapping an order opens its detail
 * screen by order number.
 */
package com.dortemex.wadang.ui.foreman.order.recruit.all;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.dortemex.core.utils.UserSpUtils;
import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessMvpActivity;
import com.dortemex.wadang.data.entity.RecruitOrderEntity;
import com.dortemex.wadang.databinding.ActivityForemanAllOrderBinding;
import com.dortemex.wadang.dialog.AddressSelectDialog;
import com.dortemex.wadang.ui.foreman.order.list.ForemanOrderAdapter;
import com.dortemex.wadang.ui.foreman.order.recruit.detail.ForemanOrderDetailActivity;

import java.util.Calendar;
import java.util.Date;

/**
 * 工头招工单
 */
public class ForemanAllOrderActivity extends BusinessMvpActivity<ForemanAllOrderPresenter, ActivityForemanAllOrderBinding>
        implements ForemanAllOrderContract.IView {

    /**
     * Built over the list returned by getOrderEntities. Item clicks index that same list by
     * position.
     */
    private ForemanOrderAdapter mOrderAdapter;
    /**
     * Built once in initView and reused for every tap on the time filter.
     */
    private TimePickerView mPvCustomTime;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_foreman_all_order;
    }

    @Override
    protected void initView() {
        // Users whose inner flag is 0 get a no-permission toast and the screen closes.
        if (UserSpUtils.getInnerFlag() == 0) {
            ToastUtils.showShort("无权限");
            finish();
        }
        mOrderAdapter = new ForemanOrderAdapter(mPresenter.getOrderEntities());
        mDataBinding.rcyList.setAdapter(mOrderAdapter);
        initCustomTimePicker();
    }

    @Override
    protected void initListener() {
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Neither gesture shows the loading dialog: load-more asks for the next page and refresh
        // resets to page 1.
        mDataBinding.smartRefresh.setEnableRefresh(true);
        mDataBinding.smartRefresh.setEnableLoadMore(true);
        mDataBinding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override public void onLoadMore(RefreshLayout refreshLayout) {
                mPresenter.requestList(false, false);
            }

            @Override public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.requestList(false, true);
            }
        });
        // The position indexes the presenter's order list. The detail screen gets that order's
        // number under the extra key orderNo.
        mOrderAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent(ForemanAllOrderActivity.this, ForemanOrderDetailActivity.class);
                RecruitOrderEntity orderEntity = mPresenter.getOrderEntities().get(position);
                intent.putExtra("orderNo", orderEntity.orderNo);
                startActivity(intent);
            }
        });
        mDataBinding.llAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog indexes into the presenter's city list, so it only opens once that
                // list has entries.
                if (CollectionUtils.isEmpty(mPresenter.getCityEntities())) {
                    ToastUtils.showShort("城市信息正在获取中，请稍等");
                    return;
                }
                // The dialog reports an index into that same city list. setCitySelect uses it to
                // pick the city code and reload page 1.
                AddressSelectDialog addressSelectDialog = new AddressSelectDialog(ForemanAllOrderActivity.this, mPresenter.getCityEntities(), new AddressSelectDialog.AddressSelectListener() {
                    @Override public void onClick(int position) {
                        mPresenter.setCitySelect(position);
                    }
                });
                // The popup is anchored to the title row and destroyed on dismiss, so each tap
                // builds a fresh dialog. The callback flips the arrow icon up while the popup
                // shows and back down when it closes.
                new XPopup.Builder(ForemanAllOrderActivity.this)
                        .isDestroyOnDismiss(true)
                        .atView(mDataBinding.rlTitle)
                        .isCenterHorizontal(true)
                        .hasShadowBg(false)
                        .autoDismiss(true)
                        .setPopupCallback(new SimpleCallback() {
                            @Override public void onShow(BasePopupView popupView) {
                                super.onShow(popupView);
                                mDataBinding.ivAddressArrow.setImageResource(R.drawable.address_arrow_top);
                            }

                            @Override public void onDismiss(BasePopupView popupView) {
                                super.onDismiss(popupView);
                                mDataBinding.ivAddressArrow.setImageResource(R.drawable.address_arrow_bottom);
                            }
                        })
                        .asCustom(addressSelectDialog)
                        .show();
            }
        });
        mDataBinding.llTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the picker made by initCustomTimePicker; a confirmed date arrives in its
                // OnTimeSelectListener.
                mPvCustomTime.show();
            }
        });
    }

    /**
     * One listener serves both refresh and load-more, and the presenter does not say which one
     * finished, so both animations are stopped.
     */
    @Override public void finishLoad() {
        mDataBinding.smartRefresh.finishLoadMore();
        mDataBinding.smartRefresh.finishRefresh();
    }

    @Override public void showCityName(String cityName) {
        mDataBinding.tvCity.setText(cityName);
    }

    @Override public void notifyAdapterByPosition(int position) {
        mOrderAdapter.notifyItemChanged(position);
    }

    @Override public void notifyAdapter() {
        mOrderAdapter.notifyDataSetChanged();
    }

    /**
     * Builds a date-only picker with a custom layout that opens on today. Calendar months are
     * zero-based, so the month arguments 1 and 11 bound the range at the second month of the start
     * year and the twelfth month of the end year.
     */
    private void initCustomTimePicker() {
        //时间选择器 ，自定义布局
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        startDate.set(2022, 1, 1);
        Calendar endDate = Calendar.getInstance();//系统2030年的时间
        endDate.set(2030, 11, 30);

        //时间选择器 ，自定义布局
        mPvCustomTime = new TimePickerBuilder(ForemanAllOrderActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The picked date becomes a yyyy-MM-dd string. It is shown in the time filter and
                // passed to the presenter, which stores it and reloads page 1.
                String dateStr = TimeUtils.date2String(date, "yyyy-MM-dd");
                mDataBinding.tvTime.setText(dateStr);
                mPresenter.setTimeSelect(dateStr);
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_order_time, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData fires the OnTimeSelectListener with the wheels'
                                // current date before the picker is dismissed. Cancel only
                                // dismisses, so the filter stays as it was.
                                mPvCustomTime.returnData();
                                mPvCustomTime.dismiss();
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mPvCustomTime.dismiss();
                            }
                        });
                    }
                })
                .setContentTextSize(18)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "", "", "秒")
                .setLineSpacingMultiplier(1.2f)
                .setTextXOffset(0, 0, 0, 0, 0, 0)
                .isCenterLabel(false)
                .setDividerColor(getResources().getColor(R.color.hui_eeeeee))
                .setTextColorCenter(getResources().getColor(R.color.hei_030303))
                .setOutSideCancelable(false)
                .build();
    }
}
