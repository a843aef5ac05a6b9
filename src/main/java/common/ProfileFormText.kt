package common

import app.ui.TextDateUtilsKt
import java.time.LocalDate
import java.time.LocalDateTime

/** A first and a last name (the rule of TextDateUtilsKt.isFullName). */
fun String.isFullName(): Boolean = TextDateUtilsKt.isFullName(this)

/** The date this text holds in [pattern] (e.g. "dd/MM/yyyy"), or null when it does not parse. */
fun String.toLocalDateOrNull(pattern: String): LocalDate? = TextDateUtilsKt.parseDateOrNull(this, pattern)

/** Midnight at the start of this date. */
fun LocalDate.startOfDay(): LocalDateTime = TextDateUtilsKt.startOfDay(this)
