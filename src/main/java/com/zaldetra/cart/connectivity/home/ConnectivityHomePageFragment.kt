/*
 * Shows one Category's services, read from the fragment arguments, in a RecyclerView backed by
 * CampaignsAdapter. In onViewCreated each category item becomes a ServiceItemDelegate, or a single
 * HeaderItemDelegate stands in when there are none. Tapping a service row calls onServiceClicked,
 * which hands the category and item to serviceClickListener.
 */
package com.zaldetra.cart.connectivity.home

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import adapter.AdapterItem
import adapters.CampaignsAdapter
import benefits.ui.HeaderItemDelegate
import benefits.ui.ServiceItemDelegate
import com.zaldetra.cart.connectivity.R
import com.zaldetra.cart.connectivity.databinding.ConnectivityHomePageFragmentBinding
import com.zaldetra.cart.connectivity.model.Category
import com.zaldetra.cart.connectivity.model.Item
import com.zaldetra.cart.utils.viewBinding

class ConnectivityHomePageFragment : Fragment(R.layout.connectivity_home_page_fragment) {
    companion object

    /**
     * Starts as a no-op, so taps before a host assigns a listener do nothing.
     */
    var serviceClickListener: (Category, Item) -> Unit = { _, _ -> }

    /**
     * Resolved on first use, and throws if the fragment has no arguments or the "category" entry
     * is not a Category.
     */
    private val category by lazy { requireArguments().get("category") as Category }
    private val binding by viewBinding(ConnectivityHomePageFragmentBinding::bind)

    private val adapter by lazy {
        CampaignsAdapter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.adapter = adapter

        val items: List<AdapterItem>

        // An empty category shows a single placeholder entry instead of services
        with(category.items) {
            items = if (isEmpty()) {
                listOf(HeaderItemDelegate())
            } else {
                map { ServiceItemDelegate(it, ::onServiceClicked) }
            }
        }

        adapter.setItems(items)
    }

    private fun onServiceClicked(item: Item) {
        serviceClickListener(category, item)
    }
}
