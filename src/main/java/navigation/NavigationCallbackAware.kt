package navigation

/**
 * HomeCarNavigator checks for it: a car screen that takes the nav
 * host's back-press callback to drive it itself.
 */
interface NavigationCallbackAware {
    fun setNavigationCallback(callback: NavigationCallback)
}
