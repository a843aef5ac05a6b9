/*
 * Turns car connect and disconnect events into calls to three lambdas passed in by the caller. On
 * connect it gets the car's sensor manager and passes it to onConnected. If the car is not
 * connected by then, the CarNotConnectedException is logged as a warning and sent to onError
 * instead. On disconnect it only calls onDisconnected.
 */
package com.zaldetra.cart.mobile.auto.carmanager.connection

import carsdk.IdGeneratorBase
import carsdk.car.ConnectedCar
import com.google.android.apps.auto.sdk.car.CarNotConnectedException
import com.google.android.apps.auto.sdk.car.hardware.CarSensorManager
import logging.FingerprintHolder

class CarConnectionCallback(
    private val onConnected: (CarSensorManager) -> Unit,
    private val onDisconnected: () -> Unit,
    private val onError: (Exception) -> Unit,
) : IdGeneratorBase() {

    override fun onCarConnected(car: ConnectedCar) {
        try {
            val carSensorManager = car.getSensorManager()
            onConnected.invoke(carSensorManager as CarSensorManager)
        } catch (carNotConnectedException: CarNotConnectedException) {
            FingerprintHolder.appLogger.warn(carNotConnectedException)
            onError.invoke(carNotConnectedException)
        }
    }

    override fun onCarDisconnected(car: ConnectedCar) {
        onDisconnected.invoke()
    }
}
