package tracking

import app.analytics3.AnalyticsContract
import app.analytics7.FirebaseEventParam
import com.zaldetra.cart.log.analytics.properties.ComponentType
import com.zaldetra.cart.log.analytics.properties.DeviceType
import com.zaldetra.cart.log.analytics.properties.Slug

/**
 * A restaurant picked on a food screen, tracked as a navigation filter.
 */
fun trackVenueSelected(log: AnalyticsContract, deviceType: DeviceType, componentType: ComponentType, venueName: String, screenName: String) {
    log.trackFilter(
        screenName,
        listOf(
            FirebaseEventParam(Slug.NAVIGATION.slug, "slug"),
            FirebaseEventParam(componentType.value, "component_type"),
            FirebaseEventParam(deviceType.value, "device_type"),
            FirebaseEventParam("Restaurant", "origin"),
            FirebaseEventParam("Food", "merchant_type"),
            FirebaseEventParam(venueName, "merchant_name")
        )
    )
}
