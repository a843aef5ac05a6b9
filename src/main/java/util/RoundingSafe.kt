package util

import kotlin.math.roundToInt

/** The value rounded to the nearest Int (half up); NaN gives 0 and values past the Int range give its bounds. */
fun Double.roundToIntSafe(): Int = if (isNaN()) 0 else roundToInt()
