/*
 * Holds the location (latitude, longitude and a short address) for the mall main screen. It fills
 * missing values from saved preferences and replaces all three when an address-selected event
 * arrives.
 */
package com.dortemex.wadang.ui.mall.main;

import android.os.Bundle;

import com.blankj.utilcode.util.StringUtils;
import com.dortemex.wadang.base.BusinessPresenter;
import com.dortemex.wadang.event.MallAddressEvent;
import com.dortemex.wadang.utils.CommonSpUtils;

import org.greenrobot.eventbus.Subscribe;

public class MallMainPresenter extends BusinessPresenter<MallMainContract.IView> implements MallMainContract.IPresenter {
    private String mAddress;
    private String mLat;
    private String mLng;

    @Override
    public void initData(Bundle bundle) {

    }

    @Override
    protected boolean needEventBusSubscribe() {
        // Returning true asks the base presenter to register this object for EventBus, which is
        // how onAddressSelectCallBack gets events.
        return true;
    }

    @Override
    public void checkLocation() {
        // All three values are reloaded only when at least one of them is missing. This way,
        // values set by an address event are not overwritten by the saved ones.
        if (StringUtils.isEmpty(mLat) || StringUtils.isEmpty(mLng) || StringUtils.isEmpty(mAddress)) {
            // Empty saved strings become null, so the values are either null or non-empty.
            mLng = StringUtils.isEmpty(CommonSpUtils.getLocationLng()) ? null : CommonSpUtils.getLocationLng();
            mLat = StringUtils.isEmpty(CommonSpUtils.getLocationLat()) ? null : CommonSpUtils.getLocationLat();
            mAddress = StringUtils.isEmpty(CommonSpUtils.getLocationStr()) ? null : CommonSpUtils.getLocationStr();
            if (!StringUtils.isEmpty(mAddress) && mAddress.contains("市")) {
                // Only the text after the first "市" is kept. For example, "AA市BB区" becomes "BB区".
                mAddress = mAddress.substring(mAddress.indexOf("市") + 1);
            }
        }
    }

    @Override
    public String getLat() {
        return mLat;
    }

    @Override
    public String getLng() {
        return mLng;
    }

    @Override
    public String getAddress() {
        return mAddress;
    }

    @Subscribe
    public void onAddressSelectCallBack(MallAddressEvent event) {
        // The event values replace the saved ones. If all three are non-empty, later checkLocation
        // calls keep them.
        mLng = event.longitude.toString();
        mLat = event.latitude.toString();
        mAddress = event.address;
        mV.addressSelect();
    }
}
