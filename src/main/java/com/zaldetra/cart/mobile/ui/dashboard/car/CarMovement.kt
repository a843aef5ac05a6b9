package com.zaldetra.cart.mobile.ui.dashboard.car

import carhome.DriverDistractionToggle
import com.zaldetra.cart.mobile.auto.HomeCarActivity

/** The car's driving state as the car dashboard reads it (inMovement while the car is moving). */
internal val HomeCarActivity.movementState: DriverDistractionToggle
    get() = driverDistractionListener
