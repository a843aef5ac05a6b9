/*
 * Fetches the notification channel with a fixed fallback id, or null when no such channel exists.
 */
package app.packageinfo;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public final class NotificationChannels {
	public static NotificationChannel getFallbackChannel(NotificationManager notificationManager) {
		return notificationManager.getNotificationChannel("fcm_fallback_notification_channel");
	}
}
