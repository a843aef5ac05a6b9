package adapter

import android.view.ViewGroup
import adapters.CampaignsAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * The car map's list (header and store rows): the rows are [AdapterItem]s, laid out and bound by
 * themselves as in [CampaignsAdapter]; anything else handed in is left out.
 */
class MapItemsAdapter : RecyclerView.Adapter<CampaignsAdapter.Holder>() {

    private val rows = CampaignsAdapter()

    fun submitItems(items: List<Any>) {
        rows.submitItems(items.filterIsInstance<AdapterItem>())
        notifyDataSetChanged()
    }

    fun submitList(items: List<Any>) = submitItems(items)

    override fun getItemCount(): Int = rows.itemCount

    override fun getItemViewType(position: Int): Int = rows.getItemViewType(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CampaignsAdapter.Holder =
        rows.onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: CampaignsAdapter.Holder, position: Int) =
        rows.onBindViewHolder(holder, position)
}
