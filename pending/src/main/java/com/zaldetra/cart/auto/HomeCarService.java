package com.zaldetra.cart.auto;

import com.google.android.apps.auto.sdk.CarActivity;
import com.google.android.apps.auto.sdk.CarActivityService;

import com.zaldetra.cart.mobile.auto.HomeCarActivity;

public final class HomeCarService extends CarActivityService {
    @Override
    public Class<? extends CarActivity> getCarActivity() {
        // asSubclass throws ClassCastException here if HomeCarActivity stops extending
        // CarActivity.
        return HomeCarActivity.class.asSubclass(CarActivity.class);
    }
}
