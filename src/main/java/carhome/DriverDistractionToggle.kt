package carhome

import app.car.monitor.CarMonitor

/**
 * Named by HomeCarActivity: the car monitor's movement listener.
 * Driving started means distracted, driving stopped means not; each event updates the state first
 * and then runs the callback with it.
 */
class DriverDistractionToggle(private val callback: (Boolean) -> Unit) : CarMonitor.CarMovementListener {
    var isDistracted: Boolean = false
        private set

    /** The same state read as "the car is moving" (the dashboard's voice order checks it). */
    val inMovement: Boolean
        get() = isDistracted

    override fun onDrivingStarted() = onChanged(true)

    override fun onDrivingStopped() = onChanged(false)

    fun onChanged(distracted: Boolean) {
        isDistracted = distracted
        callback(distracted)
    }
}
