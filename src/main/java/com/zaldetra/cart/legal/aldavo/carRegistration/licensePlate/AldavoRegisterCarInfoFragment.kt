/*
 * Collects a license plate, a renavam and a state in three text fields, sends each edit to the
 * view model as an AldavoRegisterCarForm, and reacts to three LiveData streams from it. formValid
 * enables the continue button and loading shows a progress overlay. uiState drives bottom-sheet
 * alerts and retry dialogs. Continue first submits the form and then asks the view model to create
 * the car. The CreatedCarWithSuccess result is then split by CarStatus into moving on, leaving the
 * flow or retrying. The handler classes reach the fields through the public binding and
 * showFieldError.
 */
package com.zaldetra.cart.legal.aldavo.carRegistration.licensePlate

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import navigation.navigateIfDestinationExists
import app.ui.showBottomSheetAlert
import app.ui.bottomsheet.BaseCarRegistrationFragment
import app.ui.callbacks2.LicensePlateTextWatcher
import app.ui.callbacks2.own.SwitchingTextWatcher
import app.ui.callbacks2.own.AldavoTextWatcher
import app.warning.CartWarningDialogs
import app.aldavo.form.AldavoRegisterCarForm
import cart.protocol.AldavoProtocol
import cart.protocol.ErrorProtocol
import androidx.core.widget.doAfterTextChanged
import com.zaldetra.cart.components.CartWarning
import com.zaldetra.cart.garage.CarStatus
import com.zaldetra.cart.http.NoConnectivityException
import com.zaldetra.cart.legal.aldavo.R
import com.zaldetra.cart.legal.aldavo.carRegistration.licensePlate.AldavoRegisterCarInfoViewModel.RegisterCarInfoState
import com.zaldetra.cart.legal.aldavo.databinding.AldavoRegisterCarInfoFragmentBinding
import com.zaldetra.cart.utils.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textfield.TextInputLayout

class AldavoRegisterCarInfoFragment : BaseCarRegistrationFragment(R.layout.fragment_aldavo_car_details) {

    /**
     * The view model is scoped to this fragment and built by the factory that presenter returns.
     */
    val viewModel: AldavoRegisterCarInfoViewModel by viewModels { presenter }
    /**
     * Kept public so StateErrorHandler and StateItemSelectedHandler can reach the input fields.
     */
    val binding by viewBinding(AldavoRegisterCarInfoFragmentBinding::bind)

    override fun setupViews() = with(binding) {
        // Leaving asks for confirmation first. Only the warning's positive action finishes the
        // registration flow through navigator.
        backButton.setOnClickListener {
            CartWarningDialogs.showYellowWarningWithDefaultNegative(
                { navigator.finish() },
                this@AldavoRegisterCarInfoFragment,
                getString(R.string.cancel_car_registration_semi_auto_warning_text)
            )
        }
        licensePlateEditText.addTextChangedListener(LicensePlateTextWatcher(this@AldavoRegisterCarInfoFragment))
        // Renavam and state resubmit the whole form on every change, so formValid always reflects
        // all three current field values.
        renavamEditText.doAfterTextChanged { submitForm() }
        stateEditText.doAfterTextChanged { submitForm() }
        stateEditText.setOnClickListener(RegisterCarInfoStatesClickListener(this@AldavoRegisterCarInfoFragment))

        // submitForm runs first so the view model holds the latest field values before createCar
        // reads them.
        continueButton.setOnClickListener { submitForm(); viewModel.createCar("") }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The plate is prefilled before setupViews attaches the listeners, so this setText
        // triggers none of them.
        binding.licensePlateEditText.setText(navigator.getView().licensePlate)
        setupViews()

        with(viewModel) {
            // Observers are bound to the view lifecycle, so they stop delivering once the view is
            // destroyed and re-attach on recreation.
            uiState.observe(viewLifecycleOwner, ::handleUiState)
            formValid.observe(viewLifecycleOwner, ::onFormValidUpdated)
            loading.observe(viewLifecycleOwner, ::handleLoading)

            // This is called after the observers are registered, so whatever state it produces
            // reaches handleUiState.
            loadStates()
        }
    }

