/*
 * Shows the user's cars for scheduling and lets them pick one or register a new one. The fragment
 * only renders and routes: it starts a fetch on the view model, observes its UI state to fill the
 * adapter, toggle progress, navigate or show error dialogs, and observes a separate flag that
 * enables the continue button. Taps on cars are handled inside the view model's state via
 * CarSelectionHandler, and continue asks the view model to emit NavigateToCarInformation, which
 * comes back through the same state observer. Dependency injection in onAttach must run before
 * either view model lazy is read.
 */
package com.zaldetra.cart.lorlatia.scheduling.garage

import app.ui.findParentNavController
import app.ui.showDialog
import app.ui.showErrorAlert
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController
import ui.support.CartBrandFinder.findCartBrand
import com.zaldetra.cart.garage.Car
import com.zaldetra.cart.http.interceptor.requestHandler.errors.CartDetailedHttpError
import com.zaldetra.cart.lorlatia.R
import com.zaldetra.cart.lorlatia.databinding.SchedulingGarageFragmentBinding
import com.zaldetra.cart.utils.CodeInformationErrorEnum
import com.zaldetra.cart.utils.viewBinding
import app.ui.decor.TopSpacingDecoration
import app.di4.ViewModelFactory
import injection.requireDealerInjector
import javax.inject.Inject
import navigation.navigateIfDestinationExists
import schedule.garage.CarSelectionAdapter
import schedule.garage.ScheduleCarInformationArgs
import schedule.garage.UpdateCarInformationArgs
import java.util.Locale
import com.zaldetra.cart.lorlatia.scheduling.garage.GarageUiState as SchedulingGarageViewState

class SchedulingGarageFragment : Fragment(R.layout.scheduling_garage_fragment) {
    private val binding by viewBinding(
        SchedulingGarageFragmentBinding::bind
    )
    /**
     * Built once per fragment and kept across view recreations; the result of the factory is cast
     * to CarSelectionAdapter so submitList is available.
     */
    private val schedulingAdapter by lazy { SchedulingGarageAdapterFactory(this).invoke() as CarSelectionAdapter }

    /**
     * The factory is read only on first access, which happens after onAttach has injected it.
     */
    private val viewModel by viewModels<SchedulingGarageViewModel> { viewModelFactory }

    /** The view model's lazy, for the R8-moved Java adapter factory; the same instance as [viewModel]. */
    @JvmField
    val viewModelDelegate: Lazy<SchedulingGarageViewModel> = viewModels { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The flag picks the destination: true goes to UpdateCarInformationArgs, false to
     * ScheduleCarInformationArgs. For example, the join button passes no car and true, so it opens
     * the update form with a null car.
     */
    fun navigateToCar(carForUpdate: Car? = null, isNewCarForParkingProgram: Boolean = false) {
        if (isNewCarForParkingProgram) {
            findNavController().navigateIfDestinationExists(
                UpdateCarInformationArgs(carForUpdate)
            )
        } else {
            findNavController().navigateIfDestinationExists(
                ScheduleCarInformationArgs(carForUpdate)
            )
        }
    }

    /**
     * Progress bar and content group are always shown in opposite states.
     */
    private fun setLoading(isLoading: Boolean) {
        binding.progressBar.isVisible = isLoading
        binding.contentGroup.isVisible = isLoading.not()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must happen before onViewCreated reads viewModel, since the viewModels lazies need
        // viewModelFactory.
        requireDealerInjector().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener {
            findParentNavController()?.popBackStack()
        }
        // Continue goes on with the checked car; the other button registers a new car.
        binding.continueButton.setOnClickListener {
            viewModel.navigateToCarInformation()
        }
        binding.joinProgramButton.setOnClickListener {
            navigateToCar(isNewCarForParkingProgram = true)
        }

        binding.carsRecyclerView.adapter = schedulingAdapter
        val carsList = binding.carsRecyclerView
        // The adapter outlives the view, so it is detached when the view lifecycle ends and set
        // again on the next view creation.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                carsList.adapter = null
            }
        })
        binding.carsRecyclerView.addItemDecoration(TopSpacingDecoration())

        viewModel.uiState.observe(viewLifecycleOwner) { uiState ->
            when (uiState) {
                is SchedulingGarageViewState.Success -> {
                    schedulingAdapter.submitList(uiState.cars)
                    setLoading(false)
                }
                is SchedulingGarageViewState.NavigateToCarInformation -> navigateToCar(uiState.car)
                is SchedulingGarageViewState.HasNoCars -> {
                    // An empty garage skips the list and sends the user straight to new-car
                    // registration, as the join button does.
                    navigateToCar(isNewCarForParkingProgram = true)
                }
                is SchedulingGarageViewState.Loading -> setLoading(true)
                is SchedulingGarageViewState.Error -> {
                    val error = uiState.error
                    var contentMessage: String? = null

                    // Only detailed HTTP errors are reported to the user
                    if (error is CartDetailedHttpError) {
                        // Without an HTTP error body the alert still shows, but with a null detail
                        // message.
                        if (error.httpError != null) {
                            val brandName = findCartBrand().brandName.uppercase(Locale.ROOT)
                            // The error code is derived from this fragment's class simple name.
                            val codeInformationErrorEnum = CodeInformationErrorEnum.Companion.fromScreenOrigin(this@SchedulingGarageFragment::class.java.simpleName)
                            contentMessage = getString(R.string.message_network_error, brandName, codeInformationErrorEnum, error.httpError?.status.toString())
                        }

                        showErrorAlert(
                            onCancelClicked = { findParentNavController()?.popBackStack() },
                            onConfirmClicked = { viewModel.fetchCars() },
                            fragment = this,
                            detail = contentMessage
                        )
                    }
                    // Errors that are not CartDetailedHttpError show no alert; the progress bar is
                    // still hidden.
                    setLoading(false)
                }

                is SchedulingGarageViewState.NetworkConnectionError -> {
                    // First callback retries the fetch, second leaves the screen.
                    showDialog(
                        this,
                        { viewModel.fetchCars() },
                        { findParentNavController()?.popBackStack() },
                        4
                    )

                    setLoading(false)
                }
                else -> Unit
            }
        }
        // Not a progress indicator: this flag is true when a car is checked, enabling continue.
        viewModel.loading.observe(viewLifecycleOwner) { isEnabled ->
            binding.continueButton.isEnabled = isEnabled
        }
        // Runs on every view creation, so returning to this screen reloads the cars.
        viewModel.fetchCars()
    }
}
