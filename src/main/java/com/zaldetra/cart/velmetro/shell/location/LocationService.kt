/*
 * Runs as a service that watches GPS fixes against a target Location taken from the start intent,
 * and posts a notification that opens a configured activity once the device comes close. onCreate
 * prepares the notifier and location manager. onStartCommand must set targetLocation before it
 * registers for updates, because onLocationChanged reads that field. Reaching the target stops the
 * service, and onDestroy then unregisters the listener and removes the foreground notification.
 */
package com.zaldetra.cart.velmetro.shell.location

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.zaldetra.cart.velmetro.shell.R
import app.ui.PendingIntentUtilsKt.pendingIntentFlags
import app.notification.CartNotifier
import app.notification.MobileNotificationParams

class LocationService : Service(), LocationListener {

    private lateinit var locationManager: LocationManager
    /**
     * Assigned only from the start intent's extra; a later start without that extra keeps the
     * earlier target.
     */
    private lateinit var targetLocation: Location
    private lateinit var notificationService: CartNotifier

    override fun onCreate() {
        super.onCreate()
        notificationService = CartNotifier(applicationContext)
        locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
    }

    override fun onDestroy() {
        super.onDestroy()
        locationManager.removeUpdates(this)
        stopForeground(true)
    }

    override fun onLocationChanged(location: Location) {
        // The distance is in metres. A fix 25 m away passes the check below, while one 31 m away
        // does not, so tracking continues.
        val distanceToTarget = targetLocation.distanceTo(location)
        // Notify once the user is within 30 metres of the target and stop tracking
        if (distanceToTarget <= 30f) {
            val notificationText = getString(R.string.pump_notification_account_to_link)
            val notificationTitle = getString(R.string.pump_notification_incorrect_nozzle)
            // The activity class name comes from a string resource and is resolved by reflection
            // at runtime; a name matching no class makes Class.forName throw
            // ClassNotFoundException.
            val activityClass = Class.forName(
                applicationContext.resources.getString(R.string.cart_activity_class_path)
            )
            val intent = Intent(applicationContext, activityClass)
            val pendingIntent = PendingIntent.getActivity(applicationContext, 100, intent, pendingIntentFlags())
            notificationService.showNotification(
                MobileNotificationParams(
                    notificationTitle,
                    notificationText,
                    R.drawable.addcard_ic_notification_24dp,
                    pendingIntent
                ),
                null
            )

            // Stopping the service leads the system to call onDestroy, which removes the location
            // updates registered with this listener.
            this@LocationService.stopSelf()
            stopForeground(true)
        }
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int
    ): Int {
        val extras: Location? = intent?.getParcelableExtra(TARGET_LOCATION_KEY)
        // Below Android O no channel is created and startForeground is not called in this method.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel()
            val notification: Notification = NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(R.drawable.addcard_ic_notification_24dp)
                .setContentTitle(getString(R.string.pump_notification_unrecognized_card))
                .setContentText(getString(R.string.pump_notification_unrecognized_card_description))
                .build()
            startForeground(NOTIFICATION_ID, notification)
        }
        // A null extra leaves any target from an earlier start in place; if no target was ever
        // given, the service stops without requesting updates.
        if (extras != null) targetLocation = extras
        if (!::targetLocation.isInitialized) {
            stopSelf()
            return START_NOT_STICKY
        }
        // GPS updates need fine location only; the service runs in the foreground.
        if (ContextCompat.checkSelfPermission(
                applicationContext,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            stopSelf()
            return START_NOT_STICKY
        }
        // Updates arrive at most every 10 000 ms and only after at least 5 m of movement,
        // delivered to this service as the listener.
        locationManager.requestLocationUpdates(
            LocationManager.GPS_PROVIDER,
            10000L,
            5f,
            this
        )

        // When the system restarts a sticky service it passes a null intent, so a fresh instance
        // has no target and stops at the check above.
        return START_STICKY
    }

    /**
     * Runs on every start from Android O onward. Creating a channel whose id already exists does
     * not add a second one; it only updates the channel's name and description.
     */
    private fun createNotificationChannel() {
        val channel = NotificationChannel(
            getString(R.string.pump_notification_channel_id),
            getString(R.string.pump_notification_channel_name),
            NotificationManager.IMPORTANCE_DEFAULT
        ).apply {
            description = getString(R.string.pump_notification_channel_description)
        }

        val notificationManager = this.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)
    }

    /**
     * Only position changes matter here, so status and provider callbacks do nothing.
     */
    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}

    override fun onProviderEnabled(provider: String) {}

    override fun onProviderDisabled(provider: String) {}

    companion object {
        const val NOTIFICATION_CHANNEL_ID = "MyServiceChannelId"
        const val NOTIFICATION_ID = 2
        const val TARGET_LOCATION_KEY = "target_location_key"
    }
}
