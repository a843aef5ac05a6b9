/*
 * Opens a clicked HTML link's URL in the browser using the fragment's activity; the click is
 * ignored when the fragment has no activity.
 */
package landing

import android.net.Uri

import app.ui.openUrlInBrowser

import app.htmlview.HtmlTextViewLink
import app.htmlview.OnHtmlLinkClickListener
import com.zaldetra.cart.toll.quaderen.landingpage.QuadeRenLandingPageFragment

class HtmlLinkClickListener(private val fragment: QuadeRenLandingPageFragment) : OnHtmlLinkClickListener {
    override fun onLinkClick(htmlTextViewLink: HtmlTextViewLink) {
        val context = fragment.activity ?: return
        openUrlInBrowser(context, Uri.parse(htmlTextViewLink.url))
    }
}
