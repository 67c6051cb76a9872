/*
 * Shows and edits a worker's profile. The activity asks its presenter for the profile, fills the
 * header, skills, address, case list and proof-image grid from the returned bean, and sends later
 * edits back through presenter.workerUpdateUser. Edits arrive three ways: a picker callback for
 * the avatar (upload first, then update with the returned URL), onActivityResult for gallery
 * picks, the address screen and the 'gongzhong' result, and a permission check that must pass
 * before the address screen opens. GongZuoZhengMingImgList both feeds the proof grid and is joined
 * back into one comma string on upload. A case delete saves the tapped row in Position, and the
 * row is removed only when delUserCase is called back.
 */
package com.dortemex.wadang.module.shifu;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.im.android.api.JMessageClient;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.MediaUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.dortemex.wadang.Bean.SelectPeopleBean;
import com.dortemex.wadang.Bean.UpLoadBean;
import com.dortemex.wadang.Presenter.ShiGeRenZiLiaoPresenter;
import com.dortemex.wadang.R;
import com.dortemex.wadang.View.ShiGeRenZiLiaoView;
import com.dortemex.wadang.base.BaseActivity;
import com.dortemex.wadang.module.gongzhang.XuanZeWeiZhiActivity;
import com.dortemex.wadang.ui.user.login.LoginActivity;
import com.dortemex.wadang.utils.MyUtils;
import com.dortemex.wadang.utils.glide.GlideEngine;
import com.dortemex.wadang.utils.glide.GlideUtils;
import com.dortemex.wadang.utils.glide.GridImageAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 师傅个人资料
 */
