package inputs

import android.graphics.Typeface
import android.widget.TextView
import views.addAllCapsAndAlphanumericFilters as capsAndAlphanumeric

/*
 * Missing from the first commit; the sign-up screen's names for the text helpers.
 */

fun TextView.addAllCapsAndAlphanumericFilters() {
    capsAndAlphanumeric()
}

/** The sign-up info line: bold, as the form's hint above the fields. */
fun TextView.applyTextStyle() {
    setTypeface(typeface, Typeface.BOLD)
}
