package navigation

import androidx.fragment.app.Fragment
import app.scheduling.car.CarSchedulingNavigator
import app.util2.UtilsKt

/**
 * The car scheduling screens call it as an extension. The car
 * scheduling host (CarSchedulingFragment, the parent fragment) that steps the screens forward and
 * shows their alerts: app.util2.UtilsKt.requireParentNavigator.
 */
fun Fragment.requireParentNavigator(): CarSchedulingNavigator = UtilsKt.requireParentNavigator(this)
