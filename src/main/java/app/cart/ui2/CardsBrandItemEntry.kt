package app.cart.ui2

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBinding
import adapter.AdapterItem
import app.cart.databinding.CardsBrandItemBinding
import app.cart.entries.EntryData

/**
 * The brand's apps from a common-UI page (CardsBrandEntryData): one row per card, its icon beside
 * its title. Tapping a card passes its title (the app's name) to [onLinkClick]; the migration
 * screen opens that app's Play Store page.
 * (Named by cart.ui.mapper.CartItemMapper.)
 */
class CardsBrandItemEntry(
    private val data: EntryData.CardsBrandEntryData,
    private val onLinkClick: (String) -> Unit
) : AdapterItem() {

    override fun getLayout(): Int = R.layout.cards_brand_item

    override fun initializeViewBinding(view: View): ViewBinding {
        val container = view as LinearLayout
        return CardsBrandItemBinding(container, container)
    }

    override fun bind(viewBinding: ViewBinding) {
        val container = (viewBinding as CardsBrandItemBinding).cardsContainer
        container.removeAllViews()
        (data.cards as List<*>).filterIsInstance<EntryData.CardsListEntryDataItem>().forEach { card ->
            val row = AppCompatTextView(container.context).apply {
                text = card.title
                if (card.icon != 0) setCompoundDrawablesRelativeWithIntrinsicBounds(card.icon, 0, 0, 0)
                val pad = (12 * resources.displayMetrics.density).toInt()
                setPadding(pad, pad, pad, pad)
                compoundDrawablePadding = pad
                setOnClickListener { onLinkClick(card.title) }
            }
            container.addView(row)
        }
    }
}
