package com.zaldetra.cart.lorlatia.scheduling.carinfo

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.di4.ViewModelFactory
import app.lorlatia.scheduling.ActionSchedulingCarInformationFragmentToSchedulingCarServicesFragment
import app.ui.showDialog
import app.ui.showErrorAlertWithMessage
import com.zaldetra.cart.R
import com.zaldetra.cart.databinding.SchedulingCarInformationFragmentBinding
import com.zaldetra.cart.garage.Car
import com.zaldetra.cart.lorlatia.scheduling.carinfo.SchedulingCarInformationViewModel.ViewState
import com.zaldetra.cart.utils.viewBinding
import injection.requireDealerInjector
import javax.inject.Inject
import navigation.navigateIfDestinationExists

/**
 * Used by its callers (the dealer injector, the scheduling
 * garage's directions, the app's click dispatchers) and from SchedulingCarInformationViewModel,
 * the phone counterpart of CarSchedulingCarInformationFragment. The scheduling step that takes the
 * car's plate and mileage (the car picked in the garage, or a new plate), then goes on to the
 * services with the car's scheduling info.
 */
class SchedulingCarInformationFragment : Fragment(R.layout.scheduling_car_information_fragment) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    val viewModel: SchedulingCarInformationViewModel by viewModels { viewModelFactory }

    private val binding by viewBinding(SchedulingCarInformationFragmentBinding::bind)

    /** The garage's car (ScheduleCarInformationArgs / UpdateCarInformationArgs put it under "car"); null for a new one. */
    private val car: Car? by lazy { arguments?.let { app.lorlatia.scheduling.CarInfoFragmentArgs.fromBundle(it).car } }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // viewModel's factory is injected here, before the view reads it.
        requireDealerInjector().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.setCar(car)
        car?.plate?.let { binding.plateInput.setText(it) }

        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        binding.plateInput.doAfterTextChanged { updateForm() }
        binding.kmInput.doAfterTextChanged { updateForm() }
        binding.continueButton.setOnClickListener { viewModel.submit() }

        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                // Continue is offered only while the form has no errors.
                is ViewState.UiState -> binding.continueButton.isEnabled = state.noErrors
                is ViewState.NavigateToCarServices -> findNavController().navigateIfDestinationExists(
                    ActionSchedulingCarInformationFragmentToSchedulingCarServicesFragment(state.car)
                )
                is ViewState.NetworkError -> showDialog(onConfirmClicked = { state.onRetry.invoke() })
                is ViewState.Error -> showErrorAlertWithMessage(onConfirmClicked = { state.onRetry.invoke() })
                else -> Unit
            }
        }
    }

    /** Empties the plate field (the first input). */
    fun clearFirstInput() {
        binding.plateInput.text?.clear()
    }

    /** Empties the mileage field (the second input). */
    fun clearSecondInput() {
        binding.kmInput.text?.clear()
    }

    // The plate also feeds the view model's car lookup (inputFlow).
    private fun updateForm() {
        val plate = binding.plateInput.text?.toString().orEmpty()
        viewModel.inputFlow.value = plate
        viewModel.updateUiState(plate, binding.kmInput.text?.toString().orEmpty())
    }
}
