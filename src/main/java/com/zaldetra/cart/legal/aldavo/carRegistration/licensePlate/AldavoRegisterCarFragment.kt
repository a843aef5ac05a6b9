/*
 * Walks the user through registering each car in a pending list passed as navigation arguments,
 * one car at a time. The plate, state and renavam fields are filled from the current car. Every
 * edit to any field rebuilds the whole form and pushes it to the view model, which answers through
 * observed validity, loading and UI-state streams. Continue asks the view model to create the car
 * by the current car's id. Success advances a shared list iterator to the next car or, after the
 * last one, shows a success sheet. Other outcomes open sheets or warnings whose actions retry,
 * dismiss, remove the car or navigate away.
 */
package com.zaldetra.cart.legal.aldavo.carRegistration.licensePlate

import app.ui.openUrl
import app.ui.showBottomSheetAlert
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zaldetra.cart.components.CartWarning
import com.zaldetra.cart.components.dropdown.DropdownBottomSheet
import com.zaldetra.cart.components.dropdown.DropdownItem
import com.zaldetra.cart.garage.CarRegistration
import com.zaldetra.cart.garage.CarStatus
import com.zaldetra.cart.http.NoConnectivityException
import com.zaldetra.cart.legal.aldavo.R
import com.zaldetra.cart.legal.aldavo.databinding.AldavoRegisterCarFragmentBinding
import com.zaldetra.cart.utils.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textfield.TextInputLayout
import app.di4.ViewModelFactory
import app.aldavo.form.AldavoRegisterCarForm
import jobs.DependencyInjector
import navigation.navigateIfDestinationExists
import app.ui.callbacks2.AldavoRegisterCarFragmentArgs
import warning.showConfirmWarningDefaults
import warning.showPositiveWarningDefault

class AldavoRegisterCarFragment : Fragment(R.layout.aldavo_register_car_fragment) {

    companion object {
        /**
         * Reads all three fields on every call, so whichever field changed, the view model always
         * receives the complete current form. Null text becomes an empty string. The form
         * constructor takes plate, renavam, state, which is not the order the fields are read in.
         */
        fun submitForm(fragment: AldavoRegisterCarFragment) {
            val binding = fragment.binding
            val state = binding.state.text?.toString() ?: ""
            val plate = binding.licensePlate.text?.toString() ?: ""
            val renavam = binding.renavam.text?.toString() ?: ""
            val form = AldavoRegisterCarForm(plate, renavam, state)
            fragment.viewModel.updateForm(form)
        }
    }

    /**
     * The factory lambda runs only on first access, so injectedFactory must already be set by
     * onAttach. Reading viewModel earlier would fail on the uninitialized lateinit.
     */
    private val viewModel: AldavoRegisterCarInfoViewModel by viewModels { injectedFactory }

    private val binding by viewBinding(AldavoRegisterCarFragmentBinding::bind)

    lateinit var injectedFactory: ViewModelFactory
    /**
     * A single cursor over the pending cars, created on first use and held by the fragment
     * instance, so its position survives a rebuilt view. The cast fails at once if pendingPlates
     * is not a List; element types are only checked when items are read.
     */
    val statesIterator: ListIterator<CarRegistration> by lazy {
        (args.pendingCars.pendingPlates as List<CarRegistration>).listIterator()
    }
    /**
     * The car currently shown and submitted. It stays null until loadNextCarRegistration takes
     * one, and stays null for an empty pending list, in which case create and remove calls send an
     * empty id.
     */
    private var carRegistration: CarRegistration? = null

    val args: AldavoRegisterCarFragmentArgs by navArgs()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection fills injectedFactory, which the viewModel delegate needs, so it must run
        // before anything reads viewModel.
        DependencyInjector.from(this).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before the text listeners below are attached, so these setText calls do not reach
        // submitForm. On a first view carRegistration is still null and the fields are simply
        // cleared.
        populateFields()
        binding.apply {
            // Both the toolbar's navigation button and the help icon leave through
            // navigateToNextScreen rather than going back.
            toolbar.setNavigationOnClickListener {
                navigateToNextScreen()
            }
            helpIcon.setOnClickListener { navigateToNextScreen() }

            licensePlate.doAfterTextChanged { submitForm(this@AldavoRegisterCarFragment) }
            renavam.doAfterTextChanged { submitForm(this@AldavoRegisterCarFragment) }
            state.apply {
                doAfterTextChanged {
                    // Any change to the state text, including one made by a dropdown pick, clears
                    // the empty-state error before the form is resubmitted.
                    showError(stateInputLayout, null)
                    submitForm(this@AldavoRegisterCarFragment)
                }
                // Tapping the state field opens the states dropdown.
                setOnClickListener { showStatesDropdown() }
            }
            continueButton.setOnClickListener {
                onContinueClicked()
            }
        }

