/*
 * Lets the user register a car, or edit one passed in through navigation arguments, by filling in
 * license plate, RENAVAM and state, then submitting to RegisterCarViewModel. Text watchers on all
 * three inputs call updateForm, which copies the values into the view model and sets its finished
 * flag. The fragment observes finished to enable the submit button and loading to show a progress
 * overlay. Submitting builds a CarRegistration from view model state and passes it to createCar.
 * The createCarResult observer routes each result to a status sheet or an error alert whose retry
 * reruns the failed call.
 */
package com.zaldetra.cart.lorlatia.pelvizo.registernewcar

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zaldetra.cart.components.CartWarning
import com.zaldetra.cart.components.dropdown.DropdownItem
import com.zaldetra.cart.garage.CarRegistration
import com.zaldetra.cart.garage.CarStatus
import com.zaldetra.cart.http.NoConnectivityException
import com.zaldetra.cart.lorlatia.R
import com.zaldetra.cart.lorlatia.databinding.PelvizoRegisterCarFragmentBinding
import com.zaldetra.cart.utils.viewBinding
import com.zaldetra.cart.wallet.addcard.addresslist.domain.StatesEnum
import com.google.android.material.textfield.TextInputLayout
import app.di4.ViewModelFactory
import cart.garage.RegisteredCarStatus
import injection.requireDealerInjector
import javax.inject.Inject
import carsearch.CarSearchState
import pelvizo.registration.PelvizoRegisterCarFragmentArgs
import store.StoreState
import app.ui.findParentNavController
import app.ui.showBottomSheetAlert
import app.ui.showDialog
import app.ui.showErrorAlertWithMessage

class PelvizoRegisterCarFragment : Fragment(R.layout.pelvizo_register_car_fragment) {
    /**
     * Set in onAttach by the dealer injector. The viewModels delegate reads it lazily, so touching
     * viewModel before onAttach would hit an uninitialized lateinit and throw.
     */
    @Inject
    lateinit var factory: ViewModelFactory
    private val navArgs by navArgs<PelvizoRegisterCarFragmentArgs>()
    val viewModel: RegisterCarViewModel by viewModels { factory }
    val binding by viewBinding(PelvizoRegisterCarFragmentBinding::bind)

    /**
     * Held as a Lazy rather than a delegate, so readers go through .value. The registration is
     * nullable: when it is null the fields start empty and createCar sends an empty id.
     */
    private val carRegistration = lazy {
        navArgs.registration
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        requireDealerInjector().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This first fill runs before the text watchers are attached, so it sets the fields
        // without calling updateForm.
        populateFields()

        binding.toolbar.setNavigationOnClickListener { activity?.onBackPressed() }

        binding.helpIcon.setOnClickListener {
            // Three paragraphs joined by blank lines form one message, and the single button
            // dismisses with state loss allowed.
            this@PelvizoRegisterCarFragment.showBottomSheetAlert(
                title = getString(R.string.pelvizo_register_car_license_plate_and_renavan_modal_title),
                message = StringBuilder()
                    .appendLine(getString(R.string.pelvizo_register_car_license_plate_and_renavan_modal_paragraph_1))
                    .appendLine()
                    .appendLine(getString(R.string.pelvizo_register_car_license_plate_and_renavan_modal_paragraph_2))
                    .appendLine()
                    .appendLine(getString(R.string.pelvizo_register_car_license_plate_and_renavan_modal_paragraph_3))
                    .toString(),
                barColor = CartWarning.BarColor.PRIMARY,
                iconRes = 0,
                primaryButtonText = getString(R.string.cart_btn_ok_understood),
                primaryButtonAction = { it.dismissAllowingStateLoss() }
            )
        }

        // Any change in any of the three inputs recomputes the form, so the submit button tracks
        // the current text.
        binding.licensePlateInput.doAfterTextChanged { updateForm() }

        binding.renavamInput.doAfterTextChanged { updateForm() }

        binding.stateInput.apply {
            doAfterTextChanged { updateForm() }
            setOnClickListener(StatesDropdownClickListener(this@PelvizoRegisterCarFragment))
        }

        binding.submitButton.setOnClickListener {
            createCar()
        }

        // Success goes to handleCarStatus and a create error goes to handleCreateCarError. Empty
        // retries loadStates through handleFetchStatesError, FetchStatesSuccess does nothing, and
        // Idle and Loading each show a red warning sheet.
        viewModel.createCarResult.observe(viewLifecycleOwner) { result ->
            when (result) {
                is RegisterCarViewModel.CreateCarResult.CreatedCarWithSuccess -> handleCarStatus(result.registeredCarStatus)
                is RegisterCarViewModel.CreateCarResult.CreateCarError -> handleCreateCarError(result.error)
                is RegisterCarViewModel.CreateCarResult.Empty -> handleFetchStatesError()
                is RegisterCarViewModel.CreateCarResult.FetchStatesSuccess -> handleFetchStatesSuccess()
                is RegisterCarViewModel.CreateCarResult.Idle -> showCarAlreadyExistError()
                is RegisterCarViewModel.CreateCarResult.Loading -> showCarInvalidPlateError()
            }
        }

        // finished is written by updateForm, so the button stays disabled until the plate, RENAVAM
        // and state checks all pass.
        viewModel.finished.observe(viewLifecycleOwner, Observer<Boolean> { finished ->
            binding.submitButton.isEnabled = finished
        })

        viewModel.loading.observe(viewLifecycleOwner, Observer<Boolean> { loading ->
            binding.progressBarHolder.visibility = if (loading) View.VISIBLE else View.GONE
        })

        // An Empty result is handled by handleFetchStatesError, which retries this same call.
        viewModel.loadStates()

        // Filling again now that the watchers exist fires updateForm for each field, so a
        // prefilled registration sets selectedState and finished without any typing.
        populateFields()
    }

