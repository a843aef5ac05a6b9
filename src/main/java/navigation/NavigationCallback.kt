package navigation

import androidx.activity.OnBackPressedCallback

/**
 * HomeCarNavigator hands it on: the car nav host's back-press
 * handling. A screen that handles back itself (NavigationCallbackAware) takes it over; for any
 * other screen the navigator switches it on again. While enabled it runs the host's back action.
 */
class NavigationCallback(private val onBack: () -> Unit) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() = onBack()
}
