/*
 * Applies each ordering state to the fragment's views. Loading shows the progress layout. Loaded
 * hides it, replaces the adapter items, shows slLayout only when the list is empty, and then
 * recomputes whether the toolbar may collapse.
 */
package com.zaldetra.cart.mobile.ui.ordering.mobile

import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.list.CardListAdapter

import com.zaldetra.cart.mobile.ui.ordering.OrderingViewModel.OrderingState

class OrderingStateObserver(
    private val fragment: OrderingFragment,
) : Observer<OrderingState?> {

    override fun onChanged(state: OrderingState?) {
        when (state!!) {
            is OrderingState.Loaded -> {
                val orderings = state.orderings
                fragment.setLoading(false)
                fragment.binding.slLayout.visibility = if (orderings.isEmpty()) View.VISIBLE else View.GONE
                val adapter = fragment.binding.orderingRecyclerView.adapter as CardListAdapter
                adapter.items = orderings
                // The whole list is redrawn because the items are replaced wholesale rather than
                // changed one by one.
                adapter.notifyDataSetChanged()
                val size = orderings.size
                val binding = fragment.binding
                val recyclerView = binding.orderingRecyclerView
                val lm = recyclerView.layoutManager as CollapsingAppBarLayoutManager
                val lifecycleScope = fragment.lifecycleScope
                // Runs after the adapter refresh. The delayed check in the layout manager compares
                // the last fully visible position with this size, so an empty or fully shown list
                // keeps the toolbar fixed.
                lm.updateCollapsingToolbarBehaviour(lifecycleScope, size, binding.collapsingToolbarLayout)
            }
            OrderingState.Loading -> {
                fragment.setLoading(true)
            }
        }
    }
}
