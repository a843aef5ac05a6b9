package com.zaldetra.cart.velmetro.sybevel.stationlist.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaldetra.cart.databinding.ItemChargeStationBinding
import com.zaldetra.cart.map.domain.models.BaseItem

/**
 * The EV station list's rows: name, address and distance of each station. A tap on the row calls
 * [onItemClick], a tap on its button [onItemAction]; the list owner fills [items] and notifies.
 */
class ChargeStationListAdapter : RecyclerView.Adapter<ChargeStationListAdapter.StationViewHolder>() {

    val items = mutableListOf<BaseItem>()

    var onItemClick: (BaseItem) -> Unit = {}

    var onItemAction: (BaseItem) -> Unit = {}

    class StationViewHolder(val binding: ItemChargeStationBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StationViewHolder =
        StationViewHolder(ItemChargeStationBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: StationViewHolder, position: Int) {
        val item = items[position]
        with(holder.binding) {
            stationName.text = item.name
            stationAddress.text = item.address.fullAddress
            stationDistance.text = item.distanceLabel
            root.setOnClickListener { onItemClick(item) }
            stationAction.setOnClickListener { onItemAction(item) }
        }
    }
}
