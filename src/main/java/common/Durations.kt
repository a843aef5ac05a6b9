package common

import app.util2.UtilsKt

/** This many milliseconds as the countdown text ("mm:ss"), as app.util2.UtilsKt.formatDuration. */
fun Long.formatDuration(): String = UtilsKt.formatDuration(this)
