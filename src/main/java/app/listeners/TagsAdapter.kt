/*
 * Feeds a RecyclerView with a mixed list of tag entries, tag requests and an info block, picking
 * each row's layout from the type code its element reports. getItemViewType asks the element for
 * its code, onCreateViewHolder inflates the matching layout and checks its required children, and
 * onBindViewHolder fills the holder from the element at the same position. The shared items list
 * is read directly, so each element's class must match its code: TagItem for 100, TagRequestItem
 * for 102 and TagInfoItem for 103. Request holders record how their row looked when first
 * inflated, so a rebind can undo the styling a cancelled request applies.
 */
package app.listeners

import android.content.Context
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.tag.info.ItemTypeProvider
import app.tag.info.TagInfoItem
import app.ui.getLayoutInflater
import app.ui.DateFormatter
import app.ui.callbacks.own.ClickDispatcher
import app.ui.callbacks2.own.ClickHandler
import app.ui.callbacks2.own.FragmentClickListener
import ui.show
import theme.resolveThemeColor
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.mobile.tabs.tags.TagsListFragment
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.mobile.tabs.tags.model.TagItem
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.mobile.tabs.tags.model.TagRequestItem
import com.google.android.material.button.MaterialButton
import androidx.appcompat.content.res.AppCompatResources
import com.zaldetra.cart.toll.databinding.ItemBravolioTagBinding
import ui.binding2.ItemTagRequestBinding
import ui.binding2.ScrollSwitchBinding

/**
 * The constructor keeps a reference to items without copying it, so callers must pair any change
 * to that list with the usual RecyclerView notify calls; fragment is passed on to every request
 * holder.
 */
