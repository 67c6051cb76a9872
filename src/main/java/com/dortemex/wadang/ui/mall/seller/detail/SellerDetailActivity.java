/*
 * Shows one seller's profile and goods, with the data held by SellerDetailPresenter. The presenter
 * loads the seller and the first goods page, then calls showDetail and notifyAdapter, and this
 * class draws them. The goods adapter is built on the presenter's goods list. Report, collect and
 * contact taps all check that the seller entity has arrived before using it. The load-more gesture
 * asks the presenter for the next page. The header shows the seller's icon, name, business,
 * address and photo grid, and it is inflated from the seller entity and placed above the goods.
 */
package com.dortemex.wadang.ui.mall.seller.detail;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.analytics.MobclickAgent;
import com.dortemex.core.base.BaseCoreActivity;
import com.dortemex.core.utils.UserSpUtils;
import com.dortemex.core.utils.glide.GlideEngine;
import com.dortemex.core.utils.glide.GlideUtils;
import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessMvpActivity;
import com.dortemex.wadang.data.entity.SellerEntity;
import com.dortemex.wadang.databinding.ActivitySellerDetailBinding;
import com.dortemex.wadang.dialog.ReportDialog;
import com.dortemex.wadang.ui.mall.goods.detail.GoodsDetailActivity;
import com.dortemex.wadang.ui.mall.goods.list.GoodsAdapter;
import com.dortemex.wadang.ui.mall.seller.list.SellerPhotoAdapter;
import com.dortemex.wadang.utils.T;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SellerDetailActivity extends BusinessMvpActivity<SellerDetailPresenter, ActivitySellerDetailBinding> implements SellerDetailContract.IView {

    /**
     * Bundle key that the presenter reads with getInt; when the key is absent the seller id
     * becomes 0.
     */
    public static final String PARAMS_SELLER_ID = "id";
    private GoodsAdapter mSellerGoodsAdapter;
    /**
     * Stays null until the seller detail arrives. After that initHeaderView reuses it instead of
     * inflating again.
     */
    private View mHeaderView;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_seller_detail;
    }

    @Override
    public BaseCoreActivity getCoreActivity() {
        return this;
    }

    @Override
    protected void initView() {
        // Pull-to-refresh is turned off and only load-more is on, so paging moves forward from the
        // first page that the presenter loaded.
        mDataBinding.smartRefresh.setEnableRefresh(false);
        mDataBinding.smartRefresh.setEnableLoadMore(true);
        // The adapter is built on the presenter's goods list, the same list the presenter clears
        // and appends to before it calls notifyAdapter.
        mSellerGoodsAdapter = new GoodsAdapter(mPresenter.getGoods());
        mDataBinding.rcySeller.setAdapter(mSellerGoodsAdapter);
    }

    @Override
    protected void initListener() {
        mDataBinding.titleBar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.titleBar.getRightTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The report request reads the seller's name, so the dialog is held back until the
                // seller entity has loaded.
                if (mPresenter.getSellerEntity() == null) {
                    T.show("请先等待卖家信息获取成功");
                    return;
                }
                ReportDialog dialog = new ReportDialog(SellerDetailActivity.this, new ReportDialog.ReportConfirmListener() {
                    @Override
                    public void onConfirm(String content) {
                        // The text typed into the dialog becomes the report description.
                        mPresenter.reportSeller(content);
                    }
                });
                new XPopup.Builder(SellerDetailActivity.this)
                        .isDestroyOnDismiss(true)
                        .hasStatusBar(false)
                        .asCustom(dialog)
                        .show();
            }
        });
        mDataBinding.llCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // changeCollect works out the new flag from the loaded entity's collectFlag, so
                // the entity must be there first.
                if (mPresenter.getSellerEntity() == null) {
                    T.show("请先等待卖家信息获取成功");
                    return;
                }
                mPresenter.changeCollect();
            }
        });
        mDataBinding.tvContacSeller.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPresenter.getSellerEntity() == null) {
                    T.show("请先等待卖家信息获取成功");
                    return;
                }

                // An empty or null contact phone stops here with a toast, so the dialer is never
                // opened without a number.
                if (StringUtils.isEmpty(mPresenter.getSellerEntity().contactPhone)) {
                    T.show("暂无该商家的联系电话，请联系管理员");
                    return;
                }
                new XPopup.Builder(SellerDetailActivity.this)
                        .isDestroyOnDismiss(true)
                        .asConfirm(null, "请告诉商家\"在瓦当看到信息\"", null,
                                "好的，打电话", new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        // Analytics event with the dialed number, the current user
                                        // id and the seller name, sent before the dialer opens.
                                        Map<String,String> value = new HashMap<>();
                                        value.put("phone",mPresenter.getSellerEntity().contactPhone);
                                        value.put("user_id",""+UserSpUtils.getUserId());
                                        value.put("seller_name",mPresenter.getSellerEntity().name);
                                        MobclickAgent.onEvent(SellerDetailActivity.this,"seller_call_phone_click",value);
                                        // Opens the phone's dialer with the number filled in; the
                                        // user still places the call.
                                        PhoneUtils.dial(mPresenter.getSellerEntity().contactPhone);

                                    }
                                }, null, true)
                        .show();
            }
        });
        mSellerGoodsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent(SellerDetailActivity.this, GoodsDetailActivity.class);
                // Looks up the tapped goods in the presenter's list by adapter position and sends
                // its id to the goods detail screen.
                intent.putExtra("id", mPresenter.getGoods().get(position).id);
                startActivity(intent);
            }
        });
        mDataBinding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // isRefresh is false, so the presenter moves to the next page and appends it.
                // loadMore is also false, which skips the loading dialog and leaves the footer
                // animation as the only indicator.
                mPresenter.requestList(false, false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // isRefresh true resets the presenter to page 1, and the list is replaced when the
                // reply arrives.
                mPresenter.requestList(false, true);
            }
        });

    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void showDetail(SellerEntity sellerEntity) {

        // Builds the header from the seller, attaches it above the goods, then sets the collect
        // button from the seller's flag.
        initHeaderView(sellerEntity);
        mSellerGoodsAdapter.addHeaderView(mHeaderView);
        refreshCollectShow(sellerEntity.collectFlag);
    }

    @Override
    public void refreshCollectShow(Integer collectFlag) {
        // A flag of 1 means collected: the icon is selected and the label offers cancelling. Any
        // other value shows the plain collect label. Example: after a successful toggle from 0,
        // flag 1 arrives here and the icon is selected.
        mDataBinding.ivCollect.setSelected(1 == collectFlag);
        if (1 == collectFlag) {
            mDataBinding.tvCollect.setText("取消收藏");
        } else {
            mDataBinding.tvCollect.setText("收藏");
        }
    }

    @Override
    public void finishLoad() {
        // Both animations are stopped because the presenter calls this after either kind of list
        // request and does not say which one ran.
        mDataBinding.smartRefresh.finishLoadMore();
        mDataBinding.smartRefresh.finishRefresh();
    }

    @Override
    public void notifyAdapter() {
        mSellerGoodsAdapter.notifyDataSetChanged();
    }

    private void initHeaderView(SellerEntity sellerEntity) {
        // This guard stops repeated calls from inflating a second header. Later calls leave the
        // first seller's values in place.
        if (mHeaderView == null) {
            // Inflated with a null parent because the goods adapter attaches it as a header
            // afterwards.
            mHeaderView = LayoutInflater.from(this).inflate(R.layout.item_seller_detail_header, null);
            ImageView ivHeaderView = mHeaderView.findViewById(R.id.iv_icon);
            TextView tvName = mHeaderView.findViewById(R.id.tv_name);
            TextView tvDistance = mHeaderView.findViewById(R.id.tv_distance);
            TextView tvContent = mHeaderView.findViewById(R.id.tv_content);
            TextView tvAddress = mHeaderView.findViewById(R.id.tv_address);
            RecyclerView rcyPhoto = mHeaderView.findViewById(R.id.rcy_photo);
            GlideUtils.loadImageView(this, ivHeaderView, sellerEntity.icon);
            tvName.setText(sellerEntity.name);

            // The distance view is hidden here, although the next line still fills its text with
            // the distance and a prefix when getDistanceShow is non-empty.
            tvDistance.setVisibility(View.GONE);

            tvDistance.setText(StringUtils.isEmpty(sellerEntity.getDistanceShow()) ? "" : ("距"+sellerEntity.getDistanceShow()));
            tvContent.setText(sellerEntity.mainBusiness);
            tvAddress.setText(sellerEntity.address);
            // Seller photos are laid out three per row.
            rcyPhoto.setLayoutManager(new GridLayoutManager(this, 3));
            List<String> photoUrls = new ArrayList<>();
            // pictureUrls is a comma-separated string. For example, "a.jpg,b.jpg" gives two
            // entries, and an empty or null value leaves the photo grid empty.
            if (!StringUtils.isEmpty(sellerEntity.pictureUrls)) {
                String[] urls = sellerEntity.pictureUrls.split(",");
                for (int i = 0; i < urls.length; i++) {
                    photoUrls.add(urls[i]);
                }
            }


            SellerPhotoAdapter photoAdapter = new SellerPhotoAdapter(photoUrls);
            rcyPhoto.setAdapter(photoAdapter);
            photoAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                    // Each photo becomes a LocalMedia in the same order as the grid, so the tapped
                    // position opens the matching image in the preview.
                    ArrayList<LocalMedia> data = new ArrayList<>();
                    for (String photoUrl : photoUrls) {
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setPath(photoUrl);
                        data.add(localMedia);
                    }
                    PictureSelector.create(SellerDetailActivity.this)
                            .openPreview()
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                                // The preview is started with delete display turned off, so this
                                // callback has nothing to remove.
                                @Override
                                public void onPreviewDelete(int position) {

                                }

                                @Override
                                public boolean onLongPressDownload(Context context, LocalMedia media) {
                                    return false;
                                }
                            })
                            .startActivityPreview(position, false, data);
                }
            });
        }

    }


}
