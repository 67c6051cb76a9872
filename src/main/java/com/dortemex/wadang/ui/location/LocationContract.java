/*
 * Defines the MVP contract for the location picker. The view can be closed by the presenter. The
 * presenter supplies the launch source code and message id and name, and accepts reverse-geocode
 * results to update an address or to upload one with a file.
 */
package com.dortemex.wadang.ui.location;

import com.amap.api.services.geocoder.RegeocodeResult;
import com.dortemex.wadang.base.IBusinessMvpView;
import com.dortemex.wadang.base.IBusinessPresenter;

import java.io.File;

public interface LocationContract {
    interface IView extends IBusinessMvpView {

        void finishActivity();

    }

    interface IPresenter extends IBusinessPresenter {

        String getMsgId();
        String getMsgName();

        int getSource();

        void uploadAddressFile(RegeocodeResult result, File file);

        void updateAddress(RegeocodeResult result);
    }
}
