/*
 * Shows a searchable list of fuel stations for the partner type passed in the navigation
 * arguments. onAttach injects the view model factory and analytics before the view exists.
 * onViewCreated then wires the debounced search box, the back button, the FAB and the list's item
 * callbacks, and observes the view model's state and items before starting the fetch. Loading and
 * Empty states switch the layouts directly, while showItems hides the loader and either shows the
 * empty text or refills the adapter.
 */
package com.zaldetra.cart.velmetro.shell.fuel.fuellist.mobile

import app.di4.ViewModelFactory
import app.di.findFuelShellInjector
import app.map.charging2.FuelStationsListFragmentArgs
import app.map.charging2.FromFuelStationListToPumpCode
import com.zaldetra.cart.velmetro.shell.fuel.fuellist.FuelListState
import app.analytics3.AnalyticsContract
import app.analytics3.trackFuelSearchWithTicketList
import app.analytics3.trackGasStationSelected
import ui.hide
import app.ui.openUri
import ui.show
import com.zaldetra.cart.extensions.doOnDebouncedTextChanged
import com.zaldetra.cart.velmetro.shell.R
import com.zaldetra.cart.velmetro.shell.databinding.FuelStationsListFragmentBinding
import com.zaldetra.cart.velmetro.shell.fuel.fuellist.FuelStationsListViewModel
import com.zaldetra.cart.velmetro.shell.fuel.fuellist.adapter.FuelStationListAdapter
import com.zaldetra.cart.map.domain.models.BaseItem
import com.zaldetra.cart.utils.viewBinding
import android.content.Context
import android.location.Location
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject

class FuelStationsListFragment : Fragment(R.layout.fuel_stations_list_fragment) {

    @Inject lateinit var viewModelFactory: ViewModelFactory
    @Inject lateinit var analytics: AnalyticsContract

    private val viewBinding: FuelStationsListFragmentBinding by viewBinding(FuelStationsListFragmentBinding::bind)

    /**
     * Created lazily through the injected factory, so it must not be read before onAttach has run
     * the injector.
     */
    private val viewModel: FuelStationsListViewModel by viewModels { viewModelFactory }

    /** The view model as the search field's merged text watcher reads it. */
    @JvmField
    val viewModelLazy: Lazy<FuelStationsListViewModel> = lazy { viewModel }

    private val navArgs by navArgs<FuelStationsListFragmentArgs>()

    /**
     * Injection happens here because the lateinit factory is read by the viewModels delegate on
     * first access; reading it before this point would throw.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        findFuelShellInjector(this).injectFuelStationsList(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(viewBinding) {
        super.onViewCreated(view, savedInstanceState)

        // Search text reaches filterItems only through the debounced listener, which runs in the
        // fragment's lifecycleScope with a duration of 500.
        searchInput.doOnDebouncedTextChanged(
            lifecycleScope = lifecycleScope,
            debounceDuration = 500,
            action = { text -> viewModel.filterItems(text) }
        )

        backButton.setOnClickListener { findNavController().navigateUp() }

        fab.setOnClickListener {
            analytics.trackFuelSearchWithTicketList()

            val directions = FuelStationsListFragmentDirections.actionOpenFuelListFile()
            findNavController().navigate(directions)
        }

        with(recyclerView) {
            layoutManager = LinearLayoutManager(context)

            // onItemClick and onNavigateClick behave the same: each logs the station's partner
            // type name and navigates to the pump code screen with the tapped item. onCallClick
            // instead opens the item's geo URI.
            adapter = FuelStationListAdapter().apply {
                onItemClick = { item ->
                    analytics.trackGasStationSelected(item.partnerTypeName)

                    val directions = FromFuelStationListToPumpCode(selectedChargingStation = item)
                    findNavController().navigate(directions)
                }
                onNavigateClick = { item ->
                    analytics.trackGasStationSelected(item.partnerTypeName)
                    val directions = FromFuelStationListToPumpCode(selectedChargingStation = item)
                    findNavController().navigate(directions)
                }
                onCallClick = { item ->
                    requireContext().openUri(item.toGeoUri())

                    val mLocation = Location("my_provider").apply {
                        latitude = item.address.coordinates.latitude
                        longitude = item.address.coordinates.longitude
                    }
                }
            }
        }
        // Only Loading and Empty change visibility here; every other state falls to Unit. The
        // results layout is shown by showItems when the items stream emits a non-empty list.
        viewModel.state.observe(
            viewLifecycleOwner,
            {
                return@observe when (it) {
                    is FuelListState.Loading -> {
                        hide(emptyText)
                        hide(resultsLayout)
                        show(loadingLayout)
                    }
                    is FuelListState.Empty -> {
                        hide(resultsLayout)
                        hide(loadingLayout)
                        show(emptyText)
                    }
                    else -> Unit
                }
            }
        )
        // Both observers are registered before fetchItems starts. Because they are bound to
        // viewLifecycleOwner, they detach when the view is destroyed.
        viewModel.items.observe(viewLifecycleOwner, ::showItems)
        // The partnerType navigation argument selects which stations the view model fetches.
        viewModel.fetchItems(navArgs.partnerType)
    }

    /**
     * The loader is hidden on every emission. For example, a filter that matches nothing gives an
     * empty list, which hides resultsLayout and shows emptyText; a list of three stations shows
     * the results and replaces the adapter rows with those three.
     */
    fun showItems(items: List<BaseItem>) = with(viewBinding) {
        hide(loadingLayout)
        if (items.isEmpty()) {
            hide(resultsLayout)
            show(emptyText)
        } else {
            show(resultsLayout)
            hide(emptyText)
            (recyclerView.adapter as FuelStationListAdapter).apply {
                this.items.clear()
                this.items.addAll(items)
                notifyDataSetChanged()
            }
        }
    }
}
