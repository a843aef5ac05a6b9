package com.zaldetra.cart.mobile.auto.carmanager.events;

import app.car.monitor.CarMonitor;
import app.typed.TypedSource;
import app.typed.TypedValueArray;

import kotlin.NoWhenBranchMatchedException;

import timber.log.Timber;

/**
 * DriveEventSource's sensor callback: turns the car's driving-status arrays into DriveEvents for
 * the car manager's movement listener. type only labels the callback (DriveEventSource passes 6).
 */
public final class CallbackRouter implements TypedSource.Callback {
    public final int type;
    public final DriveEventSource target;

    public CallbackRouter(int type, DriveEventSource target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onArrayReady(TypedValueArray value) {
        int sensorType = value.type;
        // Only sensor type 11 is accepted. Any other type throws UnsupportedOperationException.
        if (sensorType != 11) {
            throw new UnsupportedOperationException(String.format("Invalid sensor type: expected %d, got %d",
                    Integer.valueOf(11), Integer.valueOf(sensorType)));
        }
        // The value 2 bit of the first entry decides the event: flags 3 give MOVING, flags 4 STOPPED.
        int flags = value.intValues[0];
        DriveEvent event = 2 == (flags & 2) ? DriveEvent.MOVING : DriveEvent.STOPPED;
        Timber.i("New DriveEvent from car: " + event);
        // With no listener set, the event is only logged.
        CarMonitor.CarMovementListener listener = this.target.carManager.modelState;
        switch (event) {
            case MOVING:
                if (listener != null) {
                    listener.onDrivingStarted();
                }
                break;
            case STOPPED:
                if (listener != null) {
                    listener.onDrivingStopped();
                }
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
