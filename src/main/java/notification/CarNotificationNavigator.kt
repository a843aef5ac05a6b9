package notification

import app.deeplink.FragmentDeepLinkHandler

/** The car's notification links: the first handler that takes a link opens it, else the fallback. */
class CarNotificationNavigator {
    val handlers: MutableList<FragmentDeepLinkHandler> = mutableListOf()
    var fallbackHandler: FragmentDeepLinkHandler? = null
}
