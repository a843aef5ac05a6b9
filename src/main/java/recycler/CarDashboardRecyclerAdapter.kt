package recycler

import adapter.AdapterItem
import adapters.CampaignsAdapter

/**
 * Missing from the first commit (DashboardCarFragment shows its services and its contextual card
 * with it): the car dashboard's list adapter. A submit replaces the whole list; an item can be
 * looked up and taken out again (the contextual card when there is none to show).
 */
class CarDashboardRecyclerAdapter : CampaignsAdapter() {

    fun submit(rows: List<AdapterItem>) = setItems(rows)

    fun indexOf(item: AdapterItem): Int = items.indexOf(item)

    fun remove(item: AdapterItem) {
        val position = items.indexOf(item)
        if (position != -1) {
            items.removeAt(position)
            notifyItemRemoved(position)
        }
    }
}
