/*
 * Shows the services available for the car passed in the navigation arguments, lets the user
 * select them, and then opens the dealer map. onViewCreated wires the toolbar, the continue button
 * and the list, observes the view model's state and liveServices, and then calls loadData with
 * navArgs.car. Each state drives the screen: loaded entries go to the adapter, the navigate state
 * passes the car with its chosen services to the map, and errors show dialogs whose confirm
 * retries loadData and whose cancel navigates up.
 */
package com.zaldetra.cart.lorlatia.scheduling.services

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import ui.support.CartBrandFinder
import com.zaldetra.cart.http.interceptor.requestHandler.errors.CartDetailedHttpError
import com.zaldetra.cart.lorlatia.R
import com.zaldetra.cart.lorlatia.databinding.SchedulingCarServicesFragmentBinding
import com.zaldetra.cart.lorlatia.host.DealerFlowType
import com.zaldetra.cart.lorlatia.scheduling.services.SchedulingCarServicesViewModel.UiState as SchedulingCarServicesViewState
import com.zaldetra.cart.utils.CodeInformationErrorEnum
import com.zaldetra.cart.utils.viewBinding
import app.ui.decor.TopSpacingDecoration
import app.di4.ViewModelFactory
import app.ui.showDialog
import app.ui.showErrorAlert
import injection.requireDealerInjector
import java.util.Locale
import javax.inject.Inject
import app.lorlatia.ActionSchedulingCarServicesFragmentToLorlaTiaMapFragment
import app.lorlatia.SchedulingCarServicesFragmentArgs
import garage.schedule.ScheduleCarServicesAdapter
import com.zaldetra.cart.lorlatia.model.copy
import garage.schedule.ServiceListItem

class SchedulingCarServicesFragment : Fragment(R.layout.scheduling_car_services_fragment) {

    /**
     * The viewModels factory lambda reads this, so it must be injected before viewModel is first
     * accessed.
     */
    @Inject lateinit var serviceData: ViewModelFactory

    private val navArgs by navArgs<SchedulingCarServicesFragmentArgs>()

    private val binding by viewBinding(SchedulingCarServicesFragmentBinding::bind)
    private val viewModel: SchedulingCarServicesViewModel by viewModels { serviceData }
    /**
     * The adapter is lazy and owned by the fragment, so one instance is reused if the view is
     * recreated; its callbacks send recall taps and service selections back here.
     */
    private val schedulingAdapter by lazy {
        ScheduleCarServicesAdapter(::showRecallBottomSheet, ::onServiceSelected)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This runs before onViewCreated, so serviceData is set by the time viewModel is created
        // there.
        requireDealerInjector(this).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        binding.continueButton.setOnClickListener { viewModel.navigateToDealersMap() }
        binding.recyclerView.apply {
            adapter = schedulingAdapter
            addItemDecoration(TopSpacingDecoration())
        }

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so binding
        // is only touched while a view exists.
        viewModel.state.observe(viewLifecycleOwner) { handleViewState(it) }
        viewModel.liveServices.observe(viewLifecycleOwner) { handleContinueButtonState(it) }

        // This runs on every view creation, so data is requested again when the view is rebuilt.
        viewModel.loadData(navArgs.car)
    }

    private fun onServiceSelected(serviceItem: ServiceListItem.ServiceItem) {
        viewModel.selectService(serviceItem)
    }

    private fun showRecallBottomSheet() {
        SchedulingCarServiceRecallBottomSheet().show(parentFragmentManager, null)
    }

    private fun handleViewState(state: SchedulingCarServicesViewState) {
        // Only the Loading state shows the overlay; every other state hides it before its branch
        // runs.
        val loading = state is SchedulingCarServicesViewState.Loading
        binding.loadingLayout.visibility = if (loading) View.VISIBLE else View.GONE
        when (state) {
            is SchedulingCarServicesViewState.ServicesLoaded -> schedulingAdapter.submitList(state.entries)
            is SchedulingCarServicesViewState.NavigateToDealersMap -> {
                // Builds the map argument from navArgs.car, with the recall and selected service
                // taken from the state.
                val schedulingCarInfo = navArgs.car
                    .copy(recallService = state.recallService, selectedService = state.selectedService)
                val actionSchedulingToDealerMapFragmentArgs =
                    ActionSchedulingCarServicesFragmentToLorlaTiaMapFragment(
                        DealerFlowType.SERVICE_SCHEDULING,
                        schedulingCarInfo
                    )
                findNavController().navigate(actionSchedulingToDealerMapFragmentArgs)
            }
            is SchedulingCarServicesViewState.Error -> {
                // Only CartDetailedHttpError shows an alert; any other error type leaves the
                // screen unchanged.
                if (state.error is CartDetailedHttpError) {
                    // This stays null when httpError is null, and the alert then gets no detail
                    // text.
                    var websiteTitle: String? = null
                    state.error.httpError?.let {
                        // Locale.ROOT makes the uppercasing independent of the device language;
                        // the brand, this screen's error code and the HTTP status fill the
                        // error_screen2 string.
                        val brandName = CartBrandFinder.findCartBrand().brandName.uppercase(Locale.ROOT)
                        val codeError =
                            CodeInformationErrorEnum.Companion.fromScreenOrigin("SchedulingCarServicesFragment")
                        websiteTitle = getString(
                            R.string.error_screen2,
                            brandName,
                            codeError,
                            state.error.httpError?.status.toString()
                        )
                    }
                    showErrorAlert(
                        onCancelClicked = {
                            findNavController().navigateUp()
                        }, onConfirmClicked = {
                            viewModel.loadData(navArgs.car)
                        },
                        fragment = this,
                        detail = websiteTitle
                    )
                }
            }
            is SchedulingCarServicesViewState.NetworkConnectionError -> {
                // A network failure offers the same retry and back choices as the HTTP error
                // alert.
                showDialog(
                    onConfirmClicked = { viewModel.loadData(navArgs.car) },
                    onCancelClicked = { findNavController().navigateUp() }
                )
            }
            is SchedulingCarServicesViewState.Loading -> Unit // handled earlier
        }
    }

    /**
     * Driven by liveServices, so the view model decides when continuing is allowed.
     */
    private fun handleContinueButtonState(enabled: Boolean) {
        binding.continueButton.isEnabled = enabled
    }
}