    // Copies the inputs into the view model and recomputes whether the form can be submitted.
    fun updateForm() {
        val binding = this.binding

        val stateText = binding.stateInput.text?.toString() ?: ""
        // The plate is uppercased before validation, so typing abc1d23 stores ABC1D23 in
        // typedLicensePlate.
        val licensePlate = (binding.licensePlateInput.text?.toString() ?: "").uppercase()
        val renavamText = binding.renavamInput.text?.toString() ?: ""

        with(viewModel) {
            typedLicensePlate = licensePlate
            // The view model keeps the typed RENAVAM in licensePlate, which validateRenavam reads.
            this.licensePlate = renavamText
            // Blank text leaves selectedState null without calling findByName, which keeps the
            // form incomplete.
            selectedState = if (stateText.isNotBlank()) StatesEnum.Companion.findByName(stateText) else null

            // All three checks must hold. For example, a valid plate and RENAVAM with an empty
            // state field still yield false.
            mutableFinished.value = validateLicensePlate() is CarSearchState.Dismissed &&
                validateRenavam() is StoreState.EmptyState &&
                selectedState != null
        }
    }

    /**
     * A null messageRes clears the error: no icon, no text, error turned off. A resource shows its
     * text with the error icon.
     */
    fun showError(layout: TextInputLayout, messageRes: Int?) {
        val (icon, errorEnabled, errorText) = if (messageRes != null) {
            val errorMessage = getString(messageRes)
            Triple(ContextCompat.getDrawable(requireContext(), R.drawable.ic_error), true, errorMessage)
        } else {
            Triple(null, false, null)
        }

        layout.errorIconDrawable = icon
        layout.error = errorText
        layout.isErrorEnabled = errorEnabled
    }

    /**
     * Writes the navigation-argument registration into the three inputs and drops their focus. The
     * state goes in as its display name from getStateName, or as empty text when absent.
     */
    fun populateFields() {
        val binding = this.binding

        binding.licensePlateInput.setText(
            carRegistration.value?.licensePlate
        )
        binding.licensePlateInput.clearFocus()

        binding.stateInput.setText(carRegistration.value?.state?.getStateName() ?: "")
        binding.stateInput.clearFocus()

        binding.renavamInput.setText(carRegistration.value?.renavam ?: "")
        binding.renavamInput.clearFocus()
    }

    private fun handleFetchStatesSuccess() {
    }

    /** A state picked in the states sheet (StatesDropdownClickListener) fills the state field, its error cleared. */
    fun onDropdownItemClicked(item: DropdownItem) = StatesDropdownSelection(this).invoke(item)

    /** The states sheet closed without a pick: the state field shows the invalid-state error. */
    fun onDropdownSelectNothing() = StatesDropdownError(this).invoke()