public class ShiGeRenZiLiaoActivity extends BaseActivity<ShiGeRenZiLiaoPresenter> implements ShiGeRenZiLiaoView {

    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_touxiang)
    ImageView ivTouxiang;
    @BindView(R.id.rl_touxiang)
    RelativeLayout rlTouxiang;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.rl_name)
    RelativeLayout rlName;
    @BindView(R.id.tv_gongzhong)
    TextView tvGongzhong;
    @BindView(R.id.tv_pingfen)
    TextView tvPingfen;
    @BindView(R.id.rb_star)
    RatingBar rbStar;
    @BindView(R.id.reclv_anli)
    RecyclerView reclvAnli;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.ll_gongzhong)
    LinearLayout llGongzhong;
    @BindView(R.id.tv_jineng)
    TextView tvJineng;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;
    @BindView(R.id.tv_wanchengdanshu)
    TextView tvWanchengdanshu;
    @BindView(R.id.ll_xinzenganli)
    LinearLayout llXinzenganli;
    @BindView(R.id.recycler_duotu)
    RecyclerView recyclerDuotu;
    @BindView(R.id.recycler_qitazhengming)
    RecyclerView recyclerQitazhengming;
    /**
     * This is the backing list of the multi-picture grid. The same list is given to
     * GridImageAdapter and passed back to the gallery as its preselected data, so both work on one
     * set of picks.
     */
    private final List<LocalMedia> mData = new ArrayList<>();
    GridImageAdapter mAdapter;
    /**
     * The cap of 9 is used twice: as the grid's maximum and as the gallery's maximum selection
     * count. Changing this value changes both.
     */
    private int maxSelectNum = 9;
    AnLiAdapter anLiAdapter;

    /**
     * This list backs anLiAdapter. selectPeople refills it in place and delUserCase removes from
     * it, so the adapter must keep this same instance.
     */
    List<SelectPeopleBean.UserCasesBean> userCasesBeanList = new ArrayList<>();

    /**
     * These hold copies of the profile's current values. selectPeople sets them, and the address
     * and 'gongzhong' results overwrite some of them.
     */
    String Imgtouxiang;
    String GongZhongId;
    String JiNengId;
    String Address;
    /**
     * Holds the row index of the case whose delete was tapped, from the click until the
     * delUserCase callback. A second delete tap before the callback replaces it.
     */
    private int Position;

    GongZuoZhengMingImgAdapter gongZuoZhengMingImgAdapter;

    @Override
    protected ShiGeRenZiLiaoPresenter createPresenter() {
        return new ShiGeRenZiLiaoPresenter(this);
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_shi_ge_ren_zi_liao;
    }

    @Override
    protected void initView() {
        super.initView();
        // Starts the profile request. The result comes back through selectPeople, which notifies
        // anLiAdapter and gongZuoZhengMingImgAdapter, so both must be built by then.
        presenter.selectPeople();
    }

    @Override
    protected void initData() {
        super.initData();
        tvTitle.setText("个人资料");
        tvRight.setText("退出登录");
        tvRight.setTextColor(getResources().getColor(R.color.huang_FFBE00));


        reclvAnli.setLayoutManager(new LinearLayoutManager(ShiGeRenZiLiaoActivity.this));
        anLiAdapter = new AnLiAdapter(userCasesBeanList);
        reclvAnli.setAdapter(anLiAdapter);
        // Only clicks on tv_delete inside a case row reach the listener below, and the view id
        // check repeats that filter.
        anLiAdapter.addChildClickViewIds(R.id.tv_delete);
        anLiAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.tv_delete) {
                    Position = position;
                    // Deletion takes two steps. Here the index is saved and the case id is sent to
                    // the presenter; the row leaves the list only in delUserCase.
                    presenter.delUserCase(userCasesBeanList.get(position).getId());
                }
            }
        });

        recyclerQitazhengming.setLayoutManager(new GridLayoutManager(ShiGeRenZiLiaoActivity.this, 3));
        // One list serves as both the adapter data and the viewer's image list, so a tap opens the
        // viewer over exactly the URLs the grid shows. The list is declared further down, but as a
        // field initializer it already exists here.
        gongZuoZhengMingImgAdapter = new GongZuoZhengMingImgAdapter(GongZuoZhengMingImgList, GongZuoZhengMingImgList);
        recyclerQitazhengming.setAdapter(gongZuoZhengMingImgAdapter);


        GridLayoutManager manager = new GridLayoutManager(ShiGeRenZiLiaoActivity.this, 3, GridLayoutManager.VERTICAL, false);
        recyclerDuotu.setLayoutManager(manager);
        // Change animations are turned off for the picture grid so an item does not cross-fade
        // when it is rebound. The cast holds because the default animator is a SimpleItemAnimator.
        RecyclerView.ItemAnimator itemAnimator = recyclerDuotu.getItemAnimator();
        if (itemAnimator != null) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        mAdapter = new GridImageAdapter(ShiGeRenZiLiaoActivity.this, mData);
        mAdapter.setSelectMax(maxSelectNum);
        recyclerDuotu.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {

            // Opens a full-screen preview at the tapped index, over the grid's current data.
            @Override
            public void onItemClick(View v, int position) {
                // 预览图片、视频、音频
                PictureSelector.create(ShiGeRenZiLiaoActivity.this)
                        .openPreview()
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .isPreviewFullScreenMode(true)
                        .startActivityPreview(position, true, mAdapter.getData());
            }

            @Override
            public void openPicture() {
                // Preselects what the grid already holds. The result comes back through
                // onActivityResult under REQUEST_CODE_SELECT, not through a callback.
                PictureSelector.create(ShiGeRenZiLiaoActivity.this)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setSelectionMode(SelectModeConfig.MULTIPLE)
                        .setMaxSelectNum(maxSelectNum)
                        .setSelectedData(mAdapter.getData())
                        .forResult(REQUEST_CODE_SELECT);
            }
        });


    }

    @OnClick({R.id.tv_right, R.id.rl_touxiang, R.id.iv_back, R.id.ll_xinzenganli, R.id.rl_address, R.id.rl_name, R.id.ll_gongzhong})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_address://地址选择
                // The address screen opens only once the location and storage permissions are
                // granted, either right here or later in onRequestPermissionsResult.
                initPermissions();
                break;
            case R.id.ll_xinzenganli://新增案例
                ActivityUtils.startActivity(XinZengAnLiActivity.class);
                break;
            case R.id.iv_back://返回
                finish();
                break;
            case R.id.tv_right://退出登录

                // Clears every stored preference, starts the login screen, finishes the open
                // activities, and then logs out of the JMessageClient session.
                SPUtils.getInstance().clear();
                ActivityUtils.startActivity(LoginActivity.class);
                ActivityUtils.finishAllActivities();
                JMessageClient.logout();//退出极光IM

                break;
            case R.id.rl_touxiang://选择头像

                // Picks a single image and returns right after one tap. Unlike the grid picker it
                // uses a callback, so its result never reaches onActivityResult.
                PictureSelector.create(ShiGeRenZiLiaoActivity.this)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .isDisplayCamera(true).setSelectionMode(SelectModeConfig.SINGLE)
                        .isDirectReturnSingle(true) //设置单选模式下是否直接返回
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                String PoTouImgPath = "";
                                // Only the first item is read, since SINGLE mode returns one. Its
                                // real path becomes the file sent to presenter.upload, whose reply
                                // arrives in upload(UpLoadBean).
                                PoTouImgPath = result.get(0).getRealPath();
                                File file = new File(PoTouImgPath);
                                presenter.upload(file);
                            }

                            @Override
                            public void onCancel() {
                                ToastUtils.showShort("您已取消");
                            }
                        });
                break;
        }
    }

    @Override
    public void selectPeople(SelectPeopleBean selectPeopleBean) {
        // The ids and the address are copied into fields before the views are filled, so later
        // edits start from the server's values.
        Imgtouxiang = selectPeopleBean.getUserHeadImg();//头像
        GongZhongId = String.valueOf(selectPeopleBean.getJobId());
        JiNengId = selectPeopleBean.getSkillId();
        Address = selectPeopleBean.getAddress();
        rbStar.setRating((float) selectPeopleBean.getUserScore());//评价
        tvPingfen.setText(selectPeopleBean.getUserScore() + "分");//评分
        GlideUtils.loadImageCircle(this, ivTouxiang, selectPeopleBean.getUserHeadImg());//头像
        tvName.setText(selectPeopleBean.getUserName());//姓名
        // Only userReal values 1 and 2 set tvType. Any other value leaves the text from the layout
        // unchanged.
        if (selectPeopleBean.getUserReal() == 1) {
            tvType.setText("待审核");
        } else if (selectPeopleBean.getUserReal() == 2) {
            tvType.setText("已实名");
        }
        tvPhone.setText(selectPeopleBean.getUserPhone());
        tvGongzhong.setText(selectPeopleBean.getJobName());//工种名称
        // Joins the skill names with '、' and then cuts off the last character to drop the trailing
        // separator. For example, ['A','B'] builds 'A、B、' and shows 'A、B'. A null or empty list
        // leaves tvJineng as it was.
        if (CollectionUtils.isNotEmpty(selectPeopleBean.getSkillNames())) {
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < selectPeopleBean.getSkillNames().size(); i++) {
                sb.append(selectPeopleBean.getSkillNames().get(i) + "、");
            }
            tvJineng.setText(sb.substring(0, sb.length() - 1));
        }
        tvAddress.setText(selectPeopleBean.getAddress());
        tvWanchengdanshu.setText("共" + selectPeopleBean.getCompleteNum() + "单");
        // The case list is replaced only when the server sends at least one case. An empty list
        // keeps whatever rows were already shown.
        if (CollectionUtils.isNotEmpty(selectPeopleBean.getUserCases())) {
            userCasesBeanList.clear();
            userCasesBeanList.addAll(selectPeopleBean.getUserCases());//更新案例
            anLiAdapter.notifyDataSetChanged();
        }

        // The proof string is a list of URLs separated by commas, so 'a,b' becomes two grid items.
        // uploadList joins this list again with ',', so both sides must agree on that separator.
        if (!TextUtils.isEmpty(selectPeopleBean.getUserProve())) {
            GongZuoZhengMingImgList.clear();
            String[] split = selectPeopleBean.getUserProve().split(",");
            for (int i = 0; i < split.length; i++) {
                GongZuoZhengMingImgList.add(split[i]);
            }
            gongZuoZhengMingImgAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void delUserCase() {
        // Removes the saved row, then rebinds the rows after it so their positions stay correct.
        // Example: with 5 cases and Position 1, one row is removed and rows 1 to 3 of the 4 left
        // are refreshed.
        userCasesBeanList.remove(Position);
        anLiAdapter.notifyItemRemoved(Position);
        anLiAdapter.notifyItemRangeChanged(Position, userCasesBeanList.size() - Position);
        ToastUtils.showShort("删除成功");
    }

    @Override
    public void workerUpdateUser() {
        ToastUtils.showShort("修改成功");
    }

    @Override
    public void upload(UpLoadBean upLoadBean) {
        // Handles the reply to the avatar upload. The returned URL goes into the first of
        // workerUpdateUser's ten arguments, and every other argument is an empty string.
        String url = upLoadBean.getUrl();
        presenter.workerUpdateUser(url, "", "", "", "", "", "", "", "", "");
    }

    /**
     * Holds the proof image URLs shared by gongZuoZhengMingImgAdapter, selectPeople and
     * uploadList.
     */
    List<String> GongZuoZhengMingImgList = new ArrayList<>();

    @Override
    public void uploadList(List<UpLoadBean> upLoadBeans) {
        // Appends each uploaded URL to the existing proof list instead of replacing it. It then
        // passes the whole list and ',' to MyUtils.listToString and sends the result as the tenth
        // workerUpdateUser argument.
        for (int i = 0; i < upLoadBeans.size(); i++) {
            String url = upLoadBeans.get(i).getUrl();
            GongZuoZhengMingImgList.add(url);
            gongZuoZhengMingImgAdapter.notifyDataSetChanged();
        }
        String s = MyUtils.listToString(GongZuoZhengMingImgList, ',');
        presenter.workerUpdateUser("", "", "", "", "", "", "", "", "", s);
    }

    /**
     * Binds one case: its name, its time, its image count, and a horizontal strip of its images
     * taken from a comma-separated string.
     */
    class AnLiAdapter extends BaseQuickAdapter<SelectPeopleBean.UserCasesBean, BaseViewHolder> {
        List<String> list = new ArrayList<>();
        ImgAdapter imgAdapter;

        public AnLiAdapter(@Nullable List<SelectPeopleBean.UserCasesBean> data) {
            super(R.layout.item_user_case, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder baseViewHolder, SelectPeopleBean.UserCasesBean userCasesBean) {
            baseViewHolder.setText(R.id.tv_address, userCasesBean.getCaseName());
            baseViewHolder.setText(R.id.tv_time, userCasesBean.getCaseTime());
            if (!TextUtils.isEmpty(userCasesBean.getCaseImg())) {
                // Each bind splits caseImg and builds a new list and a new ImgAdapter. The fields
                // list and imgAdapter are reassigned on every bind, so they only hold the case
                // bound last.
                String[] split = userCasesBean.getCaseImg().split(",");
                baseViewHolder.setText(R.id.tv_image_count, "共" + split.length + "张");
                // 每个案例使用各自的图片列表
                list = new ArrayList<>();
                for (int i = 0; i < split.length; i++) {
                    list.add(split[i]);
                }
                RecyclerView rcy_image = baseViewHolder.getView(R.id.rcy_image);
                LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
                rcy_image.setLayoutManager(manager);
                // The list is both the adapter data and the viewer list, for this one case only.
                imgAdapter = new ImgAdapter(list, list);
                rcy_image.setAdapter(imgAdapter);
            } else {
                baseViewHolder.setText(R.id.tv_image_count, "共0张");
                RecyclerView rcy_image = baseViewHolder.getView(R.id.rcy_image);
                // Clearing the adapter stops a reused holder from still showing the images of the
                // case it bound before.
                rcy_image.setAdapter(null);
            }

        }
    }

    /**
     * Fills in missing sizes and logs each picked item. It then builds File objects from their
     * real paths and hands them to presenter.uploadList, whose reply arrives in uploadList(List).
     */
    private void analyticalSelectResults(ArrayList<LocalMedia> result) {
        for (LocalMedia media : result) {
            // A width or height of 0 means the picker reported no size, so the size is read from
            // the file. Items that are neither image nor video keep their zeros.
            if (media.getWidth() == 0 || media.getHeight() == 0) {
                if (PictureMimeType.isHasImage(media.getMimeType())) {
                    MediaExtraInfo imageExtraInfo = MediaUtils.getImageSize(this, media.getPath());
                    media.setWidth(imageExtraInfo.getWidth());
                    media.setHeight(imageExtraInfo.getHeight());
                } else if (PictureMimeType.isHasVideo(media.getMimeType())) {
                    MediaExtraInfo videoExtraInfo = MediaUtils.getVideoSize(this, media.getPath());
                    media.setWidth(videoExtraInfo.getWidth());
                    media.setHeight(videoExtraInfo.getHeight());
                }
            }
            Log.i("TAG", "文件名: " + media.getFileName());
            Log.i("TAG", "是否压缩:" + media.isCompressed());
            Log.i("TAG", "压缩:" + media.getCompressPath());
            Log.i("TAG", "初始路径:" + media.getPath());
            Log.i("TAG", "绝对路径:" + media.getRealPath());
            Log.i("TAG", "是否裁剪:" + media.isCut());
            Log.i("TAG", "裁剪:" + media.getCutPath());
            Log.i("TAG", "是否开启原图:" + media.isOriginal());
            Log.i("TAG", "原图路径:" + media.getOriginalPath());
            Log.i("TAG", "沙盒路径:" + media.getSandboxPath());
            Log.i("TAG", "水印路径:" + media.getWatermarkPath());
            Log.i("TAG", "视频缩略图:" + media.getVideoThumbnailPath());
            Log.i("TAG", "原始宽高: " + media.getWidth() + "x" + media.getHeight());
            Log.i("TAG", "裁剪宽高: " + media.getCropImageWidth() + "x" + media.getCropImageHeight());
            Log.i("TAG", "文件大小: " + media.getSize());
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                int count = result.size(); //本次选择的张数
                int needUploadNum = mAdapter.getSelectMax(); //最多可选张数
                int hasVxyUploadNum = mAdapter.getData().size(); //列表中已有张数
                List<File> selectedImgList = new ArrayList<>();
                for (int i = 0; i < result.size(); i++) {
                    // The real path is what gets uploaded, not the compressed, cropped or sandbox
                    // path logged above.
                    File file = new File(result.get(i).getRealPath());
                    selectedImgList.add(file);
                }
                presenter.uploadList(selectedImgList);
            }
        });
    }

    /**
     * This request code is shared by the grid picker's forResult call and the check in
     * onActivityResult.
     */
    private static final int REQUEST_CODE_SELECT = 188;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code other than RESULT_OK or RESULT_CANCELED is ignored.
        if (resultCode == RESULT_OK) {
            // Gallery picks are accepted under request code 909 as well as under
            // REQUEST_CODE_SELECT.
            if (requestCode == 909 || requestCode == REQUEST_CODE_SELECT) {
                // 图片、视频、音频选择结果回调
                ArrayList<LocalMedia> result = PictureSelector.obtainSelectorList(data);
                analyticalSelectResults(result);
            } else if (requestCode == 123) {//地址
                // The address screen returns one comma-separated 'address' string, read in a fixed
                // order: address, WeiDu, JingDu, Sheng, Shi, Qu. A string with fewer than six
                // parts throws when a missing index is read.
                String stringExtra = data.getStringExtra("address");
                LogUtils.i("iiii" + stringExtra);
                if (!TextUtils.isEmpty(stringExtra)) {
                    String[] split = stringExtra.split(",");
                    Address = split[0];
                    WeiDu = split[1];
                    JingDu = split[2];
                    Sheng = split[3];
                    Shi = split[4];
                    Qu = split[5];
                    tvAddress.setText(Address);
                    // The fourth to ninth arguments carry Sheng, Shi, Qu, Address, JingDu and
                    // WeiDu, in that order. JingDu comes before WeiDu here, although the result
                    // string lists WeiDu first.
                    presenter.workerUpdateUser("", "", "", Sheng, Shi, Qu, Address, JingDu, WeiDu, "");
                }
            } else if (requestCode == 456) {//选择的工种技能
                // 'gongzhong' holds four parts separated by '#': id, name, skill id and skill
                // name. The names go to the views, and the ids go into the second and third
                // workerUpdateUser arguments.
                String stringExtra = data.getStringExtra("gongzhong");
                LogUtils.i("iiii===" + stringExtra + "-----" + Thread.currentThread().getName());
                if (!TextUtils.isEmpty(stringExtra)) {
                    String[] split = stringExtra.split("#");
                    GongZhongId = split[0];
                    String GongZhongName = split[1];
                    JiNengId = split[2];
                    String JiNengName = split[3];
                    tvGongzhong.setText(GongZhongName);
                    tvJineng.setText(JiNengName);
                    presenter.workerUpdateUser("", GongZhongId, JiNengId, "", "", "", "", "", "", "");
                }
            }
        } else if (resultCode == RESULT_CANCELED) {
            Log.i("TAG", "onActivityResult PictureSelector Cancel");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound only after the base onCreate has returned.
        ButterKnife.bind(this);
    }

    /**
     * All five permissions must be granted before the address screen opens. If even one is
     * missing, the full set is requested again.
     */
    private String[] permissions = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,//手机精确定位
            Manifest.permission.ACCESS_COARSE_LOCATION,//手机模糊定位
            Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,//定位，内部位置源
            Manifest.permission.WRITE_EXTERNAL_STORAGE,//访问SD卡写
            Manifest.permission.READ_EXTERNAL_STORAGE//访问SD卡读
    };

    private void initPermissions() {
        // 1 : if permissions lacks, request permissions
        if (lacksPermission(permissions)) {
            // Request code 100 must equal OPEN_SET_REQUEST_CODE, which onRequestPermissionsResult
            // checks.
            ActivityCompat.requestPermissions(this, permissions, 100);
        } else {
            // 2 : if permissions has request Location
            Intent intent = new Intent(this, XuanZeWeiZhiActivity.class);
            startActivityForResult(intent, 123);
        }
    }

    /**
     * Returns true at the first permission that is not granted, and false only when every one is
     * granted. An empty array gives false.
     */
    public boolean lacksPermission(String[] permissions) {
        for (String permission : permissions) {
            if (PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(this,
                    permission)) {
                return true;
            }
        }
        return false;
    }

    private static final int OPEN_SET_REQUEST_CODE = 100;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A single denial shows the toast and stops. The address screen opens only when every
        // requested permission came back granted.
        if (requestCode == OPEN_SET_REQUEST_CODE) {
            //如果请求被取消，则结果数组为空
            if (grantResults.length > 0) {
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        Toast.makeText(this, "未拥有相应权限", Toast.LENGTH_LONG).show();
                        return;
                    }
                }
                //权限通过后，打开选择地址
                Intent intent = new Intent(this, XuanZeWeiZhiActivity.class);
                startActivityForResult(intent, 123);
            } else {
                Toast.makeText(this, "未拥有相应权限", Toast.LENGTH_LONG).show();
                return;
            }
        }
    }

    /**
     * These hold the location parts from the last address result and are kept only to pass into
     * workerUpdateUser.
     */
    String JingDu;
    String WeiDu;
    String Sheng;
    String Shi;
    String Qu;

    /**
     * Image strip adapter for one case. data is the URLs to show and ImgList is the URLs the
     * full-screen viewer pages through; callers here pass the same list for both.
     */
    class ImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        List ImgList;

        public ImgAdapter(@Nullable List<String> data, List ImgList) {
            super(R.layout.item_image, data);
            this.ImgList = ImgList;
        }

        @Override
        protected void convert(@NonNull BaseViewHolder baseViewHolder, String s) {
            // Holders are marked not recyclable, so each row's click listener stays tied to its
            // own ivImg and its position.
            baseViewHolder.setIsRecyclable(false);
            ImageView ivImg = baseViewHolder.getView(R.id.iv_img);
            GlideUtils.loadImageView(getContext(), ivImg, s);
            ivImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The viewer opens at the tapped layout position over ImgList. The lookup
                    // below casts ivImg's parent to RecyclerView, so iv_img must be the root view
                    // of item_image.
                    new XPopup.Builder(getContext())
                            .isTouchThrough(true)
                            .asImageViewer(ivImg, baseViewHolder.getLayoutPosition(), ImgList, false, true, -1, -1, ConvertUtils.dp2px(10), true, Color.rgb(32, 36, 46), new OnSrcViewUpdateListener() {
                                @Override
                                public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                                    // The image at that position in the parent RecyclerView, or
                                    // null when it is not laid out.
                                    popupView.updateSrcView((ImageView) ((RecyclerView) ivImg.getParent()).getLayoutManager().findViewByPosition(position));
                                }
                            }, new SmartGlideImageLoader(R.mipmap.logo), null)
                            .show();
                }
            });
        }
    }

    /**
     * Binds the proof grid the same way ImgAdapter binds a case strip, with
     * GongZuoZhengMingImgList passed as both the data and the viewer list.
     */
    class GongZuoZhengMingImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        List ImgList;

        public GongZuoZhengMingImgAdapter(@Nullable List<String> data, List ImgList) {
            super(R.layout.item_image, data);
            this.ImgList = ImgList;
        }

        @Override
        protected void convert(@NonNull BaseViewHolder baseViewHolder, String s) {
            baseViewHolder.setIsRecyclable(false);
            ImageView ivImg = baseViewHolder.getView(R.id.iv_img);
            GlideUtils.loadImageView(getContext(), ivImg, s);
            ivImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new XPopup.Builder(getContext())
                            .isTouchThrough(true)
                            .asImageViewer(ivImg, baseViewHolder.getLayoutPosition(), ImgList, false, true, -1, -1, ConvertUtils.dp2px(10), true, Color.rgb(32, 36, 46), new OnSrcViewUpdateListener() {
                                @Override
                                public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                                    // The same lookup as ImgAdapter, over the proof image grid.
                                    popupView.updateSrcView((ImageView) ((RecyclerView) ivImg.getParent()).getLayoutManager().findViewByPosition(position));
                                }
                            }, new SmartGlideImageLoader(R.mipmap.logo), null)
                            .show();
                }
            });
        }
    }
}
