package formatting

import app.ui.DateFormatter
import java.time.LocalDateTime

/** The date in [pattern] ("dd/MM/yyyy • HH:mm"), for callers that import it from formatting. */
fun LocalDateTime.formatWithPattern(pattern: String): String = DateFormatter.formatWithPattern(this, pattern)
