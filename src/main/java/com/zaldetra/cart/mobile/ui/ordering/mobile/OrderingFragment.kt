/*
 * Hosts the orderings list: it sets up the collapsing-aware layout manager, a custom drag callback
 * for the app bar, the card adapter and the view model observer, then requests the data.
 * setLoading swaps the progress layout and the list so that exactly one of them is visible. The
 * state observer calls setLoading and reads binding from outside the fragment.
 */
package com.zaldetra.cart.mobile.ui.ordering.mobile

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment

import com.zaldetra.cart.mobile.R
import com.zaldetra.cart.mobile.databinding.OrderingFragmentBinding
import com.zaldetra.cart.mobile.ui.ordering.OrderingViewModel
import com.zaldetra.cart.utils.viewBinding
import com.google.android.material.appbar.AppBarLayout

import javax.inject.Inject

import app.ui.list.SpacingItemDecoration
import injection.requireHomeInjector
import app.list.CardListAdapter
import app.list.ScrollingHeaderBehavior

class OrderingFragment : Fragment(R.layout.ordering_fragment) {

    @Inject
    lateinit var viewModel: OrderingViewModel
    val binding: OrderingFragmentBinding by viewBinding(OrderingFragmentBinding::bind)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens here so that viewModel is set before onViewCreated uses it.
        requireHomeInjector().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.assistanceButtonBig.setOnClickListener { ExternalActionsOrderingsEvents(this).launchAssistance() }
        binding.orderingRecyclerView.run {
            val lm = CollapsingAppBarLayoutManager(context, null, 0, 0)
            binding.appbar.run {
                val b = AppBarLayout.Behavior()
                b.setDragCallback(ScrollingHeaderBehavior())
                (layoutParams as? CoordinatorLayout.LayoutParams)?.behavior = b
            }
            // OrderingStateObserver casts the layout manager and adapter to these exact types, so
            // both must be assigned before the observer is registered.
            layoutManager = lm
            addItemDecoration(SpacingItemDecoration())
            adapter = CardListAdapter(OrderingCardClick(this@OrderingFragment))
            viewModel.state.observe(viewLifecycleOwner, OrderingStateObserver(this@OrderingFragment))
            // The request is made only after the observer is attached, so the observer sees the
            // states this request produces.
            viewModel.findOrderings()
        }
    }

    fun setLoading(isLoading: Boolean) {
        binding.progressBarLayout.visibility = if (isLoading) View.VISIBLE else View.GONE
        binding.orderingRecyclerView.visibility = if (!isLoading) View.VISIBLE else View.GONE
    }
}
