package app.toggle

import app.toggle2.BooleanToggle

/**
 * Missing from the first commit (HomeAutomotiveActivity names it): a car screen that reports
 * through the given toggle whether the driving alert may cover it.
 */
interface BlockableFragment {
    fun setBlockableToggle(toggle: BooleanToggle)
}
