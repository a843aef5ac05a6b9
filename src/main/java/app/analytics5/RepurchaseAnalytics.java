/*
 * Sends one fixed click event through the given AnalyticsContract: a button click under the
 * navigation slug on the automotive device type, labelled with the repurchase, food and
 * suggested-item strings.
 */
package app.analytics5;

import app.analytics3.AnalyticsContract;

import com.zaldetra.cart.log.analytics.AnalyticsEvent;
import com.zaldetra.cart.log.analytics.properties.ComponentType;
import com.zaldetra.cart.log.analytics.properties.DeviceType;
import com.zaldetra.cart.log.analytics.properties.Slug;

public final class RepurchaseAnalytics {
    public static final void sendRepurchaseEvent(AnalyticsContract analytics) {
        // A new event is built on each call; the last two arguments are a null and an empty Kotlin
        // list, with no data taken from the caller.
        analytics.track(new AnalyticsEvent.Click(
                Slug.NAVIGATION,
                ComponentType.BUTTON,
                DeviceType.AUTOMOTIVE,
                "Repurchase",
                "Food",
                "Suggested Item",
                null,
                kotlin.collections.CollectionsKt.emptyList()
        ));
    }
}
