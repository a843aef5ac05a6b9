/*
 * Builds a new high-importance notification channel on each call; create only constructs it, so
 * registering it with the NotificationManager is up to the caller.
 */
package app.facebook;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/** The notification channel app.notification.CartNotifier posts on ("CART_NOTIFICATION_CHANNEL"). */
public final class ChannelFactory {
    public static NotificationChannel create() {
        return new NotificationChannel("CART_NOTIFICATION_CHANNEL", "Cart", NotificationManager.IMPORTANCE_HIGH);
    }
}
