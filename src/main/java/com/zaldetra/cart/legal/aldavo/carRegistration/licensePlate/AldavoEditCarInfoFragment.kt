/*
 * Lets the user edit a registered car's plate, RENAVAM and state, starting from the car passed in
 * the navigation arguments. Every edit packs the three fields into an AldavoRegisterCarForm and
 * passes it to the view model. The view model's formValid enables the save button, and save calls
 * updateCar. The uiState result then opens a bottom sheet chosen by the car status or the error.
 * Injection in onAttach must run before viewModel is first read, and the fields are filled before
 * their watchers are attached.
 */
package com.zaldetra.cart.legal.aldavo.carRegistration.licensePlate

import cart.garage.RegisteredCarStatus
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zaldetra.cart.components.CartWarning
import com.zaldetra.cart.garage.CarStatus
import com.zaldetra.cart.http.NoConnectivityException
import com.zaldetra.cart.legal.aldavo.R
import com.zaldetra.cart.legal.aldavo.databinding.AldavoEditCarInfoFragmentBinding
import com.zaldetra.cart.utils.viewBinding
import com.zaldetra.cart.wallet.addcard.addresslist.domain.StatesEnum
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textfield.TextInputLayout
import app.ui.callbacks2.AldavoEditCarInfoFragmentArgs
import cart.protocol.AldavoProtocol
import cart.protocol.ErrorProtocol
import jobs.DependencyInjector
import warning.showConfirmWarningDefaults
import warning.showPositiveWarningDefault
import javax.inject.Inject
import app.aldavo.form.AldavoRegisterCarForm
import app.di4.ViewModelFactory
import app.ui.openUrl
import app.ui.showBottomSheetAlert

class AldavoEditCarInfoFragment : Fragment(R.layout.aldavo_edit_car_info_fragment) {

    /**
     * Set by DependencyInjector in onAttach; the viewModels delegate reads it lazily, so touching
     * viewModel before onAttach throws on this uninitialized lateinit.
     */
    @Inject
    lateinit var notifier: ViewModelFactory
    val viewModel: AldavoRegisterCarInfoViewModel by viewModels { notifier }

    /**
     * Not private because StatesDropdownItemListener and StatesFieldErrorHandler reach the state
     * field through it; only usable while the view exists.
     */
    val binding: AldavoEditCarInfoFragmentBinding by viewBinding(AldavoEditCarInfoFragmentBinding::bind)

