package com.bigkoo.pickerview.listener;

import android.view.View;

/** Stand-in for Android-PickerView's CustomListener: hands over the inflated custom layout to wire its buttons. */
public interface CustomListener {
    void customLayout(View v);
}