    private fun handleUiState(state: RegisterCarInfoState) {
        // Both plate errors show a red alert whose only button dismisses it. The
        // FetchStatesWithSuccess and UpdatedCarWithSuccess states change nothing on screen.
        when (state) {
            is RegisterCarInfoState.ErrorCarAlreadyExist -> {
                showBottomSheetAlert(
                    title = getString(R.string.information),
                    message = getString(R.string.aldavo_plate_already_registered_description),
                    iconRes = R.drawable.ic_car_main_warning,
                    barColor = CartWarning.BarColor.RED,
                    primaryButtonText = getString(R.string.agreed),
                    primaryButtonAction = BottomSheetDialogFragment::dismissAllowingStateLoss
                )
            }

            is RegisterCarInfoState.ErrorCarInvalidPlate -> {
                showBottomSheetAlert(
                    title = getString(R.string.information),
                    message = getString(R.string.aldavo_plate_invalid_description),
                    iconRes = R.drawable.ic_car_main_warning,
                    barColor = CartWarning.BarColor.RED,
                    primaryButtonText = getString(R.string.agreed),
                    primaryButtonAction = BottomSheetDialogFragment::dismissAllowingStateLoss
                )
            }

            is RegisterCarInfoState.FetchStatesWithSuccess -> {
                // do nothing
            }

            is RegisterCarInfoState.UpdatedCarWithSuccess -> {
                // do nothing
            }

            is RegisterCarInfoState.CreatedCarWithSuccess -> {
                when (state.status.carStatus) {
                    CarStatus.SUCCESS -> {
                        // On success, the only action moves on to requestCarRegistrationFragment.
                        showBottomSheetAlert(
                            title = getString(R.string.success_activate_car),
                            message = getString(R.string.success_activate_car_description),
                            iconRes = R.drawable.ic_new_success,
                            barColor = CartWarning.BarColor.GREEN,
                            primaryButtonText = getString(R.string.success_activate_car_action),
                            primaryButtonAction = { navigateToNextStep() }
                        )
                    }
                    CarStatus.DIVERGING_BRAND -> {
                        // The user either accepts the brand as reported and moves on, or finishes
                        // the flow to ask for a brand change.
                        showBottomSheetAlert(
                            title = getString(R.string.brand_does_not_match_title),
                            message = state.status.buildFullStatusMessage(requireContext()),
                            iconRes = R.drawable.ic_info_accent_1,
                            barColor = CartWarning.BarColor.YELLOW,
                            primaryButtonText = getString(R.string.i_agree_that_the_vehicle_brand_is),
                            primaryButtonAction = { navigateToNextStep() },
                            secondaryButtonText = getString(R.string.ask_for_brand_change),
                            secondButtonAction = { navigator.finish() }
                        )
                    }
                    CarStatus.PENDING_BRAND, CarStatus.UNKNOWN_BRAND -> {
                        // Here "retry" only dismisses the sheet, which leaves the user on this
                        // screen to press continue again. The secondary button ends the flow.
                        showBottomSheetAlert(
                            title = getString(R.string.titles_car_pending_brand_approval),
                            message = state.status.buildStatusMessage(requireContext()),
                            iconRes = R.drawable.ic_car_main_warning,
                            barColor = CartWarning.BarColor.RED,
                            primaryButtonText = getString(R.string.retry),
                            primaryButtonAction = { it.dismissAllowingStateLoss() },
                            secondaryButtonText = getString(R.string.back_to_main_page),
                            secondButtonAction = { navigator.finish() }
                        )
                    }
                }
            }

            is RegisterCarInfoState.Idle -> {
                // Idle is handled as a failure whose retry reruns loadStates. With no error state
                // passed, it gets the generic message and the red dialog.
                showCreateCarError(viewModel::loadStates)
            }

            is RegisterCarInfoState.ErrorWhileCreatingCar -> {
                // The retry repeats createCar, and passing the state lets its own error text and
                // error type pick the message and dialog colour.
                showCreateCarError({ viewModel.createCar("") }, state)
            }
        }
    }

    private fun showCreateCarError(
        retry: () -> Unit,
        state: RegisterCarInfoState.ErrorWhileCreatingCar? = null
    ) {
        // The error's own description is used when present. Otherwise a generic ErrorProtocol for
        // the InsertPlate step is described.
        val message = state?.errorProtocol?.describe()
            ?: ErrorProtocol(AldavoProtocol.InsertPlate.INSTANCE, IllegalArgumentException("Error while creating vehicle!")).describe()
        // For example, a NoConnectivityException gives the yellow dialog, while any other error,
        // or a null state, gives the red one. Both dialogs run retry from their positive action.
        if (state?.error is NoConnectivityException) {
            CartWarningDialogs.showYellowWarningWithDefaultNegative(
                { retry() },
                this,
                message
            )
        } else {
            CartWarningDialogs.showRedWarningWithDefaultNegative(
                { retry() },
                this,
                message
            )
        }
    }

    fun navigateToNextStep() {
        // The action-only direction carries no arguments.
        navigateIfDestinationExists(findNavController(),  ActionOnlyNavDirections(R.id.requestCarRegistrationFragment))
    }

    private fun onFormValidUpdated(valid: Boolean) {
        binding.continueButton.isEnabled = valid
    }

    private fun handleLoading(loading: Boolean) {
        binding.progressBarHolder.isVisible = loading
    }

    private fun submitForm() {
        with(binding) {
            // Null editor text becomes an empty string, so the form always gets three non-null
            // values, in the order plate, renavam, state.
            val state = stateEditText.text?.toString() ?: ""
            val licensePlate = licensePlateEditText.text?.toString() ?: ""
            val renavam = renavamEditText.text?.toString() ?: ""

            viewModel.updateForm(AldavoRegisterCarForm(licensePlate, renavam, state))
        }
    }

    fun showFieldError(field: TextInputLayout, @StringRes errorStr: Int?) {
        // A null errorStr clears the icon and the message and turns error display off. A resource
        // id shows its text with the warning icon.
        val (icon: Drawable?, visible: Boolean, text: String?) = if (errorStr != null) {
            val string = getString(errorStr)
            val icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_car_main_warning)
            Triple(icon, true, string)
        } else {
            Triple(null, false, null)
        }
        // The icon is applied before the error text, and isErrorEnabled is set last, so the final
        // visibility matches whether errorStr was given.
        field.errorIconDrawable = icon
        field.error = text
        field.isErrorEnabled = visible
    }

    companion object {
        /** Entry the merged text watcher calls: submits the form of [fragment]. */
        @JvmStatic
        fun submitForm(fragment: AldavoRegisterCarInfoFragment) = fragment.submitForm()
    }
}
