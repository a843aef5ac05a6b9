/*
 * Passes car manager connection events to an EventSink. On connect it installs the sensor manager
 * as the sink's response handler, sets the static AppFlags.enabled and shows loading. On
 * disconnect it undoes those steps in reverse order, and errors are only logged.
 */
package app.car.monitor;

import app.presenter.EventSink;
import app.toggle2.AppFlags;
import app.typed.TypedSource;
import com.zaldetra.cart.mobile.auto.carmanager.connection.CarManagerConnection;
import logging.AppLogger;

public final class CarConnectionCallback implements CarManagerConnection.ConnectionCallback {
    public final EventSink carSensorFacade;

    public CarConnectionCallback(EventSink carSensorFacade, AppFlags featureFlagsService) {
        this.carSensorFacade = carSensorFacade;
    }

    @Override // com.zaldetra.cart.mobile.auto.carmanager.connection.CarManagerConnection.ConnectionCallback
    public void onConnected(TypedSource carSensorManager) {
        EventSink sensorFacade = this.carSensorFacade;
        sensorFacade.setResponseHandler(carSensorManager);
        // AppFlags.enabled is static, so this flag is shared by every instance and every reader of
        // AppFlags.
        AppFlags.enabled = true;
        sensorFacade.showLoading();
    }

    @Override // com.zaldetra.cart.mobile.auto.carmanager.connection.CarManagerConnection.ConnectionCallback
    public void onError(Exception cause) {
        AppLogger.INSTANCE.logError(cause);
    }

    @Override // com.zaldetra.cart.mobile.auto.carmanager.connection.CarManagerConnection.ConnectionCallback
    public void onDisconnected() {
        EventSink sensorFacade = this.carSensorFacade;
        sensorFacade.hideLoading();
        AppFlags.enabled = false;
        // The handler is cleared last, mirroring onConnected, which set it first.
        sensorFacade.setResponseHandler(null);
    }
}
