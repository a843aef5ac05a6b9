package app.ui

import java.time.LocalDateTime

/** The date alone, "dd/MM/yyyy" (DateFormatter.formatDateOnly). */
fun LocalDateTime.formatDateOnly(): String = DateFormatter.formatDateOnly(this)
