/*
 * Disconnect handler: it logs and clears the manager's carConnection, and it does not notify
 * connectionListener.
 */
package com.zaldetra.cart.mobile.auto.carmanager.connection

import logging.FingerprintHolder

internal class CarDisconnectedCallback(private val manager: CartCarConnectionManager) : () -> Unit {
    override fun invoke() {
        FingerprintHolder.appLogger.info("Disconnected from car")
        manager.carConnection = null
    }
}
