package extensions

import android.content.Context
import android.text.SpannableString
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.view.ViewCompat

/*
 * Used by the toll screens that call them.
 */

/** TalkBack announces the view as a heading. */
fun View.markAsHeading() {
    ViewCompat.setAccessibilityHeading(this, true)
}


/** [text] followed by [link]; tapping the link runs [action]. */
fun TextView.bindTextWithDeferredAction(text: String, link: SpannableString, action: () -> Unit) {
    spans.bindLink(this, text, link, action)
}
