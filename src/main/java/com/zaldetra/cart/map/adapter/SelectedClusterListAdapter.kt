/*
 * Shows a tapped cluster's map items as vertical cards built in code rather than inflated from a
 * layout. submitList replaces the whole list and redraws every row, and each bind wires the three
 * click callbacks to that row's item. The callbacks start as no-ops, so taps do nothing until the
 * host sets them.
 */
package com.zaldetra.cart.map.adapter

import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zaldetra.cart.R
import com.zaldetra.cart.map.domain.models.BaseItem

/**
 * The horizontal list of the items of a tapped cluster on the mobile map: name, address and
 * distance, with navigate and call buttons (call only when the item shows its phone).
 */
class SelectedClusterListAdapter : RecyclerView.Adapter<SelectedClusterListAdapter.ItemViewHolder>() {

    /** A tap on the card; receives the item. */
    var onItemClick: (Any) -> Unit = {}

    var onNavigateClick: (BaseItem) -> Unit = {}

    var onCallClick: (BaseItem) -> Unit = {}

    private var items: List<BaseItem> = emptyList()

    fun submitList(newItems: List<BaseItem>) {
        // Keeps its own copy, so later changes to the caller's list don't alter the rows until the
        // next submitList.
        items = newItems.toList()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val context = parent.context
        val card = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        val holder = ItemViewHolder(card, TextView(context), TextView(context), TextView(context),
            Button(context).apply { setText(R.string.map_item_navigate) },
            Button(context).apply { setText(R.string.map_item_call) })
        // The order of adding sets the card's top-to-bottom order: name, address, distance, then
        // the navigate and call buttons.
        listOf(holder.name, holder.address, holder.distance, holder.navigate, holder.call).forEach(card::addView)
        return holder
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = items[position]
        holder.name.text = item.name
        holder.address.text = item.address.fullAddress
        holder.distance.text = item.distanceLabel
        holder.itemView.setOnClickListener { onItemClick(item) }
        holder.navigate.setOnClickListener { onNavigateClick(item) }
        // This is set on every bind because holders are recycled. A call button disabled for an
        // item without a phone would otherwise stay disabled for the next item bound to it.
        holder.call.isEnabled = item.showPhone
        holder.call.setOnClickListener { onCallClick(item) }
    }

    class ItemViewHolder(
        root: LinearLayout,
        val name: TextView,
        val address: TextView,
        val distance: TextView,
        val navigate: Button,
        val call: Button
    ) : RecyclerView.ViewHolder(root)
}
