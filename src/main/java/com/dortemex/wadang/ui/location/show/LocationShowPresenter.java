/*
 * Holds the coordinates the display screen shows. init reads them once from the launch Bundle, and
 * the getters return them unchanged and unparsed.
 */
package com.dortemex.wadang.ui.location.show;

import android.os.Bundle;

import com.dortemex.wadang.base.BusinessPresenter;

public class LocationShowPresenter extends BusinessPresenter<LocationShowContract.IView> implements LocationShowContract.IPresenter
{
    private String mLatitude;
    private String mLongitude;

    @Override
    public void init(Bundle bundle)
    {
        super.init(bundle);
        // The Bundle must be non-null. A missing key leaves the field null, which the activity's
        // Double.valueOf then rejects.
        mLatitude = bundle.getString(LocationShowActivity.LATITUDE);
        mLongitude = bundle.getString(LocationShowActivity.LONGITUDE);
    }

    @Override
    public void initData(Bundle bundle)
    {

    }

    @Override
    public String getLatitude()
    {
        return mLatitude;
    }

    @Override
    public String getLongitude()
    {
        return mLongitude;
    }
}
