/*
 * Shows a paged list of notices in a RecyclerView. Pages are requested through the presenter and
 * come back through the selectNotice callback. initData wires the adapter to the shared
 * listBeanList, asks for page 1, and sets up pull-to-refresh and load-more, which reset or advance
 * Page before asking again. Tapping a row stores its index in mPosition and asks the presenter to
 * mark it read; the updateIsRead callback then sets that row's read flag to 2 and redraws only
 * that row. Rows with notice type 2 may also open an order screen or close this screen, depending
 * on the stored webType.
 */
package com.dortemex.wadang.module.gongzhang;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.SPUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.dortemex.wadang.Bean.SelectNoticeBean;
import com.dortemex.wadang.Presenter.GongTongZhiXiaoXiPresenter;
import com.dortemex.wadang.R;
import com.dortemex.wadang.View.GongTongZhiXiaoXiView;
import com.dortemex.wadang.base.BaseActivity;
import com.dortemex.wadang.module.shifu.ShiZhaoGongDanXiangQingActivity;
import com.dortemex.wadang.ui.foreman.order.recruit.detail.ForemanOrderDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class GongTongZhiXiaoXiActivity extends BaseActivity<GongTongZhiXiaoXiPresenter> implements GongTongZhiXiaoXiView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.reclv_tongzhixiaoxi)
    RecyclerView reclvTongzhixiaoxi;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Page numbers start at 1. Refresh resets to 1 and load-more adds one; a page 1 result
     * replaces listBeanList and later pages are appended.
     */
    int Page = 1;
    /**
     * Index of the last tapped row. It is set before presenter.updateIsRead so that the
     * updateIsRead callback knows which row to change.
     */
    int mPosition;
    /**
     * Built in initData around the same list instance as listBeanList. The clear and addAll calls
     * in selectNotice reach it in place and show after notifyDataSetChanged.
     */
    TongZhiXiaoXiAdapter adapter;
    List<SelectNoticeBean.ListBean> listBeanList = new ArrayList<>();

    @Override
    protected GongTongZhiXiaoXiPresenter createPresenter() {
        return new GongTongZhiXiaoXiPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and routes iv_back clicks to onClick.
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void initData() {
        super.initData();
        tvTitle.setText("通知消息");
        adapter = new TongZhiXiaoXiAdapter(listBeanList, this);
        reclvTongzhixiaoxi.setLayoutManager(new LinearLayoutManager(this));
        reclvTongzhixiaoxi.setAdapter(adapter);
        // Requests the first page for the initial screen; the reply arrives through selectNotice.
        presenter.selectNotice(Page);

        // Blocks the content while a refresh or load-more is pending, so rows can't be tapped
        // while listBeanList is being replaced or extended.
        refreshLayout.setDisableContentWhenRefresh(true);
        refreshLayout.setDisableContentWhenLoading(true);
        refreshLayout.setEnableScrollContentWhenLoaded(false);//在加载更多完成的时候是否滚动内容显示新的内容
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));//设置刷新头
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));//设置刷新尾部
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clears any no-more-data state on the footer, so load-more works again after a
                // refresh.
                GongTongZhiXiaoXiActivity.this.refreshLayout.setNoMoreData(false);
                Page = 1;
                // Rows stay until the page 1 reply replaces them in selectNotice.
                presenter.selectNotice(Page);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Page advances before the request, so the reply counts as a later page and is
                // appended. From Page 1, the first load-more asks for page 2.
                Page++;
                presenter.selectNotice(Page);
            }
        });
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_gong_tong_zhi_xiao_xi;
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

    @Override
    public void selectNotice(SelectNoticeBean noticeBean) {
        // Checks the current Page, not the page of the reply. After a refresh sets Page to 1, the
        // reply replaces all rows; any other page is added to the end.
        if (Page == 1) {
            listBeanList.clear();
        }
        // An empty list adds nothing, but both indicators are still finished below, so the spinner
        // stops.
        if (noticeBean.getList().size() > 0) {
            listBeanList.addAll(noticeBean.getList());
        }
        // Both finish calls run whichever gesture triggered the request, ending whatever indicator
        // is active.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void updateIsRead() {
        // A read flag other than 1 binds with the hui_eeeeee background instead of white. Only the
        // row at mPosition is redrawn.
        listBeanList.get(mPosition).setIsRead(2);
        adapter.notifyItemChanged(mPosition);
    }

    /**
     * Picks one of two row layouts per notice type. Each row shows its read state and marks itself
     * read when tapped.
     */
    class TongZhiXiaoXiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * View type codes returned by getItemViewType and switched on in onCreateViewHolder.
         */
        public static final int ITEMONE = 0x0001;
        public static final int ITEMTWO = 0x0002;
        private List<SelectNoticeBean.ListBean> list = new ArrayList<>();
        private Context context;

        public TongZhiXiaoXiAdapter(List<SelectNoticeBean.ListBean> list, Context context) {
            this.list = list;
            this.context = context;
        }

        /**
         * Holder for notice type 2 rows: content and time only.
         */
        private class OneItemHolder extends RecyclerView.ViewHolder {
            TextView tvContent;
            TextView tvTime;
            LinearLayout llItem;

            public OneItemHolder(@NonNull View itemView) {
                super(itemView);
                llItem = itemView.findViewById(R.id.ll_item);
                tvContent = itemView.findViewById(R.id.tv_content);
                tvTime = itemView.findViewById(R.id.tv_time);
            }
        }

        /**
         * Holder for all other notice types, which also show cash amount, service charge, actual
         * amount and bank message.
         */
        private class TwoItemHolder extends RecyclerView.ViewHolder {
            TextView tv_content;
            TextView tv_money;
            TextView tv_zhanghu;
            TextView tv_time;
            TextView tv_feilv;
            TextView tv_shiji;
            LinearLayout ll_item;

            public TwoItemHolder(@NonNull View itemView) {
                super(itemView);
                ll_item = itemView.findViewById(R.id.ll_item);
                tv_content = itemView.findViewById(R.id.tv_content);
                tv_money = itemView.findViewById(R.id.tv_money);
                // This field is bound to the tv_brand_no view and shows getBankMessage.
                tv_zhanghu = itemView.findViewById(R.id.tv_brand_no);
                tv_time = itemView.findViewById(R.id.tv_time);
                tv_feilv = itemView.findViewById(R.id.tv_feilv);
                tv_shiji = itemView.findViewById(R.id.tv_shiji);
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Stays null only for an unknown viewType. getItemViewType returns only ITEMONE or
            // ITEMTWO, so one branch always sets it.
            RecyclerView.ViewHolder holder = null;
            View view = null;
            switch (viewType) {
                case ITEMONE:
                    view = LayoutInflater.from(context).inflate(R.layout.tongzhixiaoxi_one_adapter, parent, false);
                    holder = new OneItemHolder(view);
                    break;
                case ITEMTWO:
                    view = LayoutInflater.from(context).inflate(R.layout.tongzhixiaoxi_two_adapter, parent, false);
                    holder = new TwoItemHolder(view);
                    break;
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
            if (holder instanceof OneItemHolder) {
                OneItemHolder oneItemHolder = ((OneItemHolder) holder);
                oneItemHolder.tvContent.setText(list.get(position).getNoticeContent());
                oneItemHolder.tvTime.setText(list.get(position).getCreateTime());
                // A read flag of 1 gives a white background; any other value gives hui_eeeeee.
                if (list.get(position).getIsRead() == 1) {
                    oneItemHolder.llItem.setBackgroundResource(R.color.white);
                } else {
                    oneItemHolder.llItem.setBackgroundResource(R.color.hui_eeeeee);
                }
                oneItemHolder.llItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Stored before the request so that updateIsRead updates this row.
                        mPosition = position;
                        presenter.updateIsRead(list.get(position).getNoticeId());
                        // webType is read from SPUtils at click time. A value other than 1 or 2
                        // only marks the notice read.
                        if (SPUtils.getInstance().getInt("webType")==1){
                            // An orderId of 0 closes both GongXiaoXiActivity.gongXiaoXiActivity
                            // and this screen, and posts a BusUtils event with the value "5".
                            // Otherwise it opens the order detail screen by order number.
                            if (list.get(position).getOrderId()==0){
                                GongXiaoXiActivity.gongXiaoXiActivity.finish();
                                BusUtils.post("查看订单", "5");
                                finish();
                            }else {
                                Intent intent = new Intent(context, ForemanOrderDetailActivity.class);
                                Bundle bundle = new Bundle();
                                // This screen reads the order number, while the webType 2 screen
                                // gets the int orderId. Each must match what its receiver reads.
                                bundle.putString(ForemanOrderDetailActivity.PARAMS_ORDER_NO, list.get(position).getOrderNo());
                                intent.putExtras(bundle);
                                startActivity(intent);
                            }
                        }else if (SPUtils.getInstance().getInt("webType")==2){
                            // For webType 2, orderId 0 closes both screens without posting an
                            // event. A nonzero id is passed as the int extra "orderId".
                            if (list.get(position).getOrderId()==0){
                                GongXiaoXiActivity.gongXiaoXiActivity.finish();
                                finish();
                            }else {
                                Intent intent = new Intent(context, ShiZhaoGongDanXiangQingActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putInt("orderId", list.get(position).getOrderId());
                                intent.putExtras(bundle);
                                startActivity(intent);
                            }
                        }
                    }
                });
            } else if (holder instanceof TwoItemHolder) {
                TwoItemHolder twoItemHolder = ((TwoItemHolder) holder);
                twoItemHolder.tv_content.setText(list.get(position).getNoticeContent());
                // Amounts get the yuan sign and the service charge gets a percent sign.
                twoItemHolder.tv_money.setText(list.get(position).getCashMoney()+"元");
                twoItemHolder.tv_feilv.setText(list.get(position).getServiceCharge()+"%");
                twoItemHolder.tv_shiji.setText(list.get(position).getActualMoney()+"元");
                twoItemHolder.tv_zhanghu.setText(list.get(position).getBankMessage());
                twoItemHolder.tv_time.setText(list.get(position).getCreateTime());
                if (list.get(position).getIsRead() == 1) {
                    twoItemHolder.ll_item.setBackgroundResource(R.color.white);
                } else {
                    twoItemHolder.ll_item.setBackgroundResource(R.color.hui_eeeeee);
                }
                // These rows only mark the notice read; they never navigate.
                twoItemHolder.ll_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mPosition = position;
                        presenter.updateIsRead(list.get(position).getNoticeId());
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Notice type 2 maps to ITEMONE; every other value, such as 1 or 3, maps to ITEMTWO.
            if (list.get(position).getNoticeType() == 2) {
                return ITEMONE;
            } else {
                return ITEMTWO;
            }
        }

    }
}
