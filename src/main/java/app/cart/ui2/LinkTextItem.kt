/*
 * Shows one details-list row: a tinted icon, a title, an optional divider, and a details text
 * where parts of the text become clickable links. The adapter framework calls
 * initializeViewBinding once per inflated view to check and collect the child views, then calls
 * bind to fill them from the held EntryData item. Each link pattern in the item's links is
 * searched in the details text, and its first non-blank match is styled. Clicking a match passes
 * that link's LinkMatcher to onLinkClick.
 */
package app.cart.ui2

import android.graphics.PorterDuff
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.cart.entries.EntryData
import adapter.AdapterItem
import app.ui.binding4.LinkTextItemBinding
import app.ui2.ClickableLinkSpan
import app.ui2.ViewUtilsKt
import theme.resolveAttributeResourceId
import android.widget.LinearLayout

class LinkTextItem(
    private val data: EntryData.DetailsListEntryDataItem,
    @JvmField val onLinkClick: (EntryData.LinkMatcher) -> Unit
) : AdapterItem() {
    override fun getLayout(): Int = R.layout.ui2_link_item

    /**
     * Looks up the required children one at a time, in a fixed order, and builds the binding only
     * when all four are present; missingId always holds the id being looked up, so the error names
     * the first child that is absent.
     */
    override fun initializeViewBinding(view: View): ViewBinding {
        // id reported when a required child view is missing
        var missingId = 2131362772
        val divider = ViewBindings.findChildViewById<View>(view, 2131362772)
        if (divider != null) {
            missingId = 2131363296
            val icon = ViewBindings.findChildViewById<AppCompatImageView>(view, 2131363296)
            if (icon != null) {
                missingId = 2131364551
                val details = ViewBindings.findChildViewById<AppCompatTextView>(view, 2131364551)
                if (details != null) {
                    missingId = 2131364588
                    val title = ViewBindings.findChildViewById<AppCompatTextView>(view, 2131364588)
                    if (title != null) {
                        return LinkTextItemBinding(view as LinearLayout, divider, icon, details, title)
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric id into a
        // readable resource name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun bind(viewBinding: ViewBinding) {
        val viewBinding = viewBinding as LinkTextItemBinding
        val item = data
        with(viewBinding) {
            icon.setImageResource(item.icon)
            // A tint is applied only when the item carries a color attribute; the attribute is
            // resolved against the current theme to a color resource, and SRC_IN keeps the icon's
            // shape while replacing its color.
            item.colorAttrResId?.let { resId ->
                val resolvedResId = root.context.resolveAttributeResourceId(resId)
                icon.setColorFilter(
                    ContextCompat.getColor(icon.context, resolvedResId),
                    PorterDuff.Mode.SRC_IN
                )
            }
            title.text = item.title
            divider.isVisible = item.showDivider
            root.apply {
                // Each dimension is read through getDimensionOrZero and truncated to whole pixels;
                // the top padding comes from the vertical value, but the bottom padding has its
                // own resource, and the horizontal value is used for both sides.
                val vPadding = ViewUtilsKt.getDimensionOrZero(root, item.paddingVerticalResId).toInt()
                val bPadding = ViewUtilsKt.getDimensionOrZero(root, item.bottomPaddingResId).toInt()
                val hPadding = ViewUtilsKt.getDimensionOrZero(root, item.paddingHorizontalResId).toInt()
                setPadding(hPadding, vPadding, hPadding, bPadding)
                setBackgroundResource(
                    item.position.getBackgroundResId(item.variant)
                )
                // The cast requires the parent to supply MarginLayoutParams, otherwise it throws
                // ClassCastException; the top margin is taken from paddingStart and the bottom
                // margin from paddingEnd.
                layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                    topMargin = ViewUtilsKt.getDimensionOrZero(root, item.paddingStart).toInt()
                    bottomMargin = ViewUtilsKt.getDimensionOrZero(root, item.paddingEnd).toInt()
                }
            }
            // Without LinkMovementMethod, the ClickableLinkSpan instances set below would receive
            // no touch events.
            subtitle.movementMethod = LinkMovementMethod.getInstance()
            subtitle.text = SpannableString.valueOf(item.details).apply {
                @Suppress("UNCHECKED_CAST")
                (item.links as List<EntryData.LinkMatcher>).forEach { link ->
                    val pattern = link.pattern
                    // Each link gets its own span, whose click hands back that same LinkMatcher.
                    val span = ClickableLinkSpan {
                        onLinkClick(link)
                    }
                    // find returns only the first match, so a pattern that occurs several times
                    // links just its first occurrence; a blank match adds no spans.
                    pattern.find(this)?.let { match ->
                        if(match.value.isNotBlank()){
                            val startIndex = match.range.first
                            // The end index is exclusive: if the details text is "Read terms here"
                            // and the pattern is "terms", the range starts at 5 and the end is 5 +
                            // 5 = 10.
                            val endIndex = startIndex + match.value.length
                            val optimizeWrapEntry = listOf(
                                StyleSpan(Typeface.BOLD),
                                UnderlineSpan(),
                                span
                            )
                            // Bold, underline and click spans all cover the same range; with
                            // SPAN_EXCLUSIVE_EXCLUSIVE, text inserted right at either edge does
                            // not pick up the styling.
                            optimizeWrapEntry.forEach { setSpan(it, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
                        }
                    }
                }
            }
        }
    }
}
