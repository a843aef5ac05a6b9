package notification

import android.app.Activity
import android.net.Uri
import androidx.fragment.app.FragmentManager
import app.deeplink.FragmentDeepLinkHandler
import com.zaldetra.cart.mobile.auto.HomeAutomotiveActivity
import com.zaldetra.cart.mobile.auto.HomeCarActivity

/** The car's notification links: the first handler that takes a link opens it, else the fallback. */
class CarNotificationNavigator {
    val handlers: MutableList<FragmentDeepLinkHandler> = mutableListOf()
    var fallbackHandler: FragmentDeepLinkHandler? = null

    /** Opens a car push's link (CAR_NOTIFICATION_PATH) in the car host's screens (fragmentManager). */
    fun open(fragmentManager: FragmentManager, path: String) {
        (handlers.firstOrNull { it.canHandle(path) } ?: fallbackHandler)?.handle(fragmentManager, Uri.parse(path))
    }

    companion object {
        /** The navigator of the car home the activity is (Android Auto's or Automotive's), else null. */
        @JvmStatic
        fun of(activity: Activity?): CarNotificationNavigator? = when (activity) {
            is HomeCarActivity -> activity.carNotificationNavigator
            is HomeAutomotiveActivity -> activity.carNotificationNavigator
            else -> null
        }
    }
}
