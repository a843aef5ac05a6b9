/*
 * Lets callers connect to the car manager with a Context and disconnect again; ConnectionCallback
 * receives a TypedSource on connection, a disconnect notice or an exception.
 */
package com.zaldetra.cart.mobile.auto.carmanager.connection;

import android.content.Context;

import app.typed.TypedSource;

public interface CarManagerConnection {

    public interface ConnectionCallback {
        void onConnected(TypedSource typedSource);

        void onDisconnected();

        void onError(Exception exc);
    }

    void connect(Context context);

    void disconnect();
}