    private val navArgs: AldavoEditCarInfoFragmentArgs by navArgs()

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Must come before any read of viewModel, since its factory is this injected field.
        DependencyInjector.get(this).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Order matters: initFields fills the inputs before initViewModel sets edit mode, and the
        // observers start only after the fields hold the car's values.
        initHeader()
        initFields()
        initViewModel()
    }

    private fun initHeader() {
        binding.toolbar.setNavigationOnClickListener { navigateBack() }
        binding.titleTextView.setText(R.string.aldavo_edit_car_info_header_text)
    }

    private fun initFields() {
        val car = navArgs.car
        val carPlate = car.plate

        // The inputs are filled before the watchers are added below, so prefilling does not send a
        // form to the view model.
        binding.plateTextView.setText(carPlate)
        binding.licensePlateInput.setText(carPlate)
        binding.stateInput.setText(StatesEnum.Companion.fromInitials(car.stateInitials))
        binding.renavamInput.setText(car.renavam)

        with(binding) {
            // Tapping the RENAVAM icon only resends the current form for validation; it does not
            // save.
            renavamInputIcon.setOnClickListener(submitFormButtonListener())
            licensePlateInput.addTextChangedListener(licensePlateTextWatcher())
            renavamInput.addTextChangedListener(renavamTextWatcher())
            stateInput.addTextChangedListener(stateTextWatcher())
            stateInput.setOnClickListener(EditCarInfoStatesClickListener(this@AldavoEditCarInfoFragment))
            // Saving sends nothing from the fields directly; updateCar works from whatever form
            // the watchers last passed to updateForm.
            saveButton.setOnClickListener(getResultsButtonListener())
        }
    }

    private fun initViewModel() {
        // Tied to viewLifecycleOwner so the observers stop when the view is destroyed, even though
        // the fragment may live on.
        viewModel.uiState.observe(viewLifecycleOwner, ::handleUiState)
        viewModel.formValid.observe(viewLifecycleOwner, ::onFormValidUpdated)
        viewModel.loading.observe(viewLifecycleOwner, ::handleLoading)

        // Puts the view model in edit mode for the car passed in the navigation arguments
        viewModel.isEditing = true
        // carView is set before loadStates so the view model already knows which car is being
        // edited when the states arrive.
        viewModel.carView = navArgs.car
        // A failed load comes back as Idle, which handleUiState turns into an error dialog whose
        // retry calls loadStates again.
        viewModel.loadStates()
    }

    private fun submitFormButtonListener() =
        View.OnClickListener {
            submitForm()
        }

    private fun getResultsButtonListener() =
        View.OnClickListener {
            viewModel.updateCar()
        }

    private fun submitForm() {
        // A null text becomes an empty string, so the form always receives three non-null strings
        // even when a field was never touched.
        val state = binding.stateInput.text?.toString() ?: ""

        // Arguments go in the order plate, RENAVAM, state.
        val carData = AldavoRegisterCarForm(
            binding.licensePlateInput.text?.toString() ?: "",
            binding.renavamInput.text?.toString() ?: "",
            state
        )
        viewModel.updateForm(carData)
    }

    // Each watcher re-sends the whole form once the field has changed
    private fun licensePlateTextWatcher() =
        object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                // Also fires on programmatic setText, so picking a state from the dropdown
                // resubmits the form too.
                submitForm()
            }
        }

    private fun renavamTextWatcher() =
        object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                submitForm()
            }
        }

    private fun stateTextWatcher() =
        object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                submitForm()
            }
        }

    private fun handleUiState(state: AldavoRegisterCarInfoViewModel.RegisterCarInfoState) {
        when (state) {
            is AldavoRegisterCarInfoViewModel.RegisterCarInfoState.UpdatedCarWithSuccess -> {
                val carInfo = state.status

                // Only these four statuses show a sheet; any other CarStatus value leaves the
                // screen as it is.
                when (carInfo.carStatus) {
                    // Approved: a green sheet whose OK button leaves the screen.
                    CarStatus.SUCCESS -> {
                        showBottomSheetAlert(
                            title = getString(R.string.aldavo_car_info_approved_title),
                            message = getString(R.string.aldavo_car_info_approved_message),
                            barColor = CartWarning.BarColor.GREEN,
                            iconRes = R.drawable.aldavo_check_icon,
                            primaryButtonText = getString(R.string.default_button_ok),
                            primaryButtonAction = { navigateBack() }
                        )
                    }
                    // Diverging brand: a yellow sheet built from the full status message. The
                    // primary button opens the proof page and closes, and the secondary just goes
                    // back.
                    CarStatus.DIVERGING_BRAND -> {
                        val androidUrl = carInfo.androidAppUrl
                        // A URL of "   " counts as blank, so hasAndroidUrl is false, the third
                        // button text is null and that button is not offered.
                        val hasAndroidUrl = !androidUrl.isNullOrBlank()
                        val warningMessage = carInfo.buildFullStatusMessage(requireContext())

                        showBottomSheetAlert(
                            title = getString(R.string.aldavo_car_info_updated_processing_title),
                            message = warningMessage,
                            barColor = CartWarning.BarColor.YELLOW,
                            iconRes = R.drawable.ic_info_24px,
                            primaryButtonText = getString(R.string.aldavo_car_info_updated_processing_approved_button),
                            secondaryButtonText = getString(R.string.aldavo_car_info_updated_processing_revised_button),
                            primaryButtonAction = { carInfo.openProofRequested() },
                            secondButtonAction = { navigateBack() },
                            tertiaryButtonText = if (hasAndroidUrl) getString(R.string.aldavo_car_info_updated_processing_close_association_button) else null,
                            thirdButtonAction = { openUrl(requireActivity(), carInfo.androidAppUrl.orEmpty()) }
                        )
                    }
                    // Both statuses share a red sheet built from the shorter buildStatusMessage.
                    // The primary leaves the screen; the secondary only dismisses the sheet so the
                    // user can correct the fields.
                    CarStatus.PENDING_BRAND,
                    CarStatus.UNKNOWN_BRAND -> {
                        val androidUrl = carInfo.androidAppUrl
                        val hasAndroidUrl = !androidUrl.isNullOrBlank()
                        val errorMessage = carInfo.buildStatusMessage(requireContext())

                        showBottomSheetAlert(
                            title = getString(R.string.aldavo_car_info_updated_rejected_blocked_title),
                            message = errorMessage,
                            barColor = CartWarning.BarColor.RED,
                            iconRes = R.drawable.aldavo_error_icon,
                            primaryButtonText = getString(R.string.aldavo_car_info_updated_rejected_blocked_hide_associations_button),
                            secondaryButtonText = getString(R.string.aldavo_car_info_updated_rejected_blocked_review_info_button),
                            primaryButtonAction = { navigateBack() },
                            secondButtonAction = { it.dismissAllowingStateLoss() },
                            tertiaryButtonText = if (hasAndroidUrl) getString(R.string.aldavo_car_info_updated_processing_close_association_button) else null,
                            thirdButtonAction = { openUrl(requireActivity(), carInfo.androidAppUrl.orEmpty()) }
                        )
                    }
                }
            }

            is AldavoRegisterCarInfoViewModel.RegisterCarInfoState.FetchStatesWithSuccess -> Unit
            is AldavoRegisterCarInfoViewModel.RegisterCarInfoState.CreatedCarWithSuccess -> Unit
            // The view model reports a failed states load as Idle.
            is AldavoRegisterCarInfoViewModel.RegisterCarInfoState.Idle -> {
                // Passing null as the error makes showError fall back to its generic throwable and
                // the non-connectivity warning.
                showError(viewModel::loadStates, null)
            }
            is AldavoRegisterCarInfoViewModel.RegisterCarInfoState.ErrorCarAlreadyExist -> {
                // Duplicate plate: the only button dismisses the sheet, keeping the user on the
                // form, and the error protocol text appears as the detail.
                showBottomSheetAlert(
                    title = getString(R.string.default_error_title),
                    message = getString(R.string.aldavo_register_car_info_error_supplied_plate_already_exist),
                    barColor = CartWarning.BarColor.RED,
                    iconRes = R.drawable.aldavo_error_icon,
                    primaryButtonText = getString(R.string.default_button_back),
                    primaryButtonAction = BottomSheetDialogFragment::dismissAllowingStateLoss,
                    detail = state.errorProtocol.describe()
                )
            }

            is AldavoRegisterCarInfoViewModel.RegisterCarInfoState.ErrorCarInvalidPlate -> {
                // Same sheet as the duplicate case, with the incompatible-plate message.
                showBottomSheetAlert(
                    title = getString(R.string.default_error_title),
                    message = getString(R.string.aldavo_register_car_info_error_supplied_plate_still_not_compatible),
                    barColor = CartWarning.BarColor.RED,
                    iconRes = R.drawable.aldavo_error_icon,
                    primaryButtonText = getString(R.string.default_button_back),
                    primaryButtonAction = BottomSheetDialogFragment::dismissAllowingStateLoss,
                    detail = state.errorProtocol.describe()
                )
            }

            is AldavoRegisterCarInfoViewModel.RegisterCarInfoState.ErrorWhileCreatingCar -> {
                // Retrying runs updateCar again with the last form the view model holds.
                showError(viewModel::updateCar, state.error)
            }
        }
    }

    private fun onFormValidUpdated(valid: Boolean) {
        // The save button mirrors formValid exactly; it starts in whatever state the layout gives
        // it until the first value arrives.
        binding.saveButton.isEnabled = valid
    }

    private fun handleLoading(loading: Boolean) {
        binding.progressBarHolder.isVisible = loading
    }

    /** The state picked in the dropdown goes into the state field, whose watcher resubmits the form. */
    fun onDropdownItemClicked(item: com.zaldetra.cart.components.dropdown.DropdownItem) {
        // The error is cleared first so an earlier "state empty" flag disappears before the picked
        // state is written.
        showFieldError(binding.stateInputLayout, null)
        binding.stateInput.setText(item.text)
    }

    /** Closing the dropdown without a pick flags the state field as empty. */
    fun onDropdownSelectNothing() {
        // Only flags the field; any text already in it is left unchanged.
        showFieldError(binding.stateInputLayout, R.string.aldavo_license_plate_input_state_empty)
    }

    private fun showError(
        retryAction: () -> Unit,
        error: Throwable?
    ) {
        // A generic throwable keeps the error protocol available when no cause was given
        val errorThrowable = error ?: Throwable("Unknown error while in vehicle details editing!")
        // The describe() string is built from the VehicleDetails protocol and the throwable, real
        // or generic.
        val errorProtocol = ErrorProtocol(AldavoProtocol.VehicleDetails.INSTANCE, errorThrowable).describe()

        // The check uses the original error, so a null error always takes the generic-warning
        // branch.
        if (error is NoConnectivityException) {
            showNoConnectionError(retryAction, errorProtocol)
        } else {
            showErrorWarning(retryAction, errorProtocol)
        }
    }

    private fun showNoConnectionError(
        retryAction: () -> Unit,
        errorProtocol: String
    ) {
        // The retry is wrapped in a lambda, so it runs only when the user confirms.
        showConfirmWarningDefaults({ retryAction() }, this, errorProtocol)
    }

    private fun showErrorWarning(
        retryAction: () -> Unit,
        errorProtocol: String
    ) {
        showPositiveWarningDefault({ retryAction() }, this, errorProtocol)
    }

    /**
     * Internal functions get a mangled JVM name; this keeps the plain name for callers outside
     * Kotlin's module rules.
     */
    @JvmName("showFieldError")
    internal fun showFieldError(textField: TextInputLayout, errorTextRes: Int?) {
        // A resource id yields the info icon, error on and the message; null yields no icon, error
        // off and no message, clearing the field.
        val (drawable, isError, message) = if (errorTextRes != null) {
            val message = getString(errorTextRes)
            val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_info_24px)
            Triple(drawable, true, message)
        } else {
            Triple(null, false, null)
        }
        textField.errorIconDrawable = drawable
        textField.error = message
        textField.isErrorEnabled = isError
    }

    fun navigateBack() {
        findNavController().popBackStack()
    }

    /** The proof the partner asks for is sent on its page (androidAppUrl); then the screen closes. */
    private fun RegisteredCarStatus.openProofRequested() {
        // A null or blank URL skips opening a page, but the screen still closes.
        if (!androidAppUrl.isNullOrBlank()) openUrl(requireActivity(), androidAppUrl)
        navigateBack()
    }

    companion object {
        /** Entry the merged text watcher calls: submits the form of [fragment]. */
        @JvmStatic
        fun submitForm(fragment: AldavoEditCarInfoFragment) = fragment.submitForm()
    }
}
