package com.zaldetra.cart.auto;

import com.google.android.apps.auto.sdk.CarActivity;
import com.google.android.apps.auto.sdk.CarActivityService;


public final class HomeCarService extends CarActivityService {
    @Override
    public Class<? extends CarActivity> getCarActivity() {
        // asSubclass throws ClassCastException here if HomeCarActivity stops extending
        // CarActivity.
        // The car home is looked up by name, so this service (which the phone's notification and
        // geofence receivers name) doesn't pull the whole car UI into every build that has them.
        try {
            return Class.forName("com.zaldetra.cart.mobile.auto.HomeCarActivity").asSubclass(CarActivity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("The car home (HomeCarActivity) is not in this build", e);
        }
    }
}