class TagsAdapter(
    @JvmField val items: ArrayList<Any>,
    @JvmField val fragment: TagsListFragment,
    private val context: Context
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Every element must implement ItemTypeProvider, or this cast throws ClassCastException;
     * onCreateViewHolder and onBindViewHolder then switch on the returned code.
     */
    override fun getItemViewType(position: Int): Int {
        return (items[position] as ItemTypeProvider).getItemType()
    }

    /**
     * RecyclerView set the holder's view type from getItemViewType when it created the holder, and
     * the element at position is then cast to the matching model class, so a list changed without
     * notifying the adapter can fail here with ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder.itemViewType) {
            TAG_ITEM -> {
                val viewHolder = holder as TagItemViewHolder
                val item = items[position] as TagItem
                val binding = viewHolder.binding

                // The delete button shows only for status ENABLED; otherwise isVisible sets it to
                // GONE, so it takes no space in the row.
                binding.deleteButton.isVisible = item.status == "ENABLED"
                // A new listener is built on every bind, so it refers to the item now at this
                // position rather than one from an earlier use of the recycled holder.
                binding.deleteButton.setOnClickListener(ActionClickListener(this, item, 0))
                binding.plateText.text = item.plate

                // The bold label is followed directly by the transaction date with no separator
                // added, so any space between them must come from the label string itself.
                val transactionText = buildSpannedString {
                    bold {
                        append(context.getString(R.string.tag_latest_transaction))
                    }
                    append(item.transactionDate)
                }
                binding.transactionText.text = transactionText

                // ENABLED gets the green icon and DISABLED the red one; every other status,
                // including an unexpected one, gets the problem icon with the enabling-process
                // text.
                when (item.status) {
                    "ENABLED" -> {
                        binding.iconView.setImageResource(R.drawable.ic_circle_green)
                        binding.statusText.text = context.getString(R.string.tag_status_active)
                    }
                    "DISABLED" -> {
                        binding.iconView.setImageResource(R.drawable.ic_circle_red)
                        binding.statusText.text = context.getString(R.string.tag_status_disable)
                    }
                    else -> {
                        binding.iconView.setImageResource(R.drawable.ic_report_problem)
                        binding.statusText.text = context.getString(R.string.tag_status_enabling_process)
                    }
                }
            }
            TAG_REQUEST_ITEM -> {
                val viewHolder = holder as TagRequestViewHolder
                val item = items[position] as TagRequestItem
                val binding = viewHolder.binding

                // Starts with requestDate formatted into the HTML template; the DELIVERED and
                // CANCELLED branches below overwrite this text.
                binding.messageText.text = Html.fromHtml(String.format(context.getString(R.string.tag_request_text1), item.requestDate), Html.FROM_HTML_MODE_LEGACY)
                // Holders are recycled, so each bind first restores the background, colours and
                // visibilities captured when the holder was built; without this, a row reused
                // after a CANCELLED item would keep its error colours and its visible icon and
                // button.
                binding.root.background = viewHolder.defaultBackground
                binding.valueText.setTextColor(viewHolder.defaultValueColors)
                binding.messageText.setTextColor(viewHolder.defaultMessageColors)
                binding.icon.visibility = viewHolder.defaultIconVisibility
                binding.actionButton.visibility = viewHolder.defaultActionVisibility

                when (item.status) {
                    "DELIVERED" -> {
                        binding.statusText.text = context.getString(R.string.tag_request_delivered)
                        binding.statusText.setTextColor(context.resolveThemeColor(R.attr.textColorAccent))
                        binding.detailText.text = Html.fromHtml(context.getString(R.string.tag_request_action_title1), Html.FROM_HTML_MODE_LEGACY)
                        binding.messageText.text = Html.fromHtml(String.format(context.getString(R.string.tag_request_delivered_message), item.requestDate), Html.FROM_HTML_MODE_LEGACY)
                        // Setting a click listener also makes the root clickable again, which
                        // undoes the isClickable = false that an earlier CANCELLED bind may have
                        // left on this holder.
                        binding.root.setOnClickListener(ClickDispatcher(10, viewHolder))
                    }
                    "CANCELLED" -> {
                        // A cancelled row responds only through its action button, so the root
                        // listener is cleared and the root made unclickable.
                        binding.root.setOnClickListener(null)
                        binding.root.isClickable = false
                        binding.root.background = AppCompatResources.getDrawable(context, R.drawable.bg_cancelled_request)
                        binding.statusText.setTextColor(context.getColor(R.color.colorError))
                        binding.valueText.setTextColor(context.getColor(R.color.colorError))
                        binding.messageText.setTextColor(context.getColor(R.color.colorError))
                        binding.messageText.text = Html.fromHtml(context.getString(R.string.tag_request_cancelled_message), Html.FROM_HTML_MODE_LEGACY)
                        binding.statusText.text = context.getString(R.string.tag_request_cancelled)
                        binding.detailText.text = context.getString(R.string.tag_request_action_title2)
                        binding.icon.show()
                        binding.actionButton.show()
                        binding.actionButton.setOnClickListener(ClickHandler(10, viewHolder))
                    }
                    else -> {
                        // Every status other than DELIVERED and CANCELLED reuses the delivered
                        // label and accent colour, but it gets a different detail text and a
                        // listener built with code 13.
                        binding.statusText.text = context.getString(R.string.tag_request_delivered)
                        binding.statusText.setTextColor(context.resolveThemeColor(R.attr.textColorAccent))
                        binding.detailText.text = context.getString(R.string.tag_request_action_title3)
                        binding.root.setOnClickListener(FragmentClickListener(13, viewHolder))
                    }
                }
            }
            TAG_INFO -> {
                val viewHolder = holder as TagInfoViewHolder
                val item = items[position] as TagInfoItem

                val textView = viewHolder.binding.textView

                // Both templates receive transactionDate, the final promotion date as dd/MM/yyyy
                // and the day after that date; in the free plan the next day is given as a full
                // date, otherwise as its day of month only. When finalPromotionDate is null, both
                // derived arguments are null.
                val text = if (item.isInFreePlan) {
                    viewHolder.itemView.context.getString(
                        R.string.donation_tag_description_1,
                        item.transactionDate,
                        item.finalPromotionDate?.let { DateFormatter.formatWithPattern(it, "dd/MM/yyyy") },
                        item.finalPromotionDate?.plusDays(1)?.let { DateFormatter.formatWithPattern(it, "dd/MM/yyyy") }
                    )
                } else {
                    viewHolder.itemView.context.getString(
                        R.string.donation_tag_description_2,
                        item.transactionDate,
                        item.finalPromotionDate?.let { DateFormatter.formatWithPattern(it, "dd/MM/yyyy") },
                        item.finalPromotionDate?.plusDays(1)?.let { DateFormatter.formatWithPattern(it, "dd") }
                    )
                }
                textView.text = text
            }
            else -> throw RuntimeException("Unsuported ViewHolder Type")
        }
    }

    /**
     * Inflates without attaching to parent, because RecyclerView adds the view itself, then looks
     * up every child the binding needs and fails at once, with that child's resource name, if one
     * is missing. The root is cast to ConstraintLayout, so a layout with a different root type
     * throws ClassCastException.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = parent.context.getLayoutInflater()

        // Error raised when a required child view is absent from an inflated layout
        fun missingView(view: View, id: Int) =
            NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

        return when(viewType) {
            TAG_ITEM -> {
                val view = inflater.inflate(R.layout.item_bravolio_tag, parent, false)
                val transactionText = ViewBindings.findChildViewById<TextView>(view, R.id.transactionText)
                    ?: throw missingView(view, R.id.transactionText)
                val iconView = ViewBindings.findChildViewById<ImageView>(view, R.id.iconView)
                    ?: throw missingView(view, R.id.iconView)
                val plateText = ViewBindings.findChildViewById<TextView>(view, R.id.plateText)
                    ?: throw missingView(view, R.id.plateText)
                val deleteButton = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.deleteButton)
                    ?: throw missingView(view, R.id.deleteButton)
                val statusText = ViewBindings.findChildViewById<TextView>(view, R.id.statusText)
                    ?: throw missingView(view, R.id.statusText)
                ViewBindings.findChildViewById<TextView>(view, 2131364361)
                    ?: throw missingView(view, 2131364361)
                TagItemViewHolder(
                    ItemBravolioTagBinding(view as ConstraintLayout, transactionText, iconView, plateText, deleteButton, statusText)
                )
            }
            TAG_REQUEST_ITEM -> {
                val view = inflater.inflate(R.layout.item_tag_request, parent, false)
                val icon = ViewBindings.findChildViewById<ImageView>(view, R.id.icon)
                    ?: throw missingView(view, R.id.icon)
                val actionButton = ViewBindings.findChildViewById<MaterialButton>(view, R.id.actionButton)
                    ?: throw missingView(view, R.id.actionButton)
                val messageText = ViewBindings.findChildViewById<TextView>(view, R.id.messageText)
                    ?: throw missingView(view, R.id.messageText)
                val detailText = ViewBindings.findChildViewById<TextView>(view, R.id.detailText)
                    ?: throw missingView(view, R.id.detailText)
                val valueText = ViewBindings.findChildViewById<TextView>(view, R.id.valueText)
                    ?: throw missingView(view, R.id.valueText)
                val statusText = ViewBindings.findChildViewById<TextView>(view, R.id.statusText)
                    ?: throw missingView(view, R.id.statusText)
                TagRequestViewHolder(
                    ItemTagRequestBinding(view as ConstraintLayout, icon, actionButton, messageText, detailText, valueText, statusText),
                    fragment
                )
            }
            TAG_INFO -> {
                val view = inflater.inflate(R.layout.layout_scroll_switch, parent, false)
                val textView = ViewBindings.findChildViewById<TextView>(view, 2131364361)
                    ?: throw missingView(view, 2131364361)
                ViewBindings.findChildViewById<TextView>(view, 2131364481)
                    ?: throw missingView(view, 2131364481)
                TagInfoViewHolder(ScrollSwitchBinding(view as ConstraintLayout, textView, 0))
            }
            else -> throw RuntimeException("Unsuported ViewHolder Type")
        }
    }


    inner class TagInfoViewHolder(
        internal val binding: ScrollSwitchBinding
    ): RecyclerView.ViewHolder(binding.container)
    /**
     * The fragment travels into this holder as listener, and the default fields below hold the
     * row's look before any bind changes it.
     */
    inner class TagRequestViewHolder(
        internal val binding: ItemTagRequestBinding,
        val listener: TagsListFragment
    ): RecyclerView.ViewHolder(binding.root) {
        /**
         * These run in the constructor, right after inflation and before any bind has touched the
         * views, so they hold the layout's own values that onBindViewHolder restores.
         */
        internal val defaultBackground = binding.root.background
        internal val defaultValueColors = binding.valueText.textColors
        internal val defaultMessageColors = binding.messageText.textColors
        internal val defaultIconVisibility = binding.icon.visibility
        internal val defaultActionVisibility = binding.actionButton.visibility
    }
    inner class TagItemViewHolder(
        internal val binding: ItemBravolioTagBinding
    ): RecyclerView.ViewHolder(binding.root)

    /**
     * These codes are compared with the values from ItemTypeProvider.getItemType; any other code
     * makes onCreateViewHolder and onBindViewHolder throw RuntimeException.
     */
    private companion object {
        const val TAG_ITEM = 100
        const val TAG_REQUEST_ITEM = 102
        const val TAG_INFO = 103
    }
}
