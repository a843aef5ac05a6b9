package common

import app.ui.TextDateUtilsKt

/** AEM content strings (the "content" field of a content.infinity.json) made parseable: see [TextDateUtilsKt.sanitizeJson]. */
fun String.sanitizeJson(): String = TextDateUtilsKt.sanitizeJson(this)
