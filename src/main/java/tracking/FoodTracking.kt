package tracking

import app.analytics3.AnalyticsContract
import app.analytics7.FirebaseEventParam
import com.zaldetra.cart.log.analytics.properties.ComponentType
import com.zaldetra.cart.log.analytics.properties.DeviceType
import com.zaldetra.cart.log.analytics.properties.Slug
import com.zaldetra.cart.log.firebase.FirebaseEvents

/**
 * The "user opened restaurant X" event of a restaurant type, when the app has one for it
 * (USER_DID_OPEN_RESTAURANT_<TYPE>).
 */
fun restaurantOpenEvent(restaurantType: String?): FirebaseEvents? =
    FirebaseEvents.values().firstOrNull { it.name == "USER_DID_OPEN_RESTAURANT_" + restaurantType?.uppercase() }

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

/**
 * The shopping cart's click events, for the screens that name them through one object (the car
 * cart screen imports it as CommonUtils).
 */
object FoodCartClicks {
    /** The cart's back arrow tapped, tracked like the other food navigation clicks. */
    @JvmStatic
    fun logBackClick(log: AnalyticsContract, deviceType: DeviceType, eventName: String) {
        log.trackFilter(
            eventName,
            listOf(
                FirebaseEventParam(Slug.BACK.slug, "slug"),
                FirebaseEventParam(ComponentType.IMAGE.value, "component_type"),
                FirebaseEventParam(deviceType.value, "device_type"),
                FirebaseEventParam("Shopping Cart", "origin"),
                FirebaseEventParam("Food", "merchant_type"),
                FirebaseEventParam("Back Arrow", "description")
            )
        )
    }
}
