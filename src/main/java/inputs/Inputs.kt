package inputs

import android.graphics.Typeface
import android.widget.TextView

/*
 * The sign-up screen's names for the text helpers.
 */

/** The sign-up info line: bold, as the form's hint above the fields. */
fun TextView.applyTextStyle() {
    setTypeface(typeface, Typeface.BOLD)
}
