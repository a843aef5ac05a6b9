package app.toggle

import app.toggle2.BooleanToggle

/**
 * Named by HomeAutomotiveActivity: a car screen that reports
 * through the given toggle whether the driving alert may cover it.
 */
interface BlockableFragment {
    fun setBlockableToggle(toggle: BooleanToggle)
}
