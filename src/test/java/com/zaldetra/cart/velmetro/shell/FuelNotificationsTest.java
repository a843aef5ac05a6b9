/*
 * Checks two fuel-station notification paths under Robolectric against the app's real notification
 * manager. One test starts the location service with a pump position in its start intent, feeds it
 * a GPS fix, and counts the notices that carry the account-linking title. The other test posts a
 * notification through CartNotifier and then broadcasts to the cancel receiver. Both tests read
 * results from the shadow manager's list of posted notifications.
 */
package com.zaldetra.cart.velmetro.shell;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import org.robolectric.RuntimeEnvironment;
import app.notification.CartNotifier;
import app.notification.MobileNotificationParams;
import com.zaldetra.cart.velmetro.shell.location.LocationService;
import com.zaldetra.cart.velmetro.shell.services.NotificationCancelReceiver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Jobs 8 (the fuel notification's dismiss action) and 9 (the pump-proximity service). */
@RunWith(RobolectricTestRunner.class)
public class FuelNotificationsTest {
    /**
     * Both fields come from the same Robolectric application, so the shadow of this manager lists
     * everything the code under test posts.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    /**
     * Builds a GPS fix stamped with the current time, so each fix looks fresh to code that checks
     * its age.
     */
    private static Location at(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    /** Job 9: the service started with a target follows GPS fixes; one 100 m away posts nothing. */
    @Test
    public void job9_aFixFartherThan30mFromThePumpPostsNothing() {
        LocationService service = startTracking(at(-23.5647, -46.6521));
        // The fix differs from the target only by 0.0009 degrees of latitude, which is about
        // 0.0009 × 111 km ≈ 100 m, well beyond 30 m.
        service.onLocationChanged(at(-23.5656, -46.6521));
        assertEquals(0, linkNotices());
    }

    /** Job 8: the notification's dismiss action broadcasts to NotificationCancelReceiver, which cancels it. */
    @Test
    public void job8_theCancelReceiverDismissesTheFuelNotification() {
        new CartNotifier(app).showNotification(new MobileNotificationParams("Station nearby", "Fuel with the app",
                R.drawable.addcard_ic_notification_24dp, null), null);
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
        // The explicit intent delivers the broadcast only to NotificationCancelReceiver. Idling
        // the main looper then runs its onReceive before the count is checked.
        app.sendBroadcast(new Intent(app, NotificationCancelReceiver.class));
        ShadowLooper.idleMainLooper();
        assertEquals(0, shadowOf(notifications).getAllNotifications().size());
    }

    /** Notices posted with the "link your account" title (beside the service's own tracking notice). */
    private long linkNotices() {
        String title = app.getString(R.string.pump_notification_account_to_link);
        // String.valueOf turns a missing title into the text "null", so such notices never match
        // instead of throwing.
        return shadowOf(notifications).getAllNotifications().stream()
                .filter(n -> title.equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)))).count();
    }

    private LocationService startTracking(Location target) {
        Intent intent = new Intent(app, LocationService.class).putExtra(LocationService.TARGET_LOCATION_KEY, target);
        // create() then startCommand(0, 1) hands the intent, with its target extra, to
        // onStartCommand, as a real start would.
        return Robolectric.buildService(LocationService.class, intent).create().startCommand(0, 1).get();
    }

}
