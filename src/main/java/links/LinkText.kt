package links

import android.text.SpannableString
import android.widget.TextView

/** Missing from the first commit; the sign-up screen's name for spans.setLinkText. */
fun TextView.setLinkText(text: String, link: SpannableString, onClick: () -> Unit) {
    spans.bindLink(this, text, link, onClick)
}
