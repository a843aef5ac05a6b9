package com.zaldetra.cart.lorlatia.domain

/** The garage's car as the scheduling flows name it: the app's [com.zaldetra.cart.garage.Car]. */
internal typealias GarageCar = com.zaldetra.cart.garage.Car
