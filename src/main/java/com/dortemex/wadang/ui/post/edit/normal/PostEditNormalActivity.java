/*
 * Edit screen for an existing post's price, location and contact way. Each dialog or picker result
 * is handed to the presenter and echoed into a text view. The title bar's right button asks the
 * presenter to submit. The presenter drives the screen back through showView after the detail
 * loads, setAddress after a location is picked, and finishActivity after a successful update.
 */
package com.dortemex.wadang.ui.post.edit.normal;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.PermissionUtils;
import com.lxj.xpopup.XPopup;
import com.dortemex.core.base.BaseCoreActivity;
import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessMvpActivity;
import com.dortemex.wadang.constants.PostContactWayType;
import com.dortemex.wadang.data.entity.PostContactWayEntity;
import com.dortemex.wadang.databinding.ActivityPostEditNormalBinding;
import com.dortemex.wadang.dialog.PostContactWaySelectDialog;
import com.dortemex.wadang.dialog.PostPriceDialog;
import com.dortemex.wadang.ui.location.LocationActivity;
import com.dortemex.wadang.utils.T;

public class PostEditNormalActivity extends BusinessMvpActivity<PostEditNormalPresenter, ActivityPostEditNormalBinding>
        implements PostEditNormalContract.IView {

    /**
     * Key of the int extra that the presenter reads as the post id in initData.
     */
    public static final String PARAMS_ID = "id";

    @Override
    protected void initView() {
        PermissionUtils.permission("STORAGE")
                .callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {

                    }
                    @Override
                    public void onDenied() {

                    }
                });

    }

    @Override
    protected void initListener() {
        // Closes without submitting, so any price, contact way or address chosen here is dropped.
        mDataBinding.titleBar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               finish();
            }
        });

        // Submitting does not close the screen by itself; the presenter calls finishActivity only
        // when the update succeeds.
        mDataBinding.titleBar.getRightTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.onSubmit();
            }
        });

        mDataBinding.llPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirmed price goes to the presenter first, because mPrice there is what
                // onSubmit sends; the label then shows it with a ￥ prefix, e.g. "25" becomes
                // "￥25".
                PostPriceDialog dialog=new PostPriceDialog(PostEditNormalActivity.this, new PostPriceDialog.ConfirmListener() {
                    @Override
                    public void onConfirm(String price) {
                        mPresenter.setPrice(price);
                        mDataBinding.tvPrice.setText("￥"+price);
                    }
                });
                // isDestroyOnDismiss means each tap builds and shows a fresh dialog instance
                // rather than reusing an old one.
                new XPopup.Builder(PostEditNormalActivity.this)
                        .isDestroyOnDismiss(true)
                        .hasStatusBar(false)
                        .asCustom(dialog)
                        .show();
            }
        });

        mDataBinding.llLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // LocationActivity opens only when all three location permissions are granted;
                // otherwise a toast asks for them. The picked address is shown later through
                // setAddress, which the presenter calls when it receives a PostSelectAddressEvent.
                PermissionUtils.permission(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS)
                        .callback(new PermissionUtils.SimpleCallback() {
                            @Override
                            public void onGranted() {
                                Intent intent = new Intent(PostEditNormalActivity.this, LocationActivity.class);
                                intent.putExtra("source",3);
                                startActivity(intent);
                            }
                            @Override
                            public void onDenied() {
                                T.show("请开启定位相关的权限");
                            }
                        }).request();
            }
        });

        mDataBinding.llContactWay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog gets the presenter's current type. On selection, the numeric value is
                // stored for submit and only the display name is shown.
                PostContactWaySelectDialog dialog=new PostContactWaySelectDialog(PostEditNormalActivity.this, mPresenter.getContactWayType(),
                        new PostContactWaySelectDialog.SelectListener() {
                    @Override
                    public void onSelect(PostContactWayEntity entity) {
                        mPresenter.setContactWayType(entity.value);
                        mDataBinding.tvContactWay.setText(entity.name);
                    }
                });
                new XPopup.Builder(PostEditNormalActivity.this)
                        .isDestroyOnDismiss(true)
                        .hasStatusBar(false)
                        .asCustom(dialog)
                        .show();
            }
        });
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void setAddress(String address) {
        mDataBinding.tvLocation.setText(address);
    }

    /**
     * Fills the labels from the loaded post, using the same ￥ prefix as the price dialog; the
     * contact way number is turned into its name by PostContactWayType.getTypeName.
     */
    @Override
    public void showView(String address, int contactWayType, String price) {
        mDataBinding.tvLocation.setText(address);
        mDataBinding.tvPrice.setText("￥"+price);
        mDataBinding.tvContactWay.setText(PostContactWayType.getTypeName(contactWayType));
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_post_edit_normal;
    }

    @Override
    public BaseCoreActivity getCoreActivity() {
        return this;
    }

}