    private fun handleCarStatus(status: RegisteredCarStatus) {
        when (status.carStatus) {
            // The action pops back to myGarageFragment with inclusive false, so the garage screen
            // stays on the stack and becomes current.
            CarStatus.SUCCESS -> {
                this@PelvizoRegisterCarFragment.showBottomSheetAlert(
                    title = getString(R.string.phygital_garage_registration_add_car_success_title),
                    message = getString(R.string.phygital_garage_registration_add_car_success_message),
                    barColor = CartWarning.BarColor.GREEN,
                    iconRes = R.drawable.ic_phygital_garage_success,
                    primaryButtonText = getString(R.string.phygital_garage_registration_add_car_success_action),
                    primaryButtonAction = {
                        it.dismissAllowingStateLoss()
                        findNavController().popBackStack(R.id.myGarageFragment, false)
                    }
                )
            }
            // The message comes from buildFullStatusMessage. The primary action moves up the
            // navigation tree, and the secondary one acts as a back press.
            CarStatus.DIVERGING_BRAND -> {

                val icon = R.drawable.ic_error

                this@PelvizoRegisterCarFragment.showBottomSheetAlert(
                    title = getString(R.string.phygital_garage_registration_diverging_brand_title),
                    message = status.buildFullStatusMessage(requireContext()),
                    barColor = CartWarning.BarColor.YELLOW,
                    iconRes = icon,
                    primaryButtonText = getString(R.string.phygital_garage_registration_diverging_brand_action),
                    secondaryButtonText = getString(R.string.phygital_garage_registration_diverging_brand_cancel),
                    primaryButtonAction = {
                        popBackStackIfNeeded()
                    },
                    secondButtonAction = {
                        requireActivity().onBackPressed()
                    }
                )
            }
            // Both brand cases share one red sheet. Its primary action only dismisses, leaving the
            // form open so the data can be corrected, and its secondary action returns to the
            // garage.
            CarStatus.PENDING_BRAND,
            CarStatus.UNKNOWN_BRAND -> {

                this@PelvizoRegisterCarFragment.showBottomSheetAlert(
                    title = getString(R.string.phygital_garage_registration_invalid_brand_title),
                    message = status.buildStatusMessage(requireContext()),
                    barColor = CartWarning.BarColor.RED,
                    iconRes = R.drawable.ic_phygital_garage_warning,
                    primaryButtonText = getString(R.string.phygital_garage_registration_invalid_brand_action),
                    secondaryButtonText = getString(R.string.phygital_garage_registration_invalid_brand_cancel),
                    primaryButtonAction = {
                        it.dismissAllowingStateLoss()
                    },
                    secondButtonAction = {
                        findNavController().popBackStack(R.id.myGarageFragment, false)
                    }
                )

            }
        }
    }

    /**
     * navigateUp returns false when this graph has nowhere to go up to; only then is the parent
     * controller asked. When there is no parent, nothing happens.
     */
    fun popBackStackIfNeeded() {
        if (findNavController().navigateUp().not()) findParentNavController()
            ?.navigateUp()
    }

    /**
     * Passes no error, so handleError takes the generic alert path, whose confirm retries
     * loadStates.
     */
    private fun handleFetchStatesError() {
        handleError(viewModel::loadStates, null)
    }

    /**
     * Reads the values updateForm stored in the view model, not the views, so a retry rebuilds the
     * request from the latest form.
     */
    fun createCar() {
        // A new car has no registration and sends an empty id; an edited one keeps its id.
        val carId = carRegistration.value?.id ?: ""

        with(viewModel) {

            val registration = CarRegistration(
                typedLicensePlate,
                selectedState ?: throw IllegalArgumentException("Required value was null."),
                licensePlate,
                "apelido",
                carId,
                ""
            )

            viewModel.createCar(registration)
        }
    }

    /**
     * A retry calls createCar again, building a fresh registration rather than resending the old
     * one.
     */
    private fun handleCreateCarError(error: Throwable?) = handleError(::createCar, error)

    private fun showCarAlreadyExistError() {
        showBottomSheetAlert(
            title = getString(R.string.dashboard_attention_item_title),
            message = getString(R.string.electric_car_error),
            barColor = CartWarning.BarColor.RED,
            iconRes = R.drawable.ic_phygital_garage_warning,
            primaryButtonText = getString(R.string.alert_error_action),
            primaryButtonAction = { alert: CartWarning ->
                alert.dismissAllowingStateLoss()
            }
        )
    }

    private fun showCarInvalidPlateError() {
        showBottomSheetAlert(
            title = getString(R.string.dashboard_attention_item_title),
            message = getString(R.string.electric_car_loading_error),
            barColor = CartWarning.BarColor.RED,
            iconRes = R.drawable.ic_phygital_garage_warning,
            primaryButtonText = getString(R.string.alert_error_action),
            primaryButtonAction = { alert: CartWarning ->
                alert.dismissAllowingStateLoss()
            }
        )
    }

    /**
     * A NoConnectivityException gets the connectivity dialog, and any other error, including null,
     * gets the generic alert. Both run retry on confirm.
     */
    fun handleError(retry: () -> Unit, error: Throwable?) {
        if (error is NoConnectivityException) {
            showDialog() { retry() }
        } else {
            showErrorAlertWithMessage(
                onConfirmClicked = { retry() }
            )
        }
    }

    companion object {
        /** Entry the merged text watcher calls: pushes the form of [fragment] to its view model. */
        @JvmStatic
        fun syncFormToViewModel(fragment: PelvizoRegisterCarFragment) = fragment.updateForm()
    }
}
