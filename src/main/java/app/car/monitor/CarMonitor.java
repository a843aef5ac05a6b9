/*
 * Declares a car monitor contract: connect and disconnect with a Context, and subscribe one
 * listener to driving start and stop events.
 */
package app.car.monitor;

import android.content.Context;

public interface CarMonitor {
    void connect(Context appContext);

    void disconnect();

    void subscribe(CarMovementListener carMovementListener);

    void unsubscribe();

    public interface CarMovementListener {
        void onDrivingStarted();

        void onDrivingStopped();
    }
}
