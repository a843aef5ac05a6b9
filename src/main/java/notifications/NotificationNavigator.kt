package notifications

import app.deeplink.NavDeepLinkHandler

/** The home's notification links, in priority order (HomeActivity registers the handlers). */
class NotificationNavigator {
    val handlers: MutableList<NavDeepLinkHandler> = mutableListOf()
}
