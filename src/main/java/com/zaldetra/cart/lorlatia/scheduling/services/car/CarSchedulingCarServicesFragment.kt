package com.zaldetra.cart.lorlatia.scheduling.services.car

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.scheduling.car.CarSchedulingNavigator
import carlist.MaintenanceServicesAdapter
import com.zaldetra.cart.components.auto.CarAlertFragment
import com.zaldetra.cart.lorlatia.R
import com.zaldetra.cart.lorlatia.databinding.CarSchedulingCarServicesFragmentBinding
import com.zaldetra.cart.lorlatia.model.SchedulingCarInfo
import com.zaldetra.cart.lorlatia.scheduling.services.SchedulingCarServicesViewModel
import com.zaldetra.cart.lorlatia.scheduling.services.SchedulingCarServicesViewModel.SchedulingCarServicesViewState
import com.zaldetra.cart.lorlatia.scheduling.services.adapter.ScheduleCarServicesEntry
import com.zaldetra.cart.utils.viewBinding
import app.di4.ViewModelFactory
import entries.CarSchedulingEntryFactory
import garage.dealer.items.DealerMaintenanceItem
import garage.dealer.items.SelectableItem
import app.lorlatia.di.LorlaTiaComponentProvider
import app.lorlatia.di.LorlaTiaInjector
import javax.inject.Inject
import navigation.requireParentNavigator

/**
 * Lists the maintenance services and open recalls for one car and lets the user select services
 * before continuing.
 */
class CarSchedulingCarServicesFragment : Fragment(R.layout.car_scheduling_car_services_fragment),
    LorlaTiaComponentProvider {

    @Inject
    public lateinit var injectedDependency: ViewModelFactory
    @Inject
    public lateinit var carSchedulingEntryFactory: CarSchedulingEntryFactory

    private val binding: CarSchedulingCarServicesFragmentBinding by viewBinding(CarSchedulingCarServicesFragmentBinding::bind)

    private val viewModel: SchedulingCarServicesViewModel by viewModels { injectedDependency }

    private val adapter by lazy { MaintenanceServicesAdapter() }

    private val carInfo: SchedulingCarInfo by lazy {
        // Read lazily on first use and cached; throws IllegalStateException if the arguments lack
        // the car info, so the fragment must be opened with that key set.
        arguments?.getParcelable(CarSchedulingNavigator.FRAGMENT_ARG_CAR_SOW) ?: error("No car info provided")
    }

     override val injector: LorlaTiaInjector by lazy {
        (requireActivity().application as LorlaTiaComponentProvider).injector
    }

    fun loadData() {
        viewModel.loadData(carInfo)
    }

    fun setLoading(isLoading: Boolean) {
        // The list and the loading frame are never both visible.
        binding.pagedList.visibility = if (isLoading) View.GONE else View.VISIBLE
        binding.frame.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before anything reads viewModel, because the viewModels factory lambda
        // dereferences injectedDependency when the view model is first created.
        injector.injectCarSchedulingCarServicesFragment(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener {
            requireParentNavigator().onBackPressed()
        }
        binding.button.setOnClickListener { viewModel.onContinueClicked() }
        binding.pagedList.apply {
            setDayNightStyle(2)
            isScrollbarFadingEnabled = false
            isVerticalScrollBarEnabled = true
            setAdapter(this@CarSchedulingCarServicesFragment.adapter)
        }

        // Both observers are tied to the view lifecycle, so they stop when the view is destroyed
        // and are registered again with the next view.
        viewModel.state.observe(viewLifecycleOwner) { handleViewState(it) }
        // The continue button's enabled state follows liveServices, not the selection callbacks
        // below.
        viewModel.liveServices.observe(viewLifecycleOwner) { handleContinueButtonState(it) }
        // Runs on every view creation, so a recreated view, for example after returning from the
        // back stack, fetches the services again.
        loadData()
    }

    private fun handleViewState(uiState: SchedulingCarServicesViewState) {
        // Only Loading hides the list; every other state, including errors and navigation, shows
        // it again.
        val isLoading = uiState is SchedulingCarServicesViewState.Loading
        setLoading(isLoading)
        when (uiState) {
            is SchedulingCarServicesViewState.ServicesLoaded -> {
                // Headers are dropped, and recall entries are shown only when hasRecall is true.
                // The null branch in map only keeps the when exhaustive, since headers never reach
                // it.
                adapter.setItems(
                    uiState.entries
                        .filter{ when (it) {
                            is ScheduleCarServicesEntry.HeaderItem -> false
                            is ScheduleCarServicesEntry.Service -> true
                            is ScheduleCarServicesEntry.RecallItem -> it.hasRecall
                        }}
                        .map { entry ->
                            when (entry) {
                                is ScheduleCarServicesEntry.Service -> DealerMaintenanceItem(
                                    serviceItem = entry,
                                    onServiceSelected = this@CarSchedulingCarServicesFragment::onServiceSelected
                                )
                                is ScheduleCarServicesEntry.HeaderItem -> null
                                is ScheduleCarServicesEntry.RecallItem -> SelectableItem(
                                    serviceItem = entry,
                                    onInfoClicked = this@CarSchedulingCarServicesFragment::showRecallDialogInfo
                                )
                            }
                        }
                        .filterNotNull()
                )
            }
            is SchedulingCarServicesViewState.Error -> {
                setLoading(false)
                // Retry repeats the same load with the same car info; OK leaves the screen.
                requireParentNavigator().showCarAlert(
                    title = getString(R.string.car_scheduling_services_error_title),
                    message = getString(R.string.car_scheduling_services_error_message),
                    leftButtonText = getString(R.string.error_retry),
                    rightButtonText = getString(R.string.car_generic_ok_button),
                    onLeftButtonClick = this@CarSchedulingCarServicesFragment::loadData,
                    onRightButtonClick = this@CarSchedulingCarServicesFragment::navigateBack,
                    type = CarAlertFragment.Type.ERROR
                )
            }
            is SchedulingCarServicesViewState.NetworkConnectionError -> {
                setLoading(false)
                requireParentNavigator().showCarAlert(
                    title = getString(R.string.car_scheduling_no_internet_connection_title),
                    message = getString(R.string.car_scheduling_no_internet_connection_message),
                    leftButtonText = getString(R.string.error_retry),
                    rightButtonText = getString(R.string.car_generic_ok_button),
                    onLeftButtonClick = this@CarSchedulingCarServicesFragment::loadData,
                    onRightButtonClick = this@CarSchedulingCarServicesFragment::navigateBack,
                    type = CarAlertFragment.Type.ERROR
                )
            }
            is SchedulingCarServicesViewState.NavigateToDealersMap -> {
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

    private fun handleContinueButtonState(enabled: Boolean) {
        binding.button.isEnabled = enabled
    }

    private fun onServiceSelected(item: ScheduleCarServicesEntry.Service) {
        viewModel.selectService(item)
    }

    private fun showRecallDialogInfo() {
        // Information only, with a single acknowledge button and no further action.
        requireParentNavigator().showCarAlert(
            title = getString(R.string.car_garage_list_car_recalls),
            message = getString(R.string.car_garage_list_car_scheduling_recall_negative_case_dialog_message),
            leftButtonText = getString(R.string.car_generic_ok_button),
            type = CarAlertFragment.Type.INFO_ICON
        )
    }
}
