/*
 * Shows one goods item. The presenter loads the entity and calls back showDetail, which fills in
 * the name, price, seller card, an icon banner and a list of description pictures. The collect,
 * seller and contact handlers read the entity back from the presenter, so each first checks that
 * it is non-null, which means the load has succeeded. Collect toggling goes through the presenter,
 * which calls refreshCollectShow only after the server accepts the change.
 */
package com.dortemex.wadang.ui.mall.goods.detail;

import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.dortemex.core.base.BaseCoreActivity;
import com.dortemex.core.utils.glide.GlideUtils;
import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessMvpActivity;
import com.dortemex.wadang.data.entity.GoodsEntity;
import com.dortemex.wadang.data.entity.GoodsPictureEntity;
import com.dortemex.wadang.databinding.ActivityGoodsDetailBinding;
import com.dortemex.wadang.ui.mall.seller.detail.SellerDetailActivity;
import com.dortemex.wadang.utils.T;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class GoodsDetailActivity extends BusinessMvpActivity<GoodsDetailPresenter, ActivityGoodsDetailBinding> implements GoodsDetailContract.IView {

    /**
     * Bundle key the presenter reads the goods id from; a missing key yields id 0.
     */
    public static final String PARAMS_GOODS_ID = "id";

    private GoodsDescImageAdapter mGoodsDescImageAdapter;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_goods_detail;
    }

    @Override
    public BaseCoreActivity getCoreActivity() {
        return this;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {
        // The title bar's left button closes the screen.
        mDataBinding.titleBar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.llCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The entity stays null until the detail request succeeds, so a click before then
                // only shows a toast.
                if (mPresenter.getGoodsEntity() == null) {
                    T.show("请先等待卖家信息获取成功");
                    return;
                }
                mPresenter.changeCollect();
            }
        });
        mDataBinding.clSeller.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPresenter.getGoodsEntity() == null) {
                    T.show("请先等待卖家信息获取成功");
                    return;
                }
                Intent intent = new Intent(GoodsDetailActivity.this, SellerDetailActivity.class);
                // Passes the seller id under the literal key "id", which the seller screen is
                // expected to read.
                intent.putExtra("id", mPresenter.getGoodsEntity().sellerEntity.id);
                startActivity(intent);
            }
        });
        mDataBinding.tvContacSeller.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPresenter.getGoodsEntity() == null) {
                    T.show("请先等待卖家信息获取成功");
                    return;
                }
                // An empty contact phone gets a toast instead of the confirm popup.
                if (StringUtils.isEmpty(mPresenter.getGoodsEntity().sellerEntity.contactPhone)) {
                    T.show("暂无该商家的联系电话，请联系管理员");
                } else {
                    // The confirm popup is destroyed on dismiss and dials only when the user
                    // presses the confirm button; the cancel action is null.
                    new XPopup.Builder(GoodsDetailActivity.this).isDestroyOnDismiss(true)
                            .asConfirm(null, "请告诉商家\"在瓦当看到信息\"",
                                    null, "好的，打电话", new OnConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            // Reads the phone again from the presenter at confirm
                                            // time rather than capturing it when the popup opens.
                                            PhoneUtils.dial(mPresenter.getGoodsEntity().sellerEntity.contactPhone);
                                        }
                                    }, null, true)
                            .show();
                }
            }
        });
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void showDetail(GoodsEntity goodsEntity) {
        // Sets the collect icon and label first, from the flag delivered with the detail response.
        refreshCollectShow(goodsEntity.collectFlag);
        mDataBinding.tvName.setText(goodsEntity.name);
        // An empty price shows nothing rather than a bare currency sign; "99" becomes "￥99".
        mDataBinding.tvPrice.setText(StringUtils.isEmpty(goodsEntity.price) ? "" : "￥" + goodsEntity.price);
        GlideUtils.loadImageView(this, mDataBinding.ivSellerIcon, goodsEntity.sellerEntity.icon);
        mDataBinding.tvSellerName.setText(goodsEntity.sellerEntity.name);
        mDataBinding.tvSellerDesc.setText(goodsEntity.sellerEntity.mainBusiness);

        // pictureUrls holds a JSON array of picture objects, not a plain URL list; an empty string
        // or an empty parsed result leaves the list empty.
        List<GoodsPictureEntity> imageList = new ArrayList<>();
        if (!StringUtils.isEmpty(goodsEntity.pictureUrls)) {
            // The anonymous TypeToken subclass keeps the generic element type so Gson builds
            // GoodsPictureEntity items.
            Type listType = new TypeToken<List<GoodsPictureEntity>>() {
            }.getType();
            List<GoodsPictureEntity> tmp = GsonUtils.fromJson(goodsEntity.pictureUrls, listType);
            if (CollectionUtils.isNotEmpty(tmp)) {
                imageList.addAll(tmp);
            }
        }
        // A new adapter is created on each call, replacing any list shown before.
        GoodsDescImageAdapter goodsDescImageAdapter = new GoodsDescImageAdapter(imageList);
        mDataBinding.rcyImageDesc.setAdapter(goodsDescImageAdapter);

        List<String> iconUrls = new ArrayList<>();
        // iconUrls is a comma-separated string, e.g. "a.jpg,b.jpg" gives two banner pages; an
        // empty string gives none.
        if (!StringUtils.isEmpty(goodsEntity.iconUrls)) {
            String[] tmp = goodsEntity.iconUrls.split(",");
            for (int i = 0; i < tmp.length; i++) {
                iconUrls.add(tmp[i]);
            }
        }
        GoodsBannerAdapter goodsBannerAdapter = new GoodsBannerAdapter();
        // create() hands the URL list to the banner, which binds each page through
        // GoodsBannerAdapter.
        mDataBinding.bannerView.setAdapter(goodsBannerAdapter).create(iconUrls);
    }

    @Override
    public void refreshCollectShow(Integer collectFlag) {
        // Only a flag of 1 counts as collected; any other value shows the "collect" label and an
        // unselected icon.
        mDataBinding.ivCollect.setSelected(1 == collectFlag);
        if (1 == collectFlag) {
            mDataBinding.tvCollect.setText("取消收藏");
        } else {
            mDataBinding.tvCollect.setText("收藏");
        }
    }
}
