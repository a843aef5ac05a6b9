/*
 * Mutable holder for one car movement listener, null until a caller assigns it.
 */
package app.presenter;

import app.car.monitor.CarMonitor;

public final class ModelHolder {
    public CarMonitor.CarMovementListener modelState;
}
