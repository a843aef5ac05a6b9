/*
 * Implements CarMonitor by forwarding connect and disconnect to a CarManagerConnection. The one
 * subscribed listener is kept in the modelState field of a ModelHolder, where anything else
 * holding that object can read it.
 */
package app.car.monitor;

import android.content.Context;
import app.presenter.ModelHolder;
import com.zaldetra.cart.mobile.auto.carmanager.connection.CarManagerConnection;
import logging.AppLogger;

public final class CarMonitorImpl implements CarMonitor {
    public final CarManagerConnection connectionManager;
    public final ModelHolder listenerHolder;

    public CarMonitorImpl(ModelHolder listenerHolder, CarManagerConnection connectionManager) {
        this.listenerHolder = listenerHolder;
        this.connectionManager = connectionManager;
    }

    @Override // app.car.monitor.CarMonitor
    public void connect(Context appContext) {
        this.connectionManager.connect(appContext);
    }

    @Override // app.car.monitor.CarMonitor
    public void disconnect() {
        this.connectionManager.disconnect();
    }

    @Override // app.car.monitor.CarMonitor
    public void subscribe(CarMonitor.CarMovementListener carMovementListener) {
        AppLogger.INSTANCE.logInfo("Subscribing to car driving events");
        // Overwrites any earlier listener, so only the latest subscriber is kept.
        this.listenerHolder.modelState = carMovementListener;
    }

    @Override // app.car.monitor.CarMonitor
    public void unsubscribe() {
        AppLogger.INSTANCE.logInfo("Unubscribing from car driving events");
        // Clears whatever listener is held; with none subscribed it just stores null again.
        this.listenerHolder.modelState = null;
    }
}
