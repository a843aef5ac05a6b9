package links

import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.text.util.Linkify
import android.view.View
import android.widget.TextView

/**
 * Used by DordaRelPaymentFailureFragment, which shows its
 * payment disclaimer with the terms links in it made tappable.
 */
object DynamicTermsAndConditionsHelper {

    /**
     * Shows [spannable] in [textView] with each web address in it as a link. A tap calls
     * [onLinkClicked] with the view, the link's text (the page title), its URL and [text] (what the
     * screen showed when the link was tapped).
     */
    fun loadDynamicLinks(
        textView: TextView,
        text: String,
        spannable: SpannableString,
        onLinkClicked: (View, String, String, String) -> Unit
    ) {
        Linkify.addLinks(spannable, Linkify.WEB_URLS)
        spannable.getSpans(0, spannable.length, URLSpan::class.java).forEach { urlSpan ->
            val start = spannable.getSpanStart(urlSpan)
            val end = spannable.getSpanEnd(urlSpan)
            val title = spannable.substring(start, end)
            spannable.removeSpan(urlSpan)
            spannable.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = onLinkClicked(widget, title, urlSpan.url, text)

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = true
                }
            }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        textView.text = spannable
        textView.movementMethod = LinkMovementMethod.getInstance()
    }
}
