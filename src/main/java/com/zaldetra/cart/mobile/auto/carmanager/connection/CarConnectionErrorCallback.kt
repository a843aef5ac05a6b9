/*
 * Error handler for CartCarConnectionManager: it logs the exception at error level, then passes it
 * to connectionListener.onError.
 */
package com.zaldetra.cart.mobile.auto.carmanager.connection

import logging.FingerprintHolder

internal class CarConnectionErrorCallback(private val manager: CartCarConnectionManager) : (Exception) -> Unit {
    override fun invoke(p: Exception) {
        FingerprintHolder.appLogger.error(p)
        manager.connectionListener.onError(p)
    }
}
