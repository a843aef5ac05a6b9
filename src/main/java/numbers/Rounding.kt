package numbers

import kotlin.math.roundToInt

/** The value rounded to two decimals (liters of a fueling, for display). */
fun Float.roundValue(): Float = (this * 100).roundToInt() / 100f
