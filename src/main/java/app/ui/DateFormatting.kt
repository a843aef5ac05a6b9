package app.ui

import java.time.LocalDateTime

/** The date in [pattern] (as DateFormatter.formatWithPattern does), for Kotlin callers. */
fun LocalDateTime.formatWithPattern(pattern: String): String = DateFormatter.formatWithPattern(this, pattern)
