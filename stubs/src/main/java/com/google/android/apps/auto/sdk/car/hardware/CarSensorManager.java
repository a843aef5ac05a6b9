// Stand-in for com.google.android.apps.auto.sdk.car.hardware.CarSensorManager (old Android Auto SDK):
// listeners per sensor type; a test delivers sensor readings (e.g. driving status) with onSensorChanged.
package com.google.android.apps.auto.sdk.car.hardware;

import java.util.ArrayList;
import java.util.List;

public class CarSensorManager {
    public static final int SENSOR_TYPE_CAR_SPEED = 2;
    public static final int SENSOR_TYPE_DRIVING_STATUS = 11;
    public static final int SENSOR_RATE_NORMAL = 3;
    public static final int DRIVE_STATUS_UNRESTRICTED = 0;

    public interface OnSensorChangedListener {
        void onSensorChanged(CarSensorManager manager, int sensorType, long timestamp, float[] floatValues, byte[] byteValues);
    }

    private final List<Object[]> listeners = new ArrayList<>();

    public synchronized boolean addListener(OnSensorChangedListener listener, int sensorType, int rate) {
        listeners.add(new Object[] {listener, sensorType});
        return true;
    }

    public synchronized void removeListener(OnSensorChangedListener listener) {
        listeners.removeIf(entry -> entry[0] == listener);
    }

    /** Delivers a reading of sensorType to the listeners registered for it. */
    public void onSensorChanged(int sensorType, float[] floatValues, byte[] byteValues) {
        List<Object[]> copy;
        synchronized (this) {
            copy = new ArrayList<>(listeners);
        }
        long now = System.nanoTime();
        for (Object[] entry : copy) {
            if ((int) entry[1] == sensorType) ((OnSensorChangedListener) entry[0]).onSensorChanged(this, sensorType, now, floatValues, byteValues);
        }
    }
}
