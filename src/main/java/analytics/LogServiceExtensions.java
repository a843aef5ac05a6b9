package analytics;

import app.analytics7.AnalyticsTracker;
import com.zaldetra.cart.log.analytics.properties.DeviceType;

/** Analytics helpers the merged click lambdas call on a screen's tracker. */
public final class LogServiceExtensions {
    private LogServiceExtensions() {
    }

    /** Records that the user left through the screen named {@code screenName} on that kind of device. */
    public static void logNavigation(AnalyticsTracker tracker, DeviceType deviceType, String screenName) {
        tracker.trackScreen(deviceType.getValue() + " " + screenName);
    }
}
