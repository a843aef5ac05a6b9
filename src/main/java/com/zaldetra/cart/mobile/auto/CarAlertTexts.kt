package com.zaldetra.cart.mobile.auto

import com.zaldetra.cart.components.auto.CarAlertFragment

/** The alert's body text, under the name the car hosts set it by (CarAlertFragment.message). */
var CarAlertFragment.description: CharSequence?
    get() = message
    set(value) {
        message = value
    }
