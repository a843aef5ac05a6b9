package views

import android.graphics.Paint
import android.text.InputFilter
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.core.text.HtmlCompat

/*
 * Used by the toll screens that call them.
 */

fun TextView.underlineText() {
    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
}

/** Upper-case letters and digits only (plates, documents), on top of the field's own filters. */
fun TextView.addAllCapsAndAlphanumericFilters() = addAllCapsAndAlphanumericFiltersTo(this)

/** On a text input field: the filters (ASCII letters and digits, upper-cased). */
fun com.google.android.material.textfield.TextInputEditText.addAllCapsAndAlphanumericFilters() =
    app.ui.fragment.TextInputFiltersKt.addAllCapsAndAlphanumericFilters(this)

fun addAllCapsAndAlphanumericFiltersTo(view: TextView) = with(view) {
    filters = filters + arrayOf(
        InputFilter { source, start, end, _, _, _ ->
            val kept = source.subSequence(start, end).filter { it.isLetterOrDigit() }
            if (kept.length == end - start) null else kept
        },
        InputFilter.AllCaps(),
    )
}

/** The view's own (HTML) text rendered, with its links tappable. */
fun setUpText(view: TextView) {
    view.text = HtmlCompat.fromHtml(view.text.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY)
    view.movementMethod = LinkMovementMethod.getInstance()
}
