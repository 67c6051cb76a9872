/*
 * Shows one post: the author's avatar, name and phone, the publish time, content, address, price
 * and its pictures. It also offers actions to report the post, dial the author, open an external
 * map at the post's location, and preview pictures. The presenter loads the post and calls
 * showDetail. It then fills the list it already gave to PostImageAdapter in initView and calls
 * notifyImageAdapter, so both sides share one list.
 */
package com.dortemex.wadang.ui.post.detail;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.lxj.xpopup.XPopup;
import com.dortemex.core.base.BaseCoreActivity;
import com.dortemex.core.utils.glide.GlideEngine;
import com.dortemex.core.utils.glide.GlideUtils;
import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessMvpActivity;
import com.dortemex.wadang.data.entity.PostEntity;
import com.dortemex.wadang.databinding.ActivityPostDetailBinding;
import com.dortemex.wadang.dialog.ReportDialog;
import com.dortemex.wadang.utils.map.OpenExternalMapAppUtils;

public class PostDetailActivity extends BusinessMvpActivity<PostDetailPresenter, ActivityPostDetailBinding> implements PostDetailContract.IView{
    /**
     * Bundle key the presenter reads the post id from; a missing value becomes 0.
     */
    public static final String PARAMS_POST_ID = "id";
    private PostImageAdapter mImageAdapter;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_post_detail;
    }

    @Override
    protected void initView() {
        // The adapter gets the presenter's own list, which stays empty until the detail request
        // fills it in place.
        mImageAdapter = new PostImageAdapter(mPresenter.getPostEntities());
        mDataBinding.rcyList.setAdapter(mImageAdapter);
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
                // The reason typed in ReportDialog goes to the presenter, which reports the post
                // by its id.
                ReportDialog dialog = new ReportDialog(PostDetailActivity.this, new ReportDialog.ReportConfirmListener() {
                    @Override
                    public void onConfirm(String content) {
                        mPresenter.reportPost(content);
                    }
                });
                // The popup is torn down on dismiss, and each tap builds a new ReportDialog.
                new XPopup.Builder(PostDetailActivity.this)
                        .isDestroyOnDismiss(true)
                        .hasStatusBar(false)
                        .asCustom(dialog)
                        .show();
            }
        });

        mDataBinding.llCallUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // showDetail hides this view unless contactWay is 0, so only numbers shown
                // unmasked are dialled.
                PhoneUtils.dial(mPresenter.getPostEntity().createUserResponse.userPhone);
            }
        });

        mDataBinding.tvGoMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The post is null until the detail request succeeds, so taps before then do
                // nothing.
                if (mPresenter.getPostEntity() == null) return;
                OpenExternalMapAppUtils.openMapMarker(PostDetailActivity.this,
                        mPresenter.getPostEntity().longitude, mPresenter.getPostEntity().latitude,
                        mPresenter.getPostEntity().address, mPresenter.getPostEntity().address, AppUtils.getAppName(), true);
            }
        });

        mImageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Previews the post's image URLs, wrapped as LocalMedia by getImages, starting at
                // the tapped position; a delete in the preview does nothing here.
                PictureSelector.create(PostDetailActivity.this)
                        .openPreview()
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                            @Override
                            public void onPreviewDelete(int position) {

                            }

                            @Override
                            public boolean onLongPressDownload(Context context, LocalMedia media) {
                                return false;
                            }
                        })
                        .startActivityPreview(position, false, mPresenter.getImages());
            }
        });
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public BaseCoreActivity getCoreActivity() {
        return this;
    }

    @Override
    public void showDetail(PostEntity postEntity) {
        GlideUtils.loadImageCircle(this, mDataBinding.ivUserIcon, postEntity.createUserResponse.userHeadImg);
        mDataBinding.tvName.setText(postEntity.createUserResponse.userName);
        // contactWay 0 shows the full number; any other value shows it masked by getHidePhone.
        mDataBinding.tvPhone.setText(postEntity.contactWay == 0 ? postEntity.createUserResponse.userPhone : getHidePhone(postEntity.createUserResponse.userPhone));
        mDataBinding.tvPublicTime.setText("发布时间：" + postEntity.appliedTime);
        mDataBinding.tvContent.setText(postEntity.content);
        mDataBinding.tvAddress.setText(postEntity.address);
        mDataBinding.llCallUp.setVisibility(postEntity.contactWay == 0 ? View.VISIBLE : View.GONE);
        // A price of exactly "0", which the add screen sends for an empty price, shows as free;
        // any other value gets the yuan sign in front.
        if ("0".equals(postEntity.price)) {
            mDataBinding.tvPrice.setText("免费");
        } else {
            mDataBinding.tvPrice.setText("￥" + postEntity.price);
        }
    }

    @Override
    public void notifyImageAdapter() {
        mImageAdapter.notifyDataSetChanged();
    }

    public String getHidePhone(String phone) {
        // A number that already contains an asterisk is returned as it is, so it is never masked
        // twice.
        if (phone.contains("*")) return phone;
        // Keeps the first three characters and everything from the eighth on, so 12345678901
        // becomes 123****8901; the number needs at least seven characters.
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
