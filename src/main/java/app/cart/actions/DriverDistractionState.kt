package app.cart.actions

/**
 * Named by HomeAutomotiveActivity: whether the driver is to be
 * kept from the screen (the car is moving). Starts unchecked; every set runs the callback with
 * the new value, even when it did not change.
 */
class DriverDistractionState(private val callback: (Boolean) -> Unit) {
    var isChecked: Boolean = false
        set(value) {
            field = value
            callback(value)
        }
}
