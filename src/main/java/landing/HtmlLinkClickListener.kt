package landing

import android.net.Uri

import browser.Browser

import app.htmlview.HtmlTextViewLink
import com.zaldetra.cart.commonui.html.HtmlTextViewLinkClickListener
import com.zaldetra.cart.toll.quaderen.landingpage.QuadeRenLandingPageFragment

class HtmlLinkClickListener(private val fragment: QuadeRenLandingPageFragment) : HtmlTextViewLinkClickListener {
    override fun onHtmlLinkClicked(htmlTextViewLink: HtmlTextViewLink) {
        // A fragment with no activity ignores the click instead of opening the link.
        val context = fragment.activity ?: return
        Browser.open(context, Uri.parse(htmlTextViewLink.url))
    }
}
