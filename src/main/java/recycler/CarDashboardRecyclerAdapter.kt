package recycler

import adapter.AdapterItem
import adapters.CampaignsAdapter

/**
 * DashboardCarFragment shows its services and its contextual card
 * with it: the car dashboard's list adapter. A submit replaces the whole list; an item can be
 * looked up and taken out again (CampaignsAdapter's indexOf and remove: the contextual card when
 * there is none to show).
 */
class CarDashboardRecyclerAdapter : CampaignsAdapter() {

    fun submit(rows: List<AdapterItem>) = setItems(rows)
}
