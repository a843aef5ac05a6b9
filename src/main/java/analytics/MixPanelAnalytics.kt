package analytics

import android.content.Context
import app.ui.getCoreInjector

/**
 * HomeCarNavHostFragment calls it when the car is opened from an
 * order notification. It records that the user opened a notification, through the app's log
 * service.
 */
object MixPanelAnalytics {
    const val NOTIFICATION_SELECTED = "Notification Selected"

    @JvmStatic
    fun trackNotificationSelected(context: Context) {
        context.getCoreInjector().logService.trackAction(NOTIFICATION_SELECTED)
    }
}
