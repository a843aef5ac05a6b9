/*
 * Lists a user's pending cars and lets them register them once a terms checkbox is ticked. The
 * view-model factory is injected in onAttach, and the view model is built from it on first use.
 * onViewCreated wires the buttons and checkbox, observes the state and registration-progress
 * LiveData, and then asks the view model to load pending cars. Each state first refreshes the
 * submit button. It then either fills the list, moves on with the cars still to register, offers a
 * retry warning, or shows a bottom sheet.
 */
package com.zaldetra.cart.legal.aldavo.garage.pendingcars

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.zaldetra.cart.components.CartWarning
import com.zaldetra.cart.http.NoConnectivityException
import com.zaldetra.cart.legal.aldavo.R
import com.zaldetra.cart.legal.aldavo.databinding.AldavoPendingCarsRegisterFragmentBinding
import com.zaldetra.cart.legal.aldavo.garage.interaction.PendingRegisterCars
import com.zaldetra.cart.legal.aldavo.garage.pendingcars.AldavoPendingCarsRegisterViewModel.PendingCarsState
import com.zaldetra.cart.utils.viewBinding
import app.di4.ViewModelFactory
import javax.inject.Inject
import jobs.DependencyInjector
import navigation.navigateIfDestinationExists
import app.ui.showBottomSheetAlert
import adapters.CampaignsAdapter
import app.htmlview.OnHtmlLinkClickListener
import warning.showConfirmWarningDefaults
import warning.showPositiveWarningDefault

internal class AldavoPendingCarsRegisterFragment : Fragment(R.layout.aldavo_pending_cars_register_fragment) {
    @Inject
    lateinit var tracker: ViewModelFactory

    /**
     * The viewModels delegate only reads tracker on first access, so injection in onAttach must
     * already have run.
     */
    private val viewModel: AldavoPendingCarsRegisterViewModel by viewModels { tracker }
    val binding by viewBinding(AldavoPendingCarsRegisterFragmentBinding::bind)
    private val carsAdapter by lazy { CampaignsAdapter() }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This runs in onAttach, which comes before onViewCreated, so tracker is set before the
        // first access to viewModel.
        DependencyInjector.get(this)
            .inject(this)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is attached before states are observed, so the first PendingCarsFound list
        // has a RecyclerView to render into.
        binding.recyclerView.adapter = carsAdapter
        with(binding) {
            toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
            closeIcon.setOnClickListener { findNavController().popBackStack() }
            primaryButton.setOnClickListener { viewModel.registerSelectedCars() }
            secondaryButton.setOnClickListener { findNavController().popBackStack() }
            // Enablement is recomputed when the checkbox toggles and whenever a new state arrives.
            confirmCheckBox.setOnCheckedChangeListener { _, isChecked -> updateSubmitEnabled(isChecked) }
            termsText.setOnHtmlLinkClickListener(OnHtmlLinkClickListener { findNavController().navigate(R.id.action_to_aldavo_terms) })
        }
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so the
        // handlers only touch binding while it exists.
        viewModel.state.observe(viewLifecycleOwner, ::handleStates)
        viewModel.registerInProgress.observe(viewLifecycleOwner, ::handleLoading)
        viewModel.findPendingCars()
    }

    /**
     * This wrapper exists so it can be passed as a function reference, acting as the retry action
     * of both warnings.
     */
    private fun findPendingCars() {
        viewModel.findPendingCars()
    }

    private fun handleStates(state: PendingCarsState) {
        // This runs before the branch, so every state, errors included, re-checks the button
        // against the current pending cars.
        updateSubmitEnabled(binding.confirmCheckBox.isChecked)
        when (state) {
            is PendingCarsState.PendingCarsFound -> {
                // Each row's callback sends its own vehicle to viewModel.registerCar.
                val items = state.cars.map { CarItem(it) { vehicle -> viewModel.registerCar(vehicle) } }
                carsAdapter.submitList(items)
            }
            is PendingCarsState.CarsRemainingToRegister -> {
                // The remaining cars are wrapped in PendingRegisterCars and passed as the
                // navigation argument.
                val action = AldavoPendingCarsRegisterFragmentDirections.actionToAldavoRegisterCarFragment(PendingRegisterCars(state.cars))
                findNavController().navigateIfDestinationExists(action)
            }
            is PendingCarsState.ErrorWhileFindPendingCars -> {
                // A NoConnectivityException gets the confirm-style warning and any other error
                // gets the positive-style one. Both retry through findPendingCars.
                if (state.error is NoConnectivityException) {
                    showConfirmWarningDefaults(::findPendingCars, this, "")
                } else {
                    showPositiveWarningDefault(::findPendingCars, this, "")
                }
            }
            is PendingCarsState.Idle -> {
                showBottomSheetAlert(
                    title = getString(R.string.aldavo_new_cars_bottom_sheet_title),
                    message = getString(R.string.aldavo_new_cars_bottom_sheet_body),
                    barColor = CartWarning.BarColor.GREEN,
                    iconRes = R.drawable.ic_upload,
                    primaryButtonText = getString(R.string.aldavo_new_cars_bottom_sheet_primary_button),
                    primaryButtonAction = { findNavController().navigate(R.id.action_to_select_vehicle_dialog) },
                )
            }
        }
    }

    private fun handleLoading(isLoading: Boolean) {
        // The progress overlay follows registerInProgress, so it is visible only while it is true.
        binding.progressBarHolder.isVisible = isLoading
    }

    // The submit button needs the terms accepted and at least one pending car.
    fun updateSubmitEnabled(isLoading: Boolean) {
        // For example, with the box ticked but getPendingCars() empty, the result is true &&
        // false, so the button stays disabled.
        binding.primaryButton.isEnabled = isLoading && viewModel.getPendingCars().isNotEmpty()
    }
}
