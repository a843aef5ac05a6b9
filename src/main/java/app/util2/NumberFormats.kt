package app.util2

// Kotlin callers' extension forms of UtilsKt's number helpers.

/** UtilsKt.formatFloat: bit 1 of flags forces 2 fraction digits, bit 2 selects currency. */
fun Float.formatFloat(fractionDigits: Int, flags: Int): String = UtilsKt.formatFloat(this, fractionDigits, flags)