        viewModel.apply {

            // Observe Screen Data
            uiState.observe(viewLifecycleOwner, UiStateHandler(this@AldavoRegisterCarFragment))

            // The validity flag directly enables or disables Continue, and the loading flag shows
            // or hides the progress overlay.
            formValid.observe(viewLifecycleOwner, FormValidHandler(this@AldavoRegisterCarFragment))
            loading.observe(viewLifecycleOwner, LoadingHandler(this@AldavoRegisterCarFragment))
        }

        // Requests the state list shown by the dropdown. An Idle state later shows a warning whose
        // action calls this again.
        viewModel.loadStates()

        // Runs after the text listeners are attached. The setText calls inside it fire
        // doAfterTextChanged, which pushes the current car into the form through submitForm.
        if (carRegistration == null) loadNextCarRegistration() else populateFields()
    }

    private fun onContinueClicked() {
        // Sends the current car's id, or an empty string when no car was taken from the list. The
        // result comes back through uiState.
        viewModel.createCar(carRegistration?.id.orEmpty())
    }

    fun navigateToNextScreen() {
        // Leaves through the cartNavigatorAction action id, passing no arguments, by way of
        // navigateIfDestinationExists.
        findNavController().navigateIfDestinationExists(ActionOnlyNavDirections(R.id.cartNavigatorAction))
    }

    /**
     * Primary action of the already-exists sheet. It only closes the sheet, allowing state loss so
     * the dismissal does not fail after the fragment's state has been saved.
     */
    private class AlreadyExistSheetDismisser : (BottomSheetDialogFragment) -> Unit {
        override fun invoke(sheet: BottomSheetDialogFragment) { sheet.dismissAllowingStateLoss() }
    }

    /**
     * The same dismiss-only action, used for the invalid-plate sheet.
     */
    private class InvalidPlateSheetDismisser : (BottomSheetDialogFragment) -> Unit {
        override fun invoke(sheet: BottomSheetDialogFragment) { sheet.dismissAllowingStateLoss() }
    }

    /**
     * Clears the state error first, then sets the picked text. setText fires the state listener,
     * which clears the error again and resubmits the form. Focus then moves to the state field.
     */
    private class StateItemSelected(private val fragment: AldavoRegisterCarFragment) : (DropdownItem) -> Unit {
        override fun invoke(item: DropdownItem) {
            fragment.apply {
                showError(binding.stateInputLayout, null)
                binding.state.apply {
                    setText(item.text)
                    requestFocus()
                }
            }
        }
    }

    private fun showStatesDropdown() {
        // Shows the view model's states with an empty tag and null in the argument after the
        // items. Closing with nothing picked marks the state field with its empty-state error.
        DropdownBottomSheet.show(
            childFragmentManager,
            "",
            viewModel.states,
            null,
            onItemSelected = StateItemSelected(this),
            onNothingSelected = StateEmptyError(this)
        )
    }

    /**
     * Retry action for the Idle warning; it asks the view model to load the states again.
     */
    private class LoadStatesFunction(private val viewModel: AldavoRegisterCarInfoViewModel) : () -> Unit {
        override fun invoke() { viewModel.loadStates() }
    }

    /**
     * Retry action for a failed creation. It reads carRegistration when invoked, not when built,
     * so it retries whichever car is current at that moment.
     */
    private class CreateCarFunction(private val fragment: AldavoRegisterCarFragment) : () -> Unit {
        override fun invoke() { fragment.viewModel.createCar(fragment.carRegistration?.id.orEmpty()) }
    }

    /**
     * Used when the dropdown closes with no pick. It puts the empty-state message with a warning
     * icon on the state layout.
     */
    internal class StateEmptyError(private val fragment: AldavoRegisterCarFragment) : () -> Unit {
        override fun invoke() { fragment.showError(fragment.binding.stateInputLayout, R.string.aldavo_license_plate_input_state_empty) }
    }

    /**
     * Writes every field from carRegistration, using empty text for a null car or null values, and
     * clears each field's focus. Once the listeners are attached, each setText also calls
     * submitForm, so the form ends up holding the new car.
     */
    private fun populateFields() {
        binding.apply {
            licensePlate.setText(carRegistration?.licensePlate.orEmpty())
            licensePlate.clearFocus()
            state.setText(carRegistration?.state?.stateName.orEmpty())
            state.clearFocus()
            renavam.setText(carRegistration?.renavam.orEmpty())
            renavam.clearFocus()
        }
    }

    fun loadNextCarRegistration() {
        // When the list is exhausted nothing changes: the current car and the fields stay as they
        // were.
        if (statesIterator.hasNext()) {
            carRegistration = statesIterator.next()
            populateFields()
        }
    }

    private class FormValidHandler(private val fragment: AldavoRegisterCarFragment) : (Boolean) -> Unit {
        override fun invoke(valid: Boolean) { fragment.binding.continueButton.isEnabled = valid }
    }

    private class LoadingHandler(private val fragment: AldavoRegisterCarFragment) : (Boolean) -> Unit {
        override fun invoke(visible: Boolean) { fragment.binding.progressBarHolder.visibility = if (visible) View.VISIBLE else View.GONE }
    }

    /**
     * Turns each UI state from the view model into a reaction on screen. UpdatedCarWithSuccess and
     * FetchStatesWithSuccess are ignored here.
     */
    private class UiStateHandler(private val fragment: AldavoRegisterCarFragment) : (AldavoRegisterCarInfoViewModel.RegisterCarInfoState) -> Unit {
        override fun invoke(state: AldavoRegisterCarInfoViewModel.RegisterCarInfoState) {
            when (state) {
                is AldavoRegisterCarInfoViewModel.RegisterCarInfoState.CreatedCarWithSuccess -> {
                    when (state.status.carStatus) {
                        CarStatus.SUCCESS -> {
                            // After a car is created, the next pending car is loaded if there is
                            // one; the success sheet appears only after the last car. Example:
                            // with two pending cars, the first success fills the fields with the
                            // second car, and the second success shows the sheet.
                            if (fragment.statesIterator.hasNext()) {
                                fragment.loadNextCarRegistration()
                            } else {
                                fragment.showBottomSheetAlert(
                                    title = fragment.getString(R.string.aldavo_register_car_success_title),
                                    message = fragment.getString(R.string.aldavo_register_car_success_message),
                                    barColor = CartWarning.BarColor.GREEN,
                                    iconRes = R.drawable.ic_success_icon,
                                    primaryButtonText = fragment.getString(R.string.alert_text_continue),
                                    primaryButtonAction = { fragment.navigateToNextScreen() }
                                )
                            }
                        }
                        // For a pending or unknown brand, the red sheet offers help through the
                        // status's app URL (empty if missing) or removal through the confirmation
                        // sheet. The list does not advance.
                        CarStatus.PENDING_BRAND, CarStatus.UNKNOWN_BRAND ->
                            fragment.showBottomSheetAlert(
                                title = fragment.getString(R.string.car_brand_unknown_title),
                                message = state.status.buildStatusMessage(fragment.requireContext()),
                                barColor = CartWarning.BarColor.RED,
                                iconRes = R.drawable.warning_round_icon,
                                primaryButtonText = fragment.getString(R.string.alert_text_need_help),
                                primaryButtonAction = { openUrl(fragment.requireActivity(), state.status.androidAppUrl.orEmpty()) },
                                secondaryButtonText = fragment.getString(R.string.alert_text_remove),
                                secondButtonAction = { fragment.showRemoveFromGarageAlertSheet() }
                            )
                        // A diverging brand lets the user continue to the next screen or dismiss
                        // the sheet to edit the fields. The list does not advance.
                        CarStatus.DIVERGING_BRAND -> {
                            fragment.showBottomSheetAlert(
                                title = fragment.getString(R.string.car_brand_divergent_title),
                                message = state.status.buildFullStatusMessage(fragment.requireContext()),
                                barColor = CartWarning.BarColor.YELLOW,
                                iconRes = R.drawable.ic_warning,
                                primaryButtonText = fragment.getString(R.string.alert_text_car_brand_divergent_continue),
                                primaryButtonAction = { fragment.navigateToNextScreen() },
                                secondaryButtonText = fragment.getString(R.string.car_brand_divergent_edit_car_info),
                                secondButtonAction = { it.dismissAllowingStateLoss() }
                            )
                        }
                    }
                }
                is AldavoRegisterCarInfoViewModel.RegisterCarInfoState.ErrorWhileCreatingCar -> {
                    // Both warnings get the same retry, which creates the current car again. Only
                    // the kind of warning depends on whether the error is a
                    // NoConnectivityException.
                    val action = CreateCarFunction(fragment)
                    if (state.error is NoConnectivityException) {
                        showConfirmWarningDefaults(
                            action,
                            fragment,
                            ""
                        )
                    } else {
                        showPositiveWarningDefault(
                            action,
                            fragment,
                            ""
                        )
                    }
                }
                is AldavoRegisterCarInfoViewModel.RegisterCarInfoState.ErrorCarAlreadyExist -> {
                    // An already-existing or invalid-plate result only gets a dismissible sheet.
                    // The fields and the current car are left unchanged.
                    fragment.showBottomSheetAlert(
                        title = fragment.getString(R.string.alert_title),
                        message = fragment.getString(R.string.aldavo_car_already_exist_validation),
                        barColor = CartWarning.BarColor.RED,
                        iconRes = R.drawable.warning_round_icon,
                        primaryButtonText = fragment.getString(R.string.warning_ok),
                        primaryButtonAction = AlreadyExistSheetDismisser()
                    )
                }
                is AldavoRegisterCarInfoViewModel.RegisterCarInfoState.ErrorCarInvalidPlate -> {
                    fragment.showBottomSheetAlert(
                        title = fragment.getString(R.string.alert_title),
                        message = fragment.getString(R.string.aldavo_car_invalid_plate_validation),
                        barColor = CartWarning.BarColor.RED,
                        iconRes = R.drawable.warning_round_icon,
                        primaryButtonText = fragment.getString(R.string.warning_ok),
                        primaryButtonAction = InvalidPlateSheetDismisser()
                    )
                }
                is AldavoRegisterCarInfoViewModel.RegisterCarInfoState.Idle -> {
                    // Idle is answered with a warning whose action reloads the states.
                    showPositiveWarningDefault(
                        LoadStatesFunction(fragment.viewModel),
                        fragment,
                        ""
                    )
                }
                is AldavoRegisterCarInfoViewModel.RegisterCarInfoState.UpdatedCarWithSuccess -> Unit
                is AldavoRegisterCarInfoViewModel.RegisterCarInfoState.FetchStatesWithSuccess -> Unit
            }
        }
    }

    private fun showError(
        layout: TextInputLayout,
        @StringRes errorMessageResId: Int?
    ) {
        // A non-null resource id yields the warning icon, true and the resolved text; null yields
        // null, false and null, which clears the error. Example: showError(layout, null) removes
        // any state error shown.
        val (errorIcon, shouldShowError, errorTxt) = errorMessageResId?.let {
            val string = getString(it)
            Triple(
                AppCompatResources.getDrawable(
                    requireContext(),
                    R.drawable.ic_warning
                ),
                true,
                string
            )
        } ?: Triple(null, false, null)

        layout.apply {
            errorIconDrawable = errorIcon
            error = errorTxt
            isErrorEnabled = shouldShowError
        }
    }

    /** Asks before removing the car being registered from the garage; removing it leaves the screen. */
    fun showRemoveFromGarageAlertSheet() {
        // Removing sends the current car's id, or an empty string if there is none, then pops the
        // back stack without waiting for any result. Keeping the car just closes the sheet.
        showBottomSheetAlert(
            title = getString(R.string.aldavo_remove_car_title),
            message = getString(R.string.aldavo_remove_car_message),
            barColor = CartWarning.BarColor.RED,
            iconRes = R.drawable.warning_round_icon,
            primaryButtonText = getString(R.string.alert_text_remove),
            secondaryButtonText = getString(R.string.aldavo_remove_car_keep),
            primaryButtonAction = {
                viewModel.removeCar(carRegistration?.id.orEmpty())
                findNavController().popBackStack()
            },
            secondButtonAction = { it.dismissAllowingStateLoss() }
        )
    }
}
