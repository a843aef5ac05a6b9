/*
 * Shows a car's maintenance services and open recalls during scheduling, lets the user pick
 * services, and moves on to the next step. On attach the fragment injects itself through the
 * application's injector, then onViewCreated wires the toolbar, continue button and list, observes
 * the view model's state and liveServices flag, and requests data for the car from its arguments.
 * Each state either toggles loading, fills the list, shows an error alert with retry, or navigates
 * forward through the parent navigator.
 */
package com.zaldetra.cart.lorlatia.scheduling.services.car

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.scheduling.car.CarSchedulingNavigator
import adapters.CampaignsAdapter as MaintenanceServicesAdapter
import com.zaldetra.cart.components.auto.CarAlertFragment
import com.zaldetra.cart.lorlatia.R
import com.zaldetra.cart.lorlatia.databinding.CarSchedulingCarServicesFragmentBinding
import com.zaldetra.cart.lorlatia.model.SchedulingCarInfo
import com.zaldetra.cart.lorlatia.scheduling.services.SchedulingCarServicesViewModel
import com.zaldetra.cart.lorlatia.scheduling.services.SchedulingCarServicesViewModel.UiState as SchedulingCarServicesViewState
import garage.schedule.ServiceListItem as ScheduleCarServicesEntry
import com.zaldetra.cart.utils.viewBinding
import app.di4.ViewModelFactory
import garage.dealer.items.CarSchedulingEntryFactory
import garage.dealer.items.DealerMaintenanceItem
import garage.dealer.items.SelectableItem
import app.lorlatia.di.LorlaTiaComponentProvider
import app.lorlatia.di.LorlaTiaInjector
import javax.inject.Inject
import navigation.requireParentNavigator

