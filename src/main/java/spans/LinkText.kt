package spans

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

/*
 * Used by the toll screens that call it: a text with a
 * tappable link at its end.
 */

/** Shows [text], a space and [link]; tapping the link runs [onClick]. */
fun TextView.setLinkText(text: String, link: SpannableString, onClick: () -> Unit) {
    bindLink(this, text, link, onClick)
}

fun bindLink(view: TextView, text: String, link: SpannableString, onClick: () -> Unit) {
    val builder = SpannableStringBuilder(text).append(' ')
    val start = builder.length
    builder.append(link)
    builder.setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) {
            widget.cancelPendingInputEvents()
            onClick()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = true
        }
    }, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    view.text = builder
    view.movementMethod = LinkMovementMethod.getInstance()
}
