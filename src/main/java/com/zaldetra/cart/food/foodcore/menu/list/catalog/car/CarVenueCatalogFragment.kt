/*
 * Shows a venue's catalog categories in a paged list on a car screen, driven by a view model's
 * state and navigation flows. Injection in onAttach must come before onCreate, which creates and
 * starts a performance trace; the trace is stopped once a loaded state or a message arrives.
 * onViewCreated sets up the list and buttons, starts collecting both flows, then requests the
 * catalog for the venue and menu ids read from the arguments. A loaded state replaces the
 * adapter's items, error states show a message, and navigation events open the order summary.
 */
package com.zaldetra.cart.food.foodcore.menu.list.catalog.car

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.ui.callbacks2.WarningSecondaryAction
import app.food.restaurantNavigator
import com.google.android.apps.auto.sdk.ui.PagedListView
import com.zaldetra.cart.food.foodcore.R
import com.zaldetra.cart.food.foodcore.databinding.CarVenueCatalogFragmentBinding
import com.zaldetra.cart.food.foodcore.menu.list.catalog.CarVenueCatalogViewModel
import com.zaldetra.cart.food.foodcore.menu.list.catalog.adapter.CarVenueCategoryAdapter
import app.catalog.CatalogNavigation as CarVenueCatalogNavigation
import app.catalog.CatalogState as CarVenueCatalogViewState
import com.zaldetra.cart.log.tracing.TracesEnum
import com.zaldetra.cart.utils.viewBinding
import app.decoration.SpacingItemDecoration
import app.di4.ViewModelFactory
import javax.inject.Inject
import injection.foodComponent
import app.toggle2.BooleanToggle
import app.toggle2.ToggleListener
import app.tracing.PerformanceTracer
import ui.hide
import ui.show

class CarVenueCatalogFragment : Fragment(R.layout.car_venue_catalog_fragment), ToggleListener {

    private val binding by viewBinding(CarVenueCatalogFragmentBinding::bind)
    private val viewModel by viewModels<CarVenueCatalogViewModel> { viewModelFactory }

    @Inject
    lateinit var logService: PerformanceTracer

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Missing keys fall back to an empty string, but requireArguments throws if the fragment has
     * no arguments bundle at all.
     */
    private val venueId by lazy {
        requireArguments()
            .getString("restaurantId", "")
    }

    private val menuId by lazy {
        requireArguments()
            .getString("restaurant", "")
    }

    /**
     * Holds the last toggle passed to onChanged so onViewCreated can check it again after the view
     * exists.
     */
    var observer: BooleanToggle? = null

    override fun onChanged(observer: BooleanToggle) {
        this.observer = observer
        observer.setChecked(true)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // logService and viewModelFactory are filled here, so this must run before onCreate uses
        // logService and before viewModel is first read.
        foodComponent(this).visitCarVenueCatalog(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logService.createTrace(TracesEnum.FOOD_LIST_MENU_AUTO)
        logService.start()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.venueList.apply {
            // The adapter starts empty and handleViewState later clears and refills its items
            // list; the action callback ignores its text.
            adapter = CarVenueCategoryAdapter(mutableListOf(), object : WarningSecondaryAction {
                override fun actionOn(text:String) {
                }
            })
            setMaxItems(PagedListView.ItemCap.UNLIMITED)
            addItemDecoration(SpacingItemDecoration())
            setDayNightStyle(2)
        }

        binding.apply {
            backButton.setOnClickListener {
                parentFragmentManager.popBackStack()
            }

            retryButton.setOnClickListener {
                viewModel.findVenueCatalog(venueId, menuId)
            }
        }

        setupObservers()
        observer?.setChecked(true)
        // Runs after setupObservers so the collectors are in place for the states this request
        // produces; the retry button repeats the same call.
        viewModel.findVenueCatalog(venueId, menuId)
        
        // A null arguments bundle or an absent key both give false.
        val isFromAudioOrder = arguments?.getBoolean("is_from_audio_order", false) ?: false
        
        // The flag is consumed so the menu is opened only once.
        arguments?.remove("is_from_audio_order")
        
        // Opens the menu for the same venue and menu ids right after the catalog request is
        // issued.
        if (isFromAudioOrder) {
            restaurantNavigator().openRestaurantMenu(
                venueId,
                menuId,
                false,
                true
            )
        }
    }

    private fun setupObservers() {
        with(viewModel) {
            // Collection is tied to the view lifecycle, so it pauses below STARTED and ends when
            // the view is destroyed.
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                state.collect(::handleViewState)
            }
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                selections.collect(::handleNavigation)
            }
        }
    }

    private fun handleViewState(state: CarVenueCatalogViewState) {
        when (state) {
            is CarVenueCatalogViewState.CatalogLoaded -> {
                val items = state.items
                binding.apply {
                    progressBar.hide()
                    messageText.isVisible = false
                    logService.stop()
                    // For example, zero items shows the empty state and hides the list; three
                    // items do the reverse.
                    emptyState.isVisible = items.isEmpty()
                    venueList.isVisible = items.isNotEmpty()
                }
                // The cast depends on the adapter set in onViewCreated; the items are replaced in
                // place and the whole list redrawn.
                with(binding.venueList.adapter as CarVenueCategoryAdapter) {
                    this.items.clear()
                    this.items.addAll(items)
                    notifyDataSetChanged()
                }
            }
            is CarVenueCatalogViewState.GenericError -> showMessage(state.message)
            is CarVenueCatalogViewState.RestaurantNotFound -> showMessage(state.message)
            is CarVenueCatalogViewState.Unavailable -> {
                // Message text is left as it was; only the list and empty state are hidden behind
                // the progress bar.
                binding.apply {
                    venueList.hide()
                    emptyState.hide()
                    progressBar.show()
                }
            }
            else -> { }
        }
    }

    private fun handleNavigation(navigation: CarVenueCatalogNavigation) {
        when (navigation) {
            is CarVenueCatalogNavigation.NavigateToProductItem ->
                navigation.catalogId.also { catalogId ->
                    with(restaurantNavigator()) {
                        // Opens the order summary for the chosen catalog id within this fragment's
                        // venue and menu.
                        openOrderSummary(venueId, menuId, catalogId)
                    }
                }
        }
    }

    /**
     * messageId is a string resource id; used for both error states, it hides the progress bar and
     * list and stops the trace.
     */
    fun showMessage(messageId: Int) {
        binding.apply {
            progressBar.hide()
            venueList.hide()
            logService.stop()
            messageText.text = messageText.resources.getString(messageId)
            messageText.isVisible = true
        }
    }
}
