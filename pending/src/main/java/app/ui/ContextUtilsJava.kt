@file:JvmMultifileClass
@file:JvmName("ContextUtils")

package app.ui

import android.content.Context

// Java callers pass every argument and a trailing mask of the defaulted ones; a null there
// stands for the default.
fun copyToClipboard(context: Context?, textToCopy: String, onTextCopied: (() -> Unit)?, mask: Int) =
    copyToClipboard(context, textToCopy, onTextCopied ?: {})
