/*
 * Shows BaseItem stations in a RecyclerView. Callers fill the public items list and set the three
 * click callbacks, and each bind writes name, address and distance and wires the row, navigate and
 * route buttons to those callbacks.
 */
package com.zaldetra.cart.velmetro.shell.fuel.fuellist.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaldetra.cart.databinding.ItemFuelStationBinding
import com.zaldetra.cart.map.domain.models.BaseItem
import java.util.Locale

/** The fuel stations list (FuelStationsListFragment): name, address and distance of each, nearest first as given. */
class FuelStationListAdapter : RecyclerView.Adapter<FuelStationListAdapter.ViewHolder>() {
    /**
     * Changes to this list show only after the caller notifies the adapter.
     */
    val items = mutableListOf<BaseItem>()
    /**
     * Each callback defaults to doing nothing and is read at click time, so setting it later also
     * reaches rows already bound.
     */
    var onItemClick: (BaseItem) -> Unit = {}
    var onNavigateClick: (BaseItem) -> Unit = {}
    var onCallClick: (BaseItem) -> Unit = {}

    class ViewHolder(val binding: ItemFuelStationBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemFuelStationBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        with(holder.binding) {
            stationName.text = item.name
            stationAddress.text = item.address.fullAddress
            // Locale.ROOT keeps the dot as decimal separator whatever the device locale, with one
            // rounded decimal: 2.36 becomes "2.4 km".
            stationDistance.text = String.format(Locale.ROOT, "%.1f km", item.distanceInKm)
            root.setOnClickListener { onItemClick(item) }
            navigateButton.setOnClickListener { onNavigateClick(item) }
            // The route button reports through onCallClick.
            routeButton.setOnClickListener { onCallClick(item) }
        }
    }
}
