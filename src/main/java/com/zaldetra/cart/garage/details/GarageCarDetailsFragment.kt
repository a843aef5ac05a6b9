/*
 * Shows one garage car's details as a list and reacts to what its view model publishes. onCreate
 * injects the fields; onViewCreated then wires three observers and starts a load. The loading flag
 * toggles a progress dialog, and the UI state either fills the adapter or opens error dialogs
 * whose buttons retry or go back. Events either navigate to the recall list or copy a field's
 * value to the clipboard. Back navigation tries this fragment's nav controller first and falls
 * back to the parent's.
 */
package com.zaldetra.cart.garage.details

import adapters.CampaignsAdapter
import app.analytics3.AnalyticsContract
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zaldetra.cart.garage.R
import com.zaldetra.cart.utils.viewBinding
import common.findGarageInjector
import navigation.navigateIfDestinationExists
import databinding.FragmentGarageCarDetailsBinding
import app.di4.ViewModelFactory
import app.ui.collapseBottomSheet
import app.ui.copyToClipboard
import app.ui.findParentNavController
import app.ui.showDialog
import app.ui.showErrorAlertWithMessage
import garage2.GarageCarDetailsFragmentArgs
import garage2.GarageCarDetailsToRecallListDirections
import javax.inject.Inject
import kotlinx.coroutines.launch
import dialogs.ProgressDialogFragment as LoadingDialogFragment
import addcard.di.own.CommonUtils2

class GarageCarDetailsFragment : Fragment(R.layout.fragment_garage_car_details) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    @Inject
    lateinit var logService: AnalyticsContract

    private val binding by viewBinding(FragmentGarageCarDetailsBinding::bind)
    /**
     * The factory lambda reads the lateinit viewModelFactory, so viewModel must not be accessed
     * before onCreate injects it, or an UninitializedPropertyAccessException is thrown.
     */
    private val viewModel by viewModels<CarDetailsViewModel> { viewModelFactory }
    private val adapter by lazy { CampaignsAdapter() }
    private val loadingDialog by lazy { LoadingDialogFragment() }
    private val navArgs by navArgs<GarageCarDetailsFragmentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Fills both @Inject fields; this has to happen before onViewCreated reads viewModel.
        findGarageInjector(this).inject(this)
        collapseBottomSheet()
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        CommonUtils2.trackScreen(logService, "GARAGE_VEHICLE_DETAILS")
        binding.toolbar.setNavigationOnClickListener { navigateBack() }
        binding.recyclerView.adapter = adapter
        viewModel.loading.observe(viewLifecycleOwner, ::toggleLoading)
        viewModel.uiState.observe(viewLifecycleOwner, ::handleViewState)
        viewModel.events.observe(viewLifecycleOwner, ::handleUiEvent)
        loadCarDetails()
    }

    private fun toggleLoading(isLoading: Boolean) {
        // A dialog restored after recreation is found by its tag; otherwise the lazy instance is used.
        val shown = childFragmentManager.findFragmentByTag("loading_dialog") as? LoadingDialogFragment
        if (isLoading) {
            // Showing only when no tagged dialog exists keeps a repeated true emission from adding
            // a second dialog under the same tag.
            if (shown == null) loadingDialog.show(childFragmentManager, "loading_dialog")
        } else {
            (shown ?: loadingDialog).dismiss()
        }
    }

    private fun loadCarDetails() {
        val carPosition = navArgs.car
        // For example, after recreation the view model may still hold CarDetails with entries, so
        // no second request is made; an error state or an empty list triggers a fetch.
        val currentState = viewModel.mutableUiState.value
        // Only fetch when nothing has been loaded yet
        if (currentState !is CarDetailsViewModel.CarDetailsUiState.CarDetails || currentState.entries.isEmpty())
            // Launched in the view model's scope, so the load is tied to the view model's lifetime
            // rather than this view's.
            viewModel.viewModelScope.launch { viewModel.loadCarDetails(carPosition) }
    }

    private fun navigateBack() {
        // navigateUp returns false when this graph has nothing to pop; only then is the parent
        // controller asked, and if there is none nothing happens.
        findNavController().navigateUp().takeIf { !it }?.let { findParentNavController()?.navigateUp() }
    }

    private fun handleViewState(viewState: CarDetailsViewModel.CarDetailsUiState) {
        // Both error dialogs offer the same choices: confirm retries through loadCarDetails, and
        // cancel leaves through navigateBack.
        when (viewState) {
            is CarDetailsViewModel.CarDetailsUiState.UnknownError -> showErrorAlertWithMessage(
                onConfirmClicked = ::loadCarDetails,
                onCancelClicked = ::navigateBack
            )
            is CarDetailsViewModel.CarDetailsUiState.NoConnectionError -> showDialog(
                onConfirmClicked = ::loadCarDetails,
                onCancelClicked = ::navigateBack
            )
            is CarDetailsViewModel.CarDetailsUiState.CarDetails -> adapter.submitList(viewState.entries)
        }
    }

    private fun handleUiEvent(event: CarDetailsViewModel.CarDetailsEvent) {
        when (event) {
            is CarDetailsViewModel.CarDetailsEvent.NavigateToRecalls -> findNavController()
                .navigateIfDestinationExists(GarageCarDetailsToRecallListDirections(event.car))
            is CarDetailsViewModel.CarDetailsEvent.OnClickedCopyItem -> with(event) {
                // Upper-casing makes the "VIN" check below case-insensitive, so a label of "Vin"
                // still selects the VIN-specific message.
                val title = columnData.label.resolveText(requireContext()).toString().uppercase()
                // If the fragment is no longer attached when the event arrives, context is null
                // and nothing is copied.
                context?.let { ctx ->
                    copyToClipboard(ctx, columnData.value.resolveText(ctx).toString()) {
                        // Chosen inside the callback, so the toast appears only after
                        // copyToClipboard invokes it.
                        val copiedMessage = if (title == "VIN") R.string.copied_vin else R.string.copied_to_clipboard
                        Toast.makeText(requireContext(), copiedMessage, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

}
