/*
 * Lists cart items on the car screen and lets the user change quantities or go back to the
 * restaurants' map. Injection in onAttach supplies the factory that builds the view model on first
 * use. onViewCreated sets up the list, observes the view model's items, routes the adapter's row
 * callbacks to the view model, and then applies the compact flag. The list is refreshed by
 * replacing the adapter's own backing list in place.
 */
package com.zaldetra.cart.food.foodcore.resume.list.car

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.zaldetra.cart.food.foodcore.R
import com.zaldetra.cart.food.foodcore.databinding.CarResumeFragmentBinding
import com.zaldetra.cart.food.foodcore.resume.ResumeViewModel
import com.zaldetra.cart.utils.viewBinding
import app.decoration.SpacingItemDecoration
import injection.foodComponent
import app.food.restaurantNavigator
import javax.inject.Inject
import app.analytics3.AnalyticsContract
import app.order.adapter.OrderItemsAdapter
import app.di4.ViewModelFactory as FragmentPresenter
import app.toggle2.BooleanToggle
import app.toggle2.ToggleListener

class CarResumeFragment : Fragment(R.layout.car_resume_fragment), ToggleListener {

    private val binding by viewBinding(CarResumeFragmentBinding::bind)
    /**
     * Built on first access through the injected factory, so it must not be read before onAttach.
     */
    val viewModel: ResumeViewModel by viewModels { presenter }
    /**
     * requireArguments throws when the fragment has no arguments; a missing "is_compact" key reads
     * as false.
     */
    val isCompact by lazy { requireArguments().getBoolean("is_compact") }
    /** Whether the list shows the order resume (the full, not compact, resume). */
    val cartResume: Boolean get() = !isCompact

    @Inject
    lateinit var presenter: FragmentPresenter

    @Inject
    lateinit var analyticsTracker: AnalyticsContract

    override fun onAttach(context: Context) {
        super.onAttach(context)
        foodComponent(this).visitCarResume(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.list.apply {
            // Starts empty; bindListAndOrderCount later mutates this list in place.
            adapter = OrderItemsAdapter(ArrayList<Any>())
            setDayNightStyle(2)
            addItemDecoration(SpacingItemDecoration())
            isScrollbarFadingEnabled = false
            isVerticalScrollBarEnabled = true
        }

        viewModel.resumeItems.observe(viewLifecycleOwner) { bindListAndOrderCount(it) }
        binding.icon.setOnClickListener {
            navigateToMap()
        }
        // The type check always passes here because the adapter was just set above, so all four
        // callbacks are wired.
        binding.list.adapter.apply {
            if (this is OrderItemsAdapter) {
                // Decrease is routed to the view model's fetch with the row id.
                this.onDecrease = { id -> viewModel.fetch(id) }
                this.onIncrease = { id -> viewModel.increaseQuantity(id) }
                this.onRemove = { id -> viewModel.deleteItem(id) }
                this.onEmptyAction = { navigateToMap() }
            }
        }

        // Called after the observer is registered, so items emitted for the new mode reach the
        // list.
        viewModel.setCompactMode(isCompact)
    }

    /** Shows [items] in the list; the order count is the adapter's row count. */
    private fun bindListAndOrderCount(items: List<app.order.model.CartListItem>) {
        (binding.list.adapter as? OrderItemsAdapter)?.apply {
            // The cast holds only while the adapter's items are the mutable ArrayList given at
            // setup.
            @Suppress("UNCHECKED_CAST")
            (this.items as ArrayList<Any>).apply {
                clear()
                addAll(items)
            }
            // Every row is redrawn, since the whole list was replaced.
            notifyDataSetChanged()
        }
    }

    /** Back to the restaurants' map, through the car food host. */
    private fun navigateToMap() {
        restaurantNavigator().resetNavigation()
    }

    override fun onChanged(observer: BooleanToggle) {
        // Each toggle change sets the toggle checked again.
        observer.setChecked(true)
    }
}
