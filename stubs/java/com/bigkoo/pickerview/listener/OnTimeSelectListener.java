package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/** Stand-in for Android-PickerView's OnTimeSelectListener: the time chosen when returnData() is called. */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
