/*
 * Shows the user's cars as a selectable list for scheduling, driven by states from
 * SchedulingGarageViewModel. Dependencies come from a component that the parent fragment supplies,
 * and they are injected in onAttach, so the view model factory is ready before onViewCreated first
 * reads viewModel. onViewCreated sets up the list, observes the UI state and starts the first
 * fetch. handleViewState then turns each state into loading visibility, list contents, an alert or
 * navigation through the parent navigator, and the alert buttons call back into fetchCars or
 * navigateBack.
 */
package com.zaldetra.cart.lorlatia.scheduling.car

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.zaldetra.cart.components.auto.CarAlertFragment
import com.zaldetra.cart.garage.Car
import com.zaldetra.cart.lorlatia.R
import com.zaldetra.cart.lorlatia.databinding.CarSchedulingGarageFragmentBinding
import com.zaldetra.cart.lorlatia.scheduling.garage.SchedulingGarageViewModel
import com.zaldetra.cart.lorlatia.scheduling.garage.GarageUiState as SchedulingGarageViewState
import com.zaldetra.cart.utils.viewBinding
import app.ui.decor.TopSpacingDecoration
import app.lorlatia.di.LorlaTiaComponentProvider
import app.lorlatia.di.LorlaTiaInjector
import app.listener.ContextHolder
import animation.CameraAnimator
import app.lorlatia.di.LorlaTiaInjectorImpl
import car.garage.items.CarGarageEntryItem
import car.garage.items.CarSimpleTextItem
import navigation.requireParentNavigator
import adapters.CampaignsAdapter as EntryAdapter
import app.di4.ViewModelFactory
import javax.inject.Inject

class CarSchedulingGarageFragment :
    Fragment(R.layout.car_scheduling_garage_fragment), LorlaTiaComponentProvider {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var contextHolder: ContextHolder

    private val binding by viewBinding(CarSchedulingGarageFragmentBinding::bind)

    /**
     * viewModels resolves lazily on first access, so viewModelFactory must already be injected by
     * then; onAttach runs before onViewCreated, which keeps that order.
     */
    private val viewModel: SchedulingGarageViewModel by viewModels { viewModelFactory }

    private val adapter by lazy { EntryAdapter() }

    /**
     * requireParentFragment throws if this fragment has no parent fragment, and the cast throws if
     * the parent does not implement LorlaTiaComponentProvider; lazy keeps the first injector for
     * later calls.
     */
    private val injectorLazy = lazy { (requireParentFragment() as LorlaTiaComponentProvider).injector() }

    override fun injector(): LorlaTiaInjector = injectorLazy.value

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs after super.onAttach so the fragment is attached and requireParentFragment can find
        // its parent.
        injector().injectCarSchedulingGarageFragment(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener { navigateBack() }
        binding.pagedListView.apply {
            setDayNightStyle(2)
            setScrollbarFadingEnabled(false)
            isVerticalScrollBarEnabled = true
            setAdapter(this@CarSchedulingGarageFragment.adapter)
            addItemDecoration(TopSpacingDecoration())

        }
        // Bound to viewLifecycleOwner so state callbacks stop when the view is destroyed and do
        // not touch a stale binding.
        viewModel.uiState.observe(viewLifecycleOwner, Observer(::handleViewState))
        // Runs on every view creation, so returning to this screen fetches the cars again.
        viewModel.fetchCars()
    }

    /**
     * The two views are shown one at a time: setLoading(true) hides the list and shows layout, and
     * setLoading(false) does the reverse.
     */
    private fun setLoading(isLoading: Boolean) {
        binding.pagedListView.isVisible = isLoading.not()
        binding.layout.isVisible = isLoading
    }

    private fun handleViewState(state: SchedulingGarageViewState) {
        when (state) {
            is SchedulingGarageViewState.Success -> {
                val factory = contextHolder
                val onSelected: (Car) -> Unit = ::onCarSelected
                // Each car becomes one entry keyed by its id, and tapping it calls onCarSelected.
                val entries = state.cars.map {
                    CarGarageEntryItem<Car>(CarGarageEntryItem.CarGarageEntryViewData(it.id), it, onSelected)
                }
                val simpleText =
                    CarSimpleTextItem(CarSimpleTextItem.CarSimpleTextEntryViewData(factory.context.getString(R.string.car_scheduling_garage_title)))
                // The title item is added after the car entries, so with 3 cars the list has 4
                // items and the title is at index 3.
                val itemList = buildList {
                    addAll(entries)
                    add(simpleText)
                }
                adapter.submitItems(itemList)
                setLoading(false)
            }
            is SchedulingGarageViewState.Loading -> setLoading(true)
            is SchedulingGarageViewState.HasNoCars -> {
                // The alert has an empty second button label and a no-op second action; only the
                // first button does anything, which is navigating back.
                setLoading(false)
                requireParentNavigator().showCarAlert(
                    getString(R.string.car_scheduling_garage_empty_title),
                    getString(R.string.car_scheduling_garage_empty_description),
                    getString(R.string.car_scheduling_alert_cta_text),
                    "",
                    ::navigateBack,
                    {},
                    CarAlertFragment.Type.WARNING
                )
            }
            is SchedulingGarageViewState.NavigateToCarInformation -> requireParentNavigator().navigateToCarInformation(state.car)
            is SchedulingGarageViewState.Error -> {
                setLoading(false)
                // The first button retries the fetch and the second goes back; the network-error
                // branch below uses the same actions with different texts.
                requireParentNavigator().showCarAlert(
                    getString(R.string.car_scheduling_common_unknown_error_title),
                    getString(R.string.car_scheduling_common_unknown_error_subtitle),
                    getString(R.string.car_scheduling_dialog_error_network_cta_text),
                    getString(R.string.car_scheduling_alert_cta_text),
                    { fetchCars() },
                    ::navigateBack,
                    CarAlertFragment.Type.ERROR
                )
            }
            is SchedulingGarageViewState.NetworkConnectionError -> {
                setLoading(false)
                requireParentNavigator().showCarAlert(
                    getString(R.string.car_scheduling_dialog_error_network_title),
                    getString(R.string.car_scheduling_dialog_error_network_subtitle),
                    getString(R.string.car_scheduling_dialog_error_network_cta_text),
                    getString(R.string.car_scheduling_alert_cta_text),
                    { fetchCars() },
                    ::navigateBack,
                    CarAlertFragment.Type.ERROR
                )
            }
            else -> Unit
        }
    }

    /**
     * Navigates directly rather than through the view model, the same call that the
     * NavigateToCarInformation state makes.
     */
    private fun onCarSelected(car: Car) {
        requireParentNavigator().navigateToCarInformation(car)
    }

    private fun fetchCars() {
        viewModel.fetchCars()
    }

    private fun navigateBack() {
        requireParentNavigator().popBackStack()
    }

}
