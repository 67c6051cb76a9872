/*
 * Drives the new-post screen. It keeps the picked pictures, the price, the contact-way choice and
 * an address that arrives over EventBus. On submit it validates them, uploads the pictures, and
 * sends the post. Submission runs in two steps: FilesUploadApi returns one URL per file, each URL
 * is paired with its local picture size, and submitPostAdd then sends PostAddApi with the rest.
 * The picture list carries a trailing placeholder entry, which getNoEmptyLocalMediaList strips
 * before upload.
 */
package com.dortemex.wadang.ui.post.add;

import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.dortemex.core.network.http.api.ApiExecutor;
import com.dortemex.core.network.http.api.GenericListResp;
import com.dortemex.core.network.http.api.GenericResp;
import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessPresenter;
import com.dortemex.wadang.data.api.FilesUploadApi;
import com.dortemex.wadang.data.api.PostAddApi;
import com.dortemex.wadang.data.entity.PostAddEntity;
import com.dortemex.wadang.data.entity.PostImageEntity;
import com.dortemex.wadang.data.entity.UploadFileEntity;
import com.dortemex.wadang.event.PostSelectAddressEvent;
import com.dortemex.wadang.event.PostUpdateEvent;
import com.dortemex.wadang.utils.LocalMediaUtils;
import com.dortemex.wadang.utils.T;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PostAddPresenter extends BusinessPresenter<PostAddContract.IView> implements PostAddContract.IPresenter {

    private static final int MAX_PIC = 9;
    /**
     * Set only by onAddressSelectCallBack and null until an address arrives; checkInput blocks
     * submission while it is null.
     */
    private PostSelectAddressEvent mAddressEvent;
    /**
     * Raw price text from the view; onSubmit turns an empty value into "0".
     */
    private String mPrice;
    /**
     * Handed to the view by getLocalMediaList, so changes made here show up once the view redraws.
     */
    private List<LocalMedia> mLocalMediaList = new ArrayList<>();
    /**
     * Sent as contactWay; the detail screen shows the full phone and the call button only when
     * this is 0.
     */
    private int mContactWayType = 0;

    @Override
    protected boolean needEventBusSubscribe() {
        // Opts this presenter into EventBus subscription, which onAddressSelectCallBack depends
        // on.
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Seeds the list with the placeholder entry, so a list of one entry means no pictures have
        // been picked.
        mLocalMediaList.add(new LocalMedia());
    }

    @Override
    public List<LocalMedia> getLocalMediaList() {
        return mLocalMediaList;
    }

    @Override
    public ArrayList<LocalMedia> getNoEmptyLocalMediaList() {
        ArrayList<LocalMedia> localMedia = new ArrayList<>();
        // A single entry is only the placeholder, so nothing is returned.
        if (mLocalMediaList.size() == 1) return localMedia;

        // Drops a trailing placeholder: [a, b, placeholder] yields [a, b], while nine real
        // pictures with no placeholder are copied whole.
        if (LocalMediaUtils.isEmptyEntity(mLocalMediaList.get(mLocalMediaList.size() - 1))) {
            localMedia.addAll(mLocalMediaList.subList(0, mLocalMediaList.size() -1));
        } else {
            localMedia.addAll(mLocalMediaList);
        }
        return localMedia;
    }

    @Override
    public void deletePic(int position) {
        mLocalMediaList.remove(position);

        // 判断当前集合最后一位是否是空提示符，没有则添加
        if (!LocalMediaUtils.isEmptyEntity(mLocalMediaList.get(mLocalMediaList.size() - 1))) {
            // A list full at nine pictures has no placeholder, so removing one brings the
            // placeholder back; otherwise the existing one stays.
            mLocalMediaList.add(new LocalMedia());
        }

        mV.notifyAdapter();
    }

    @Override
    public void setPrice(String price) {
        mPrice = price;
    }

    @Override
    public int getContactWayType() {
        return mContactWayType;
    }

    @Override
    public void setContactWayType(int contactWayType) {
        mContactWayType = contactWayType;
    }

    @Override
    public void onSubmit(String content) {
        // checkInput needs content, at least one picture and an address, and toasts the first one
        // missing.
        if (!checkInput(content)) {
            return;
        }

        if (TextUtils.isEmpty(mPrice)) {
            // An empty price is sent as "0", which the detail screen shows as free.
            mPrice = "0";
        }

        // Every callback path below, including both paths in submitPostAdd, calls hideLoading.
        mV.showLoading();

        // 上传图片
        ArrayList<LocalMedia> noEmptyLocalMediaList = getNoEmptyLocalMediaList();
        if (CollectionUtils.isEmpty(noEmptyLocalMediaList)) {
            submitPostAdd(content, null);
            return;
        }

        List<File> files = new ArrayList<>();
        for (LocalMedia localMedia : noEmptyLocalMediaList) {
            files.add(new File(localMedia.getAvailablePath()));
        }

        ApiExecutor.of(new FilesUploadApi(files).build(), mV.bindUntilDestroy()).subscribe(new Consumer<GenericListResp<UploadFileEntity>>() {
            @Override
            public void accept(GenericListResp<UploadFileEntity> uploadResp) throws Exception {
                // A failed or data-less upload stops here with the server message, and the post is
                // not sent.
                if (!uploadResp.isSuccess() || uploadResp.getData() == null) {
                    mV.hideLoading();
                    T.show(uploadResp.getMessage());
                    return;
                }

                List<PostImageEntity> postImageEntities = new ArrayList<>();
                // Pairs by index, so the upload result must keep the order of the files. For two
                // pictures of 800x600 and 600x800, URL0 gets 800x600 and URL1 gets 600x800.
                for (int i = 0; i < uploadResp.getData().size(); i++) {
                    postImageEntities.add(new PostImageEntity(uploadResp.getData().get(i).url,
                            noEmptyLocalMediaList.get(i).getWidth(), noEmptyLocalMediaList.get(i).getHeight()));
                }
                submitPostAdd(content, postImageEntities);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                mV.hideLoading();
                LogUtils.w(throwable.getMessage());
                T.show(R.string.request_error_tip);
            }
        });
    }

    private void submitPostAdd(String content, List<PostImageEntity> postImageEntities) {
        PostAddEntity postAddEntity = new PostAddEntity();
        postAddEntity.content = content;
        if (CollectionUtils.isNotEmpty(postImageEntities)) {
            // Images go out as one JSON string of the image entities; with no images the field
            // stays unset.
            postAddEntity.images = GsonUtils.toJson(postImageEntities);
        }
        postAddEntity.price = mPrice;
        // Non-null here because checkInput rejected a missing address.
        postAddEntity.province = mAddressEvent.province;
        postAddEntity.city = mAddressEvent.city;
        postAddEntity.county = mAddressEvent.county;
        postAddEntity.address = mAddressEvent.address;
        // Coordinates are turned into strings by joining them with an empty string.
        postAddEntity.latitude = mAddressEvent.latitude + "";
        postAddEntity.longitude = mAddressEvent.longitude + "";
        postAddEntity.contactWay = mContactWayType;

        ApiExecutor.of(new PostAddApi(postAddEntity).build()).subscribe(new Consumer<GenericResp<Object>>() {
            @Override
            public void accept(GenericResp<Object> objectGenericResp) throws Exception {
                mV.hideLoading();
                if (objectGenericResp.isSuccess()) {
                    T.show("发布成功");
                    EventBus.getDefault().post(new PostUpdateEvent());
                    mV.finishActivity();
                } else {
                    // On a server failure the screen stays open with its inputs, so the user can
                    // send again.
                    ToastUtils.showLong(objectGenericResp.getMessage());
                    LogUtils.w(objectGenericResp.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtils.w(throwable.getMessage());
                T.show(R.string.request_error_tip);
                mV.hideLoading();
            }
        });
    }

    private boolean checkInput(String content) {
        if (StringUtils.isEmpty(content)) {
            ToastUtils.showShort("请输入内容");
            return false;
        } else if (CollectionUtils.isEmpty(getNoEmptyLocalMediaList())) {
            ToastUtils.showShort("请选择图片");
            return false;
        } else if (mAddressEvent == null) {
            ToastUtils.showShort("请选择位置");
            return false;
        }
        return true;
    }

    @Subscribe
    public void onAddressSelectCallBack(PostSelectAddressEvent event) {
        // Kept for submitPostAdd and shown in the view as the address text.
        mAddressEvent = event;
        mV.setAddress(mAddressEvent.address);
    }

    @Override
    public int getMaxCount() {
        return MAX_PIC;
    }
}
