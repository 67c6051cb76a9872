/*
 * Lets the user enter a case name, pick a date and time, and choose up to the presenter's maximum
 * number of images, then hands all three to the presenter for submission. The grid adapter draws
 * the list that getLocalMediaList returns. The presenter and onActivityResult change that list and
 * then trigger a redraw. Tapping the trailing empty entry opens the gallery, and tapping a picture
 * opens a preview. The gallery result comes back through onActivityResult, which rebuilds the
 * list. The time picker writes its formatted choice into tvTime, which the confirm button later
 * reads as plain text.
 */
package com.dortemex.wadang.ui.user.addcase;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.utils.MediaUtils;
import com.luck.picture.lib.utils.SandboxTransformUtils;
import com.dortemex.core.utils.glide.GlideEngine;
import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessMvpActivity;
import com.dortemex.wadang.databinding.ActivityAddCaseBinding;
import com.dortemex.wadang.utils.ImageFileCompressEngine;
import com.dortemex.wadang.utils.LocalMediaUtils;
import com.dortemex.wadang.weiget.UploadPictureAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class AddCaseActivity extends BusinessMvpActivity<AddCasePresenter, ActivityAddCaseBinding> implements AddCaseContract.IView {
    /**
     * Built on the list from getLocalMediaList; every change to that list here or in the presenter
     * is followed by notifyDataSetChanged so the grid matches it.
     */
    private UploadPictureAdapter mPictureAdapter;

    /**
     * Kept as a field because the finish and cancel handlers inside the custom layout must reach
     * the picker; it is assigned when build() returns, before either button can be tapped.
     */
    TimePickerView mPvCustomTime;

    @Override
    protected void initView() {
        // The list's last entry is an empty LocalMedia that serves as the add tile whenever fewer
        // than the maximum pictures are chosen.
        mPictureAdapter = new UploadPictureAdapter(mPresenter.getLocalMediaList());
        // Three columns, so the cap of nine pictures fills exactly three rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,3, RecyclerView.VERTICAL, false);
        mDataBinding.rcyPicture.setLayoutManager(gridLayoutManager);
        mDataBinding.rcyPicture.setAdapter(mPictureAdapter);
    }

    @Override
    protected void initListener() {
        mDataBinding.titleBar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mDataBinding.llSelectTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimeSelectDialog();
            }
        });



        mPictureAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                // An empty entry is the add tile: open the multi-select gallery capped at
                // getMaxCount, preselecting the pictures already chosen so the returned selection
                // can replace the current list as a whole.
                if(LocalMediaUtils.isEmptyEntity(mPresenter.getLocalMediaList().get(position))) {
                    PictureSelector.create(AddCaseActivity.this)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setSelectionMode(SelectModeConfig.MULTIPLE)
                            .setCompressEngine(new ImageFileCompressEngine())
                            .setSandboxFileEngine(new UriToFileTransformEngine() {
                                @Override
                                public void onUriToFileAsyncTransform(Context context, String srcPath, String mineType, OnKeyValueResultCallbackListener call) {
                                    if (call != null) {
                                        call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType));
                                    }
                                }
                            })
                            .setMaxSelectNum(mPresenter.getMaxCount())
                            .setSelectedData(mPresenter.getNoEmptyLocalMediaList())
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                } else {

                    // A real picture opens a full-screen preview at the tapped position; the
                    // preview list omits the placeholder, but because the placeholder only ever
                    // sits last, real pictures have the same index in both lists.
                    PictureSelector.create(AddCaseActivity.this)
                            .openPreview()
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .isPreviewFullScreenMode(true)
                            .startActivityPreview(position, false, mPresenter.getNoEmptyLocalMediaList());
                }


            }
        });

        mPictureAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Only the delete icon inside an item reacts; the presenter removes the entry,
                // restores the add tile if needed and calls notifyAdapter.
                if (view.getId() == R.id.iv_del) {
                    mPresenter.deletePic(position);
                }
            }
        });

        mDataBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both values are passed as raw text; the checks for an empty name, an empty time
                // and no pictures all happen in commitInfo.
                mPresenter.commitInfo(mDataBinding.etName.getText().toString(), mDataBinding.tvTime.getText().toString());
            }
        });

    }

    /**
     * Builds a fresh picker on every tap, starting at the current moment, with wheels for year,
     * month, day, hour and minute; the type array hides the seconds wheel.
     */
    private void showTimeSelectDialog() {

        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(2000, 0, 0);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2030, 11, 30);


        mPvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Runs only when returnData is called from the finish button; a choice of 9:05 in
                // the morning appears as 09:05 in the time part.
                mDataBinding.tvTime.setText(TimeUtils.date2String(date, "yyyy-MM-dd HH:mm"));
            }
        })
                .setDate(selectedDate)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        // Finish must call returnData before dismiss so onTimeSelect fires with
                        // the wheel values, while cancel only closes the dialog and leaves tvTime
                        // unchanged.
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);

                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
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
                .setType(new boolean[]{true, true, true, true, true, false})
                .setLabel("", "", "", "", "", "秒")
                .setLineSpacingMultiplier(1.2f)
                .setTextXOffset(0, 0, 0, 0, 0, 0)
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setDividerColor(getResources().getColor(R.color.hui_eeeeee))
                .setTextColorCenter(getResources().getColor(R.color.hei_030303))
                .setOutSideCancelable(false)//点击外部dismiss default true
                .build();
        // Because outside taps are disabled, the two custom buttons are the only way to close this
        // dialog.
        mPvCustomTime.show(); // 弹出自定义时间选择器
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only successful gallery or camera results are handled; a cancelled pick leaves the list
        // and the grid untouched.
        if (resultCode == RESULT_OK) {


            if (requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == PictureConfig.REQUEST_CAMERA) {
                // 图片选择结果回调
                ArrayList<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);

                for (LocalMedia localMedia : selectList) {
                    // 宽高缺失时从文件中读取
                    if (localMedia.getWidth() == 0 || localMedia.getHeight() == 0) {
                        // Images and videos use different size probes; any other MIME type keeps
                        // its zero width or height.
                        if (PictureMimeType.isHasImage(localMedia.getMimeType())) {
                            MediaExtraInfo imageExtraInfo = MediaUtils.getImageSize(this, localMedia.getPath());
                            localMedia.setWidth(imageExtraInfo.getWidth());
                            localMedia.setHeight(imageExtraInfo.getHeight());
                        } else if (PictureMimeType.isHasVideo(localMedia.getMimeType())) {
                            MediaExtraInfo videoExtraInfo = MediaUtils.getVideoSize(this, localMedia.getPath());
                            localMedia.setWidth(videoExtraInfo.getWidth());
                            localMedia.setHeight(videoExtraInfo.getHeight());
                        }
                    }
                }


                // Clear and refill the list the adapter draws, so the new selection replaces the
                // old pictures in place; no earlier pictures are lost, since the gallery was
                // opened with them preselected.
                mPresenter.getLocalMediaList().clear();
                mPresenter.getLocalMediaList().addAll(selectList);

                // Re-append the add tile only while under the cap: picking 4 gives 5 entries
                // ending with the tile, while picking 9 gives 9 pictures and no tile.
                if (mPresenter.getLocalMediaList().size() < mPresenter.getMaxCount()) {
                    mPresenter.getLocalMediaList().add(new LocalMedia());
                }
                mPictureAdapter.notifyDataSetChanged();
            }
        }
    }



    @Override
    public void notifyAdapter() {
        mPictureAdapter.notifyDataSetChanged();
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_add_case;
    }


}
