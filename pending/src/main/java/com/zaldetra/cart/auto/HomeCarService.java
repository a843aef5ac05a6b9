package com.zaldetra.cart.auto;

import car.CarActivity;
import car.CarAppService;

import com.zaldetra.cart.mobile.auto.HomeCarActivity;

public final class HomeCarService extends CarAppService {
    @Override
    public Class<? extends CarActivity> getCarActivity() {
        // asSubclass throws ClassCastException here if HomeCarActivity stops extending
        // CarActivity.
        return HomeCarActivity.class.asSubclass(CarActivity.class);
    }
}
