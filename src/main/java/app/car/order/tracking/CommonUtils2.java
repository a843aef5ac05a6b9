package app.car.order.tracking;

import app.analytics3.AnalyticsContract;

import com.zaldetra.cart.log.analytics.properties.ComponentType;
import com.zaldetra.cart.log.analytics.properties.DeviceType;
import com.zaldetra.cart.log.firebase.FirebaseEvents;

import tracking.FoodTrackingKt;

/**
 * The app cases of the R8-merged CommonUtils2 grab-bag that the car order map calls: a restaurant's
 * "opened" event and a picked restaurant tracked as a navigation filter (the food screens' own
 * helpers in tracking.FoodTracking).
 */
public final class CommonUtils2 {
    private CommonUtils2() {
    }

    public static FirebaseEvents restaurantOpenEvent(String restaurantType) {
        return FoodTrackingKt.restaurantOpenEvent(restaurantType);
    }

    public static void logClick(AnalyticsContract log, DeviceType deviceType, ComponentType componentType, String venueName, String screenName) {
        FoodTrackingKt.trackVenueSelected(log, deviceType, componentType, venueName, screenName);
    }
}
