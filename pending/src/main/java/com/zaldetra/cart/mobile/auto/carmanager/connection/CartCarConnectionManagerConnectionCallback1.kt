/*
 * Connect handler for CartCarConnectionManager, with the same shape as CarConnectionCallback's
 * onConnected: it logs the connection, then forwards the sensor manager to the manager's
 * connectionListener.
 */
package com.zaldetra.cart.mobile.auto.carmanager.connection

import com.google.android.apps.auto.sdk.car.hardware.CarSensorManager
import logging.FingerprintHolder

internal class CartCarConnectionManagerConnectionCallback1(private val manager: CartCarConnectionManager) : (CarSensorManager) -> Unit {
    override fun invoke(p: CarSensorManager) {
        FingerprintHolder.appLogger.info("Connected to car")
        manager.connectionListener.onConnected(p)
    }
}
