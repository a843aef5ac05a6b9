/*
 * Posts high-priority, auto-cancelling cart notifications, with optional heads-up extras for
 * Android Auto and extra action buttons. Constructing the notifier registers a notification
 * channel on API 26 and above. showNotification builds the notification, nests a car extension
 * bundle in its extras when car data is given, adds each action and posts the result under a fresh
 * id taken from a counter shared by all instances.
 */
package app.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.facebook.ChannelFactory
import app.facebook.ChannelSetup
import notifications.CartNotificationChannels

internal class CartNotifier(applicationContext: Context) {
  private val context = applicationContext

  init {
    // Notification channels exist only from API 26 on; below that, the channel id passed to the
    // builder is ignored.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      ChannelSetup.prepare()

      val systemChannel: NotificationChannel = ChannelFactory.create()
      CartNotificationChannels.configureChannelDescription(systemChannel)

      val notificationManager =
          applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
      notificationManager.createNotificationChannel(systemChannel)
    }
  }

  fun showNotification(
      data: MobileNotificationParams,
      carData: CarNotificationParams?,
      vararg actions: Pair<String, PendingIntent>
  ) {
    // On API 26 and above, this id must match a channel registered with the system, or the
    // notification is not displayed.
    val notificationBuilder =
        NotificationCompat.Builder(context, "CART_NOTIFICATION_CHANNEL")
            .setSmallIcon(data.icon)
            .setContentTitle(data.title)
            .setContentText(data.message)
            .setStyle(NotificationCompat.BigTextStyle().bigText(data.message))
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(data.destination)
            .setAutoCancel(true)

    // Add support for heads up notification on Android Auto.
    carData?.let { carParams ->
      val carIcon = BitmapFactory.decodeResource(context.resources, 2131230964)
      // These checks throw to the caller before notify runs, so a missing title or an undecodable
      // icon means nothing is posted.
      if (TextUtils.isEmpty(carParams.title)) {
        throw IllegalArgumentException("A title is required.")
      }
      if (carIcon == null) {
        throw IllegalArgumentException("A thumbnail icon is required for heads up notification.")
      }
      // The car settings go into their own Bundle, which is stored under "android.car.EXTENSIONS"
      // in the builder extras so it travels with the built notification.
      val carExtender = Bundle()
      carExtender.putBoolean("com.google.android.gms.car.support.CarNotificationExtender.EXTENDED", true)
      carExtender.putInt("type", 0)
      carExtender.putSerializable("content_id", null)
      carExtender.putCharSequence("android.title", carParams.title)
      carExtender.putCharSequence("subtitle", carParams.subtitle)
      carExtender.putCharSequence("android.text", null)
      carExtender.putParcelable("thumbnail", carIcon)
      carExtender.putInt("action_icon", 2131230964)
      carExtender.putParcelable("content_intent", carParams.actionIntent)
      carExtender.putInt("app_color", Color.WHITE)
      carExtender.putInt("app_night_color", Color.BLACK)
      carExtender.putBoolean("stream_visibility", true)
      carExtender.putBoolean("heads_up_visibility", true)
      notificationBuilder.extras.putBundle("android.car.EXTENSIONS", carExtender)
    }

    actions.forEach {
      // An icon of 0 gives the action no icon; only its label and intent are used.
      val action = NotificationCompat.Action(0, it.first, it.second)
      notificationBuilder.addAction(action)
    }

    // The pre-increment makes the first id 1, and each call gets a new id, so earlier
    // notifications are not replaced.
    NotificationManagerCompat.from(context).notify(
        ++notificationId, notificationBuilder.build()
    )
  }

  companion object {
    /**
     * Shared by all instances and held only in memory, so ids start again from 1 in a new process.
     */
    var notificationId = 0
  }
}
