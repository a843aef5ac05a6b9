package tracking

import app.analytics3.AnalyticsContract
import app.analytics7.FirebaseEventParam
import com.zaldetra.cart.log.analytics.properties.DeviceType

/**
 * Used by the car cart's callback: tracks a screen view under
 * the screen's name, with the device type as its parameter.
 */
fun trackScreenView(log: AnalyticsContract, deviceType: DeviceType, screenName: String) {
    log.trackScreen(screenName, screenName, listOf(FirebaseEventParam(deviceType.value, "device_type")))
}