class CarSchedulingCarServicesFragment : Fragment(R.layout.car_scheduling_car_services_fragment),
    LorlaTiaComponentProvider {

    /**
     * Used as the factory behind viewModels, so it must be injected in onAttach before viewModel
     * is first read in onViewCreated.
     */
    @Inject
    public lateinit var injectedDependency: ViewModelFactory
    @Inject
    public lateinit var carSchedulingEntryFactory: CarSchedulingEntryFactory

    /**
     * Bound to the fragment's view, so setLoading and the state handlers depend on the view
     * existing.
     */
    private val binding: CarSchedulingCarServicesFragmentBinding by viewBinding(CarSchedulingCarServicesFragmentBinding::bind)

    private val viewModel: SchedulingCarServicesViewModel by viewModels { injectedDependency }

    private val adapter by lazy { MaintenanceServicesAdapter() }

    /**
     * Read once on first use, which is the first loadData call; a missing argument throws
     * IllegalStateException then.
     */
    private val carInfo: SchedulingCarInfo by lazy {
        arguments?.getParcelable("scheduling_car_info") // the key CarSchedulingFragment.navigateToCarServices puts it under
             ?: error("No car info provided")
    }

    /**
     * Throws ClassCastException if the application does not implement LorlaTiaComponentProvider,
     * and requires the fragment to be attached to an activity.
     */
    private val lazyInjector: LorlaTiaInjector by lazy {
        (requireActivity().application as LorlaTiaComponentProvider).injector()
    }

    override fun injector(): LorlaTiaInjector = lazyInjector

    /**
     * Also passed as the retry action of both error alerts, so a retry reloads the same car.
     */
    fun loadData() {
        viewModel.loadData(carInfo)
    }

    /**
     * Shows either the list or the frame view, never both.
     */
    fun setLoading(isLoading: Boolean) {
        binding.pagedList.visibility = if (isLoading) View.GONE else View.VISIBLE
        binding.frame.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs after super.onAttach and before any view model access, so both injected fields are
        // set before viewModels needs the factory.
        injector().injectCarSchedulingCarServicesFragment(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener {
            requireParentNavigator().onBackPressed()
        }
        binding.button.setOnClickListener { viewModel.navigateToDealersMap() }
        binding.pagedList.apply {
            setDayNightStyle(2)
            isScrollbarFadingEnabled = false
            isVerticalScrollBarEnabled = true
            setAdapter(this@CarSchedulingCarServicesFragment.adapter)
        }

        // Observers are tied to the view lifecycle, so they stop when the view is destroyed and
        // are added again when it is recreated.
        viewModel.state.observe(viewLifecycleOwner) { handleViewState(it) }
        viewModel.liveServices.observe(viewLifecycleOwner) { handleContinueButtonState(it) }
        loadData()
    }

    private fun handleViewState(uiState: SchedulingCarServicesViewState) {
        val isLoading = uiState is SchedulingCarServicesViewState.Loading
        setLoading(isLoading)
        when (uiState) {
            is SchedulingCarServicesViewState.ServicesLoaded -> {
                // Headers are dropped, service items are always kept, and recall items are kept
                // only when hasRecall is true. For example, Header, Service,
                // Recall(hasRecall=false), Recall(hasRecall=true) becomes DealerMaintenanceItem,
                // SelectableItem. The null branches in map cannot be reached after the filter, and
                // filterNotNull removes any that are.
                adapter.setItems(
                    uiState.entries
                        .filter{ when (it) {
                            is ScheduleCarServicesEntry.HeaderItem -> false
                            is ScheduleCarServicesEntry.ServiceItem -> true
                            is ScheduleCarServicesEntry.RecallItem -> it.hasRecall
                            else -> false
                        }}
                        .map { entry ->
                            when (entry) {
                                is ScheduleCarServicesEntry.ServiceItem -> DealerMaintenanceItem(
                                    entry,
                                    this@CarSchedulingCarServicesFragment::onServiceSelected
                                )
                                is ScheduleCarServicesEntry.HeaderItem -> null
                                is ScheduleCarServicesEntry.RecallItem -> SelectableItem(
                                    entry,
                                    this@CarSchedulingCarServicesFragment::showRecallDialogInfo
                                )
                                else -> null
                            }
                        }
                        .filterNotNull()
                )
            }
            is SchedulingCarServicesViewState.Error -> {
                setLoading(false)
                // The button texts and actions are paired by position: retry reruns loadData and
                // OK goes back.
                requireParentNavigator().showCarAlert(
                    getString(R.string.car_scheduling_services_error_title),
                    getString(R.string.car_scheduling_services_error_message),
                    getString(R.string.error_retry),
                    getString(R.string.car_generic_ok_button),
                    this@CarSchedulingCarServicesFragment::loadData,
                    this@CarSchedulingCarServicesFragment::navigateBack,
                    CarAlertFragment.Type.ERROR
                )
            }
            is SchedulingCarServicesViewState.NetworkConnectionError -> {
                setLoading(false)
                requireParentNavigator().showCarAlert(
                    getString(R.string.car_scheduling_no_internet_connection_title),
                    getString(R.string.car_scheduling_no_internet_connection_message),
                    getString(R.string.error_retry),
                    getString(R.string.car_generic_ok_button),
                    this@CarSchedulingCarServicesFragment::loadData,
                    this@CarSchedulingCarServicesFragment::navigateBack,
                    CarAlertFragment.Type.ERROR
                )
            }
            is SchedulingCarServicesViewState.NavigateToDealersMap -> {
                // Reached after the continue button calls viewModel.navigateToDealersMap, and
                // forwards the state's payload to the next screen.
                requireParentNavigator().navigateToCarSchedulingInfo(uiState.scheduleCarInfo)
            }
            is SchedulingCarServicesViewState.Loading -> {
                // do nothing
            }
        }
    }

    private fun navigateBack() {
        requireParentNavigator().onBackPressed()
    }

    /**
     * Follows the boolean published by liveServices.
     */
    private fun handleContinueButtonState(enabled: Boolean) {
        binding.button.isEnabled = enabled
    }

    /**
     * Only forwards the choice to the view model, which owns the selection state.
     */
    private fun onServiceSelected(item: ScheduleCarServicesEntry.ServiceItem) {
        viewModel.selectService(item)
    }

    /**
     * Used as the click action for recall rows; the second button text is empty and both actions
     * do nothing.
     */
    private fun showRecallDialogInfo() {
        requireParentNavigator().showCarAlert(
                    getString(R.string.car_garage_list_car_recalls),
                    getString(R.string.car_garage_list_car_scheduling_recall_negative_case_dialog_message),
                    getString(R.string.car_generic_ok_button),
                    "",
                    {},
                    {},
                    CarAlertFragment.Type.INFO_ICON
                )
    }
}
