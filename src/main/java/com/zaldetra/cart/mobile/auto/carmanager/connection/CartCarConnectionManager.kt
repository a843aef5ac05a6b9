package com.zaldetra.cart.mobile.auto.carmanager.connection

import android.content.Context

/**
 * app.di.modules.CarSessionFactory builds it by name over the car
 * link; the pending CartCarConnectionManagerConnectionCallback1, CarDisconnectedCallback and
 * CarConnectionErrorCallback read its connectionListener and clear its carConnection. It is the
 * car session's connection to the head unit's car service. The old Android Auto SDK's car client
 * is not served here and its stand-in has no car service, so connect only keeps the session's
 * context; the car's readings (driving status) reach connectionListener when a sensor source is
 * handed to it (onConnected).
 */
class CartCarConnectionManager(val connectionListener: CarManagerConnection.ConnectionCallback) : CarManagerConnection {
    /** The connected session, cleared on disconnect. */
    var carConnection: Context? = null

    override fun connect(context: Context) {
        carConnection = context
    }

    override fun disconnect() {
        // the car SDK's disconnected callback: logs and clears the stored connection
        CarDisconnectedCallback(this).invoke()
    }
}
