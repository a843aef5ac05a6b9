/*
 * Shows a menu item's side options as a list of section headers, single-choice groups and quantity
 * rows, and keeps a FormState of the current choices. Each submitted list passes through
 * onCurrentListChanged, which rebuilds the form from the Radio and MultiValue entries and reports
 * it through onFormChanged. getItemViewType maps each entry to a ViewType ordinal.
 * onCreateViewHolder turns that ordinal back into a layout and a hand-built binding, and
 * onBindViewHolder fills the holder from the entry. Choice and quantity listeners are built with
 * this adapter and the entry they belong to.
 */
package com.zaldetra.cart.food.foodcore.menu.details.mobile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import adapters.CampaignsAdapter
import app.selbetra.CardListItemBinding
import app.selbetra.RadioOptionBinding
import app.menu.bridge.MultiValueChangeListener
import app.menu.bridge.OptionClickListener
import menuoptions.MenuOptionItem
import app.ui.binding2.FrameProgressBinding
import app.ui.ViewExtensionsKt
import app.ui.loadImage
import formatting.formatNumber
import com.zaldetra.cart.food.foodcore.components.minusplus.MinusPlusView
import androidx.viewbinding.ViewBindings

class MenuSideOptionsListAdapter : ListAdapter<SideOption, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * The ordinals serve as the view type ints: getItemViewType returns them and
     * onCreateViewHolder indexes values() with them, so both sides depend on this one enum.
     */
    enum class ViewType {
        HEADER,
        RADIO,
        MULTIVALUE
    }

    /**
     * Keyed by option id; it is cleared and refilled on every list change, so it holds entries of
     * the current list only.
     */
    private val selectedOptions = FormState()
    /**
     * Returns the same instance the adapter mutates, not a snapshot.
     */
    val form: FormState get() = selectedOptions
    /**
     * Called with the rebuilt form after each list change; it does nothing until a caller sets it.
     */
    var onFormChanged: (formData: FormState) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // Each layout is bound by hand; a missing child view fails with its resource name.
        return when (ViewType.values()[viewType]) {
            ViewType.HEADER -> {
                val view = inflater.inflate(R.layout.list_item_menu_side_header, parent, false)
                // missingId follows the lookup in progress, so the exception names the first child
                // not found, checked mandatory first, then title.
                var missingId = R.id.side_header_mandatory
                val mandatoryView = ViewBindings.findChildViewById(view, R.id.side_header_mandatory) as TextView?
                if (mandatoryView != null) {
                    missingId = R.id.side_header_title
                    val titleView = ViewBindings.findChildViewById(view, R.id.side_header_title) as TextView?
                    if (titleView != null) {
                        val headerView = RadioOptionBinding(view as ConstraintLayout, mandatoryView, titleView, 0)
                        return HeaderViewHolder(headerView)
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            ViewType.RADIO -> {
                val view = inflater.inflate(R.layout.list_item_menu_side_radio, parent, false)
                if (view == null) {
                    throw NullPointerException("rootView")
                }
                // The radio layout's root is itself the RecyclerView, so it fills both view slots
                // of the binding.
                val recyclerView = view as RecyclerView
                val radioGroupView = FrameProgressBinding(1, recyclerView, recyclerView)
                RadioViewHolder(radioGroupView)
            }
            ViewType.MULTIVALUE -> {
                val view = inflater.inflate(R.layout.cart_card_list_item, parent, false)
                var missingId = R.id.card_list_item_quantity
                val quantityView = ViewBindings.findChildViewById(view, R.id.card_list_item_quantity) as MinusPlusView?
                if (quantityView != null) {
                    missingId = R.id.card_list_item_title
                    val titleView = ViewBindings.findChildViewById(view, R.id.card_list_item_title) as TextView?
                    if (titleView != null) {
                        missingId = R.id.card_list_item_subtitle
                        val subtitleView = ViewBindings.findChildViewById(view, R.id.card_list_item_subtitle) as TextView?
                        if (subtitleView != null) {
                            missingId = R.id.card_list_item_image
                            val imageView = ViewBindings.findChildViewById(view, R.id.card_list_item_image) as ImageView?
                            if (imageView != null) {
                                val multiSelectionView = CardListItemBinding(view as ConstraintLayout, quantityView, imageView, titleView, subtitleView, 0)
                                return MultiValueViewHolder(multiSelectionView)
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
        }
    }

    /**
     * Header entries add nothing. For a list of a header, a Radio with id A and a MultiValue with
     * id B, the form ends up keyed by A and B only.
     */
    override fun onCurrentListChanged(previousList: MutableList<SideOption>, currentList: MutableList<SideOption>) {
        super.onCurrentListChanged(previousList, currentList)
        selectedOptions.clear()
        currentList.forEach {
            when (it) {
                is SideOption.Radio -> selectedOptions.put(it.id, it)
                is SideOption.MultiValue -> selectedOptions.put(it.id, it)
            }
        }
        onFormChanged(selectedOptions)
    }

    /**
     * Every subtype other than Header and Radio gets the MULTIVALUE layout.
     */
    override fun getItemViewType(position: Int) = when (getItem(position)) {
        is SideOption.Header -> ViewType.HEADER.ordinal
        is SideOption.Radio -> ViewType.RADIO.ordinal
        else -> ViewType.MULTIVALUE.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is HeaderViewHolder -> holder.binding.apply {
                val header = (item as SideOption.Header)
                // Mandatory headers show the bare title and the extra label; optional ones wrap
                // the title in the product_details_optional string and hide the label.
                val label = if (header.isMandatory) header.title else root.context.getString(R.string.product_details_optional, header.title)
                option.text = label
                this.label.visibility = if (header.isMandatory) View.VISIBLE else View.GONE
            }
            is RadioViewHolder -> holder.binding.apply {
                val radioItem = (item as SideOption.Radio)
                // A fresh inner adapter is made on each bind, so a recycled holder drops the
                // previous group's adapter and items.
                val rAdapter = CampaignsAdapter()
                (innerView as RecyclerView).adapter = rAdapter
                val items = ArrayList<MenuOptionItem>(radioItem.options.size)
                // Each option gets its own listener, built with the group, this adapter, the
                // option's position and the inner adapter.
                radioItem.options.forEachIndexed { index, product ->
                    items += MenuOptionItem(product, OptionClickListener(radioItem, this@MenuSideOptionsListAdapter, index, product, rAdapter))
                }
                rAdapter.submitList(items)
            }
            is MultiValueViewHolder -> holder.binding.apply {
                val multiItem = (item as SideOption.MultiValue)
                (title as TextView).text = multiItem.name
                (subtitle as TextView).text = ViewExtensionsKt.getFormattedString(root, R.string.cart_general_price, multiItem.price.value.formatNumber(2, true))
                (image as ImageView).loadImage(multiItem.imageUrl, R.drawable.no_image, null)
                (content as MinusPlusView).apply {
                    setMaxValue(multiItem.max)
                    setValue(multiItem.qty, false)
                    // Attached after setValue, so that call cannot reach this entry's listener; a
                    // recycled row has its listener replaced on every bind.
                    onValueChangedListener = MultiValueChangeListener(this@MenuSideOptionsListAdapter, multiItem)
                }
            }
        }
    }

    inner class HeaderViewHolder(val binding: RadioOptionBinding) : RecyclerView.ViewHolder(binding.root)
    inner class RadioViewHolder(val binding: FrameProgressBinding) : RecyclerView.ViewHolder(binding.rootView)
    inner class MultiValueViewHolder(val binding: CardListItemBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {

        val diffCallback = object : DiffUtil.ItemCallback<SideOption>() {
            // Identity is the subtype only: any two Headers, or any two Radios, count as the same
            // item, and the equality check below decides whether the row is rebound.
            override fun areItemsTheSame(oldItem: SideOption, newItem: SideOption) = oldItem::class == newItem::class
            override fun areContentsTheSame(oldItem: SideOption, newItem: SideOption) = oldItem == newItem
        }
    }
}
