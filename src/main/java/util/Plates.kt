package util

/** A plate as the toll back end keys it: upper case letters and digits only ("abc-1d23" gives "ABC1D23"). */
fun String.normalizePlate(): String = uppercase().filter { it.isLetterOrDigit() }

/** Same as [normalizePlate]. */
fun String.normalize(): String = normalizePlate()

/** [normalize] of a plate that may be missing: a missing plate gives "". */
@JvmName("normalizeOrEmpty")
fun String?.normalize(): String = orEmpty().normalizePlate()
