/*
 * Activity for adding a case. initData sets up a three-column picture grid, and the adapter's data
 * list is the only record of the picked photos. On save, onClick checks the name and the date. It
 * then either saves at once with an empty image string or hands the photo files to the presenter's
 * upload. The presenter answers through uploadList, which joins the returned URLs and saves the
 * case. After that, addUserCase() shows a toast and closes the screen, so saving with photos is a
 * chain of two requests.
 */
package com.dortemex.wadang.module.shifu;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dortemex.wadang.Bean.UpLoadBean;
import com.dortemex.wadang.Presenter.XinZengAnLiPresenter;
import com.dortemex.wadang.R;
import com.dortemex.wadang.View.XinZengAnLiView;
import com.dortemex.wadang.base.BaseActivity;
import com.dortemex.wadang.utils.glide.GlideEngine;
import com.dortemex.wadang.utils.glide.GridImageAdapter;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 新增案例: name, date and photos of a finished job. The photos are uploaded first, their addresses
 * joined by "," go with the case.
 */
public class XinZengAnLiActivity extends BaseActivity<XinZengAnLiPresenter> implements XinZengAnLiView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_anliming)
    EditText etAnliming;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.recycler_duotu)
    RecyclerView recyclerDuotu;
    @BindView(R.id.tv_baocun)
    TextView tvBaocun;

    /**
     * Its getData list holds the picked LocalMedia. Picker results replace that list and the save
     * step reads from it.
     */
    GridImageAdapter mAdapter;

    @Override
    protected XinZengAnLiPresenter createPresenter() {
        return new XinZengAnLiPresenter(this);
    }

    @Override
    protected int getLayoutId(Bundle bundle) {
        return R.layout.activity_xin_zeng_an_li;
    }

    @Override
    protected void initData() {
        super.initData();
        tvTitle.setText("新增案例");
        recyclerDuotu.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new GridImageAdapter(this, new ArrayList<>());
        recyclerDuotu.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Preview starts at the tapped cell and shows the adapter's current list.
                PictureSelector.create(XinZengAnLiActivity.this)
                        .openPreview()
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .startActivityPreview(position, false, mAdapter.getData());
            }

            @Override
            public void openPicture() {
                PictureSelector.create(XinZengAnLiActivity.this)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setSelectionMode(SelectModeConfig.MULTIPLE)
                        .setMaxSelectNum(mAdapter.getSelectMax())
                        .setSelectedData(mAdapter.getData())
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                // Clears the list and refills it in place, so the adapter and the
                                // save step keep sharing the same list object.
                                mAdapter.getData().clear();
                                mAdapter.getData().addAll(result);
                                mAdapter.notifyDataSetChanged();
                            }

                            // Cancelling keeps the earlier selection unchanged.
                            @Override
                            public void onCancel() {
                            }
                        });
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_time, R.id.tv_baocun})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_time://案例时间
                // The dialog opens on today's date.
                Calendar now = Calendar.getInstance();
                new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        // The picker's month starts at 0, hence the plus one. Month 0 and day 7
                        // become "-01-07".
                        tvTime.setText(String.format("%d-%02d-%02d", year, month + 1, day));
                    }
                }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.tv_baocun://保存
                // The name is trimmed, so a name of only spaces counts as empty.
                if (TextUtils.isEmpty(etAnliming.getText().toString().trim())) {
                    toast(0, "请输入案例名称");
                } else if (TextUtils.isEmpty(tvTime.getText())) {
                    toast(0, "请选择案例时间");
                } else if (mAdapter.getData().isEmpty()) {
                    // With no photos there is nothing to upload, so the case is saved straight
                    // away with an empty image string.
                    addUserCase("");
                } else {
                    List<File> files = new ArrayList<>();
                    for (LocalMedia media : mAdapter.getData()) {
                        files.add(new File(media.getRealPath()));
                    }
                    // Nothing is saved here; the save happens when the presenter calls uploadList
                    // with the results.
                    presenter.uploadList(files);
                }
                break;
        }
    }

    /**
     * Reads the name and the date at call time, so after an upload it sends whatever the fields
     * hold by then.
     */
    private void addUserCase(String caseImg) {
        presenter.addUserCase(etAnliming.getText().toString().trim(), tvTime.getText().toString(), caseImg);
    }

    @Override
    public void uploadList(List<UpLoadBean> upLoadBeanList) {
        // Joins the URLs in result order with commas between them. Two results a and b give "a,b";
        // an empty list gives "".
        StringBuilder sb = new StringBuilder();
        for (UpLoadBean upLoadBean : upLoadBeanList) {
            if (sb.length() > 0) sb.append(",");
            sb.append(upLoadBean.getUrl());
        }
        addUserCase(sb.toString());
    }

    @Override
    public void addUserCase() {
        toast(0, "添加成功");
        finish();
    }
}
