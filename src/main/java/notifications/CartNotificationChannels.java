/*
 * Sets a fixed description on a given notification channel without creating or registering it.
 */
package notifications;

import android.app.NotificationChannel;

public final class CartNotificationChannels {
    public static void configureChannelDescription(NotificationChannel notificationChannel) {
        notificationChannel.setDescription("Cart notifications");
    }
}
