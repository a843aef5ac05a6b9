/*
 * Dismisses the notification with CartNotifier.notificationId whenever a broadcast reaches this
 * receiver, whatever the intent holds.
 */
package com.zaldetra.cart.velmetro.shell.services

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.notification.CartNotifier

class NotificationCancelReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        val manager = context?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.cancel(CartNotifier.notificationId)
    }
}
