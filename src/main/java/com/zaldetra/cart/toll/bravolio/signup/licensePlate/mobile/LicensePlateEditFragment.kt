/*
 * Lets the user edit the license plate received in the navigation arguments, reformatting the text
 * as it is typed and checking it before asking for the change. Text flows one way into
 * LicensePlateViewModel through classifyPlate, checkPlateAvailability and changeLicensePlate.
 * Results flow back only through three LiveData streams: registration state, plate type and
 * disclaimer visibility. The outcome goes to the previous screen as a fragment result keyed
 * "license_plate_edited_with_success", with a boolean under
 * "is_license_plate_edited_with_success". After sending it, the screen pops itself off the back
 * stack.
 */
package com.zaldetra.cart.toll.bravolio.signup.licensePlate.mobile

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.analytics4.AnalyticsService
import app.di4.ViewModelFactory
import app.packageinfo.FragmentInjector
import app.zalrelor.licenseplate.LicensePlateEditFragmentArgs
import app.ui.showBottomSheetAlert
import views.addAllCapsAndAlphanumericFilters
import app.ui.fragment.hideKeyboard
import app.ui.fragment.setupAccessibility
import ui.showKeyboard
import com.zaldetra.cart.components.CartWarning
import com.zaldetra.cart.extensions.getTextOrEmpty
import com.zaldetra.cart.garage.CarStatus
import com.zaldetra.cart.toll.R
import com.zaldetra.cart.toll.bravolio.signup.licensePlate.LicensePlateViewModel
import com.zaldetra.cart.toll.bravolio.signup.licensePlate.normalizeLicensePlate
import com.zaldetra.cart.toll.bravolio.signup.licensePlate.domain.models.LicensePlateType
import licenseplate.state.LicensePlateRegisterState as LicensePlateUiState
import com.zaldetra.cart.toll.bravolio.signup.licensePlate.interaction.LicensePlateRegisteringState as RegisteringState
import com.zaldetra.cart.toll.databinding.BravolioLicensePlateEditFragmentBinding
import com.zaldetra.cart.utils.viewBinding
import javax.inject.Inject

class LicensePlateEditFragment : Fragment(R.layout.bravolio_license_plate_edit_fragment) {
    /**
     * Binds to the view inflated from the layout passed to the Fragment constructor, so it is only
     * usable while that view exists.
     */
    val binding by viewBinding(BravolioLicensePlateEditFragmentBinding::bind)

    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory
    /**
     * The factory lambda runs on first access, so viewModelFactory must already be injected by
     * then. onAttach injects it, and the first access is in onViewCreated.
     */
    private val viewModel by viewModels<LicensePlateViewModel> { viewModelFactory }

    @Inject
    internal lateinit var analyticsService: AnalyticsService

    private val navArgs by navArgs<LicensePlateEditFragmentArgs>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fills the lateinit fields before any view callback reads them; reading them before this
        // line throws.
        FragmentInjector.getComponent(this).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()

        val plate = navArgs.licensePlate
        // The argument plate is normalized before it is shown, so the edit field never starts with
        // unformatted text.
        val normalizedPlate = viewModel.licensePlateInteractor.normalizeLicensePlate(plate)

        binding.plateEditText.apply {
            // The text is set and classified before the watcher is added, so this first setText
            // does not reach the listener. classifyPlate is then called by hand for the initial
            // value.
            requestFocus()
            showKeyboard()
            setText(normalizedPlate)
            viewModel.classifyPlate(normalizedPlate)
            // Each edit is classified as raw text, then replaced by its normalized form if they
            // differ. That setText re-enters this listener, which only stops rewriting once the
            // text already equals its normalized form.
            addTextChangedListener(
                afterTextChanged = {
                    viewModel.classifyPlate(it.toString())
                    val normalizedInput = viewModel.licensePlateInteractor.normalizeLicensePlate(it.toString())
                    if (it.toString() != normalizedInput) {
                        this.setText(normalizedInput)
                        // setText resets the cursor, so it is moved to the end to keep typing
                        // natural. For example, five normalized characters put the cursor at 5.
                        this.setSelection(normalizedInput.length)
                    }
                }
            )

            addAllCapsAndAlphanumericFilters()

        }
        // Closing reports false to the previous screen, so it can tell a cancel from a successful
        // change.
        binding.closeImageView.setOnClickListener {
            hideKeyboard()
            setFragmentResult(
                "license_plate_edited_with_success",
                bundleOf("is_license_plate_edited_with_success" to false)
            )
            findNavController().popBackStack()
        }
        binding.confirmButton.setOnClickListener {
            hideKeyboard()
            // The availability outcome arrives later through the state observer, not as a return
            // value.
            viewModel.checkPlateAvailability(binding.plateEditText.getTextOrEmpty())
            hideKeyboard()
        }
        binding.titleTextView.setupAccessibility()
    }

    private fun setupObservers() {
        // The observers are tied to viewLifecycleOwner, so they stop before the view, and with it
        // the binding, is destroyed.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            handleState(state)
        }
        viewModel.plateType.observe(viewLifecycleOwner) { plateType ->
            handleLicensePlateType(plateType)
        }
        viewModel.validity.observe(viewLifecycleOwner) { isVisible ->
            handleShouldShowDifferenceDisclaimer(isVisible)
        }
    }

    private fun handleState(state: LicensePlateUiState) {
        when (state) {
            is LicensePlateUiState.RegisteringCarState -> {
                when (state.registeringState) {
                    // The confirm button is enabled only while the latest classification is valid.
                    RegisteringState.VALID_LICENSE_PLATE_STATE -> {
                        hideKeyboard()
                        binding.confirmButton.isEnabled = true
                    }

                    RegisteringState.INVALID_LICENSE_PLATE_STATE -> {
                        binding.confirmButton.isEnabled = false
                    }

                    // The field and button stay locked during the check, so the text sent to
                    // submitLicensePlate cannot change mid-request.
                    RegisteringState.CHECKIN_PLATE_STATE -> {
                        binding.progressBar.visibility = View.VISIBLE
                        binding.plateEditText.isEnabled = false
                        binding.confirmButton.isEnabled = false
                    }

                    // The plate is free, so the change request goes out. Its result comes back as
                    // another state, such as PLATE_CHANGED.
                    RegisteringState.PLATE_AVAILABLE -> {
                        submitLicensePlate()
                    }

                    // Unlocks the input so the user can type another plate. The warning's back
                    // action only dismisses it.
                    RegisteringState.PLATE_UNAVAILABLE -> {
                        hideLoading()
                        binding.confirmButton.isEnabled = true
                        CartWarning.Builder()
                            .apply {
                                title = getString(R.string.bravolio_tag_order_plate_edit_error_title)
                                message = getString(R.string.bravolio_tag_order_plate_edit_error_body)
                                setBarColor(CartWarning.BarColor.YELLOW)
                                iconRes = R.drawable.bravolio_approved
                            }
                            .build()
                            .apply {
                                setPrimaryAction(this@LicensePlateEditFragment.getString(R.string.bravolio_back_text), {})
                            }.show(requireActivity().supportFragmentManager, null)
                    }

                    // Only this path reports true. The previous screen reads it under the same key
                    // that the close button uses for false.
                    RegisteringState.PLATE_CHANGED -> {
                        hideLoading()
                        setFragmentResult(
                            "license_plate_edited_with_success",
                            bundleOf("is_license_plate_edited_with_success" to true)
                        )
                        findNavController().popBackStack()
                    }

                    // The button is re-enabled so the same plate can be retried after the red
                    // warning.
                    RegisteringState.SERVICE_UNAVAILABLE -> {
                        hideLoading()
                        binding.confirmButton.isEnabled = true
                        CartWarning.Builder()
                            .apply {
                                title = getString(R.string.bravolio_general_error_try_again)
                                message = getString(R.string.bravolio_general_error_try_again_body)
                                setBarColor(CartWarning.BarColor.RED)
                                iconRes = R.drawable.bravolio_disapproved
                            }
                            .build()
                            .apply {
                                setPrimaryAction(this@LicensePlateEditFragment.getString(R.string.bravolio_back_text), {})
                            }
                            .show(requireActivity().supportFragmentManager, null)
                    }

                }
            }
            is LicensePlateUiState.RegisteredCarState -> {
                // Loading is cleared before any branch runs, so none of the alerts appears over a
                // spinner or a locked field.
                hideLoading()
                val registeredCarStatus = state.registeredCarStatus

                when (registeredCarStatus.carStatus) {
                    CarStatus.SUCCESS -> {
                        submitLicensePlate()
                    }
                    // Both sheet actions are empty, so the user stays on this screen with the
                    // field unlocked.
                    CarStatus.PENDING_BRAND, CarStatus.UNKNOWN_BRAND -> {
                        showBottomSheetAlert(
                            modalTitle = getString(R.string.bravolio_order_status_move_title),
                            modalDescription = registeredCarStatus.buildFullStatusMessage(requireContext()),
                            barColor = CartWarning.BarColor.RED,
                            barIcon = R.drawable.bravolio_disapproved,
                            primaryButton = getString(R.string.bravolio_order_status_edit_button),
                            secondaryButton = getString(R.string.bravolio_order_status_later_button),
                            primaryButtonAction = {},
                            secondaryButtonAction = {}
                        )
                    }

                    // Only the primary action goes ahead with the change despite the brand
                    // mismatch; the secondary one just dismisses the sheet.
                    CarStatus.DIVERGING_BRAND -> {
                        showBottomSheetAlert(
                            modalTitle = getString(R.string.bravolio_activate_brand_divergent_title),
                            modalDescription = registeredCarStatus.buildFullStatusMessage(requireContext()),
                            barColor = CartWarning.BarColor.YELLOW,
                            barIcon = R.drawable.bravolio_approved,
                            primaryButton = getString(R.string.bravolio_activate_brand_divergent_primary_action),
                            secondaryButton = getString(R.string.bravolio_activate_brand_divergent_secondary_action),
                            primaryButtonAction = {
                                submitLicensePlate()
                            },
                            secondaryButtonAction = {}
                        )

                    }                }
            }
        }
    }

    private fun handleLicensePlateType(licensePlateType: LicensePlateType) {
        // The first value is the default plate's alpha, the second the Mercosul plate's. For
        // example, MERCOSUL gives the default plate 0.6 and the Mercosul plate 1.0. INVALID dims
        // both to 0.6.
        val (defaultAlpha, mercosulAlpha) = when(licensePlateType) {
            LicensePlateType.MERCOSUL -> 0.6F to 1.0F
            LicensePlateType.DEFAULT -> 1.0F to 0.6F
            LicensePlateType.INVALID -> 0.6F to 0.6F
        }
        binding.defaultPlateText.alpha = defaultAlpha
        binding.defaultPlateIcon.alpha = defaultAlpha
        binding.mercosulPlateText.alpha = mercosulAlpha
        binding.mercosulPlateIcon.alpha = mercosulAlpha
    }

    private fun handleShouldShowDifferenceDisclaimer(isVisible: Boolean) {
        // The icon and text always share one visibility, driven by viewModel.validity.
        binding.plateDifferentInfoImageView.isVisible = isVisible
        binding.plateDifferentInfoTextView.isVisible = isVisible
    }

    private fun submitLicensePlate() {
        // Only the spinner is hidden here; the field and button keep whatever enabled state they
        // had. Coming from CHECKIN_PLATE_STATE, both stay disabled until a later state unlocks
        // them.
        binding.progressBar.visibility = View.GONE
        val typedPlateNumber = binding.plateEditText.getTextOrEmpty()
        // Sends the original argument plate together with the typed one, so the view model knows
        // which plate to replace.
        viewModel.changeLicensePlate(navArgs.licensePlate, typedPlateNumber)
    }

    /** Replaces the plate received in the arguments with the one given (the confirm sheet's action). */
    fun updateLicensePlate(licensePlate: String) {
        // Unlike the confirm button, this skips checkPlateAvailability and goes straight to the
        // change request.
        viewModel.changeLicensePlate(navArgs.licensePlate, licensePlate)
    }

    private fun hideLoading() {
        // Undoes everything CHECKIN_PLATE_STATE locked, so the form is editable and submittable
        // again.
        binding.progressBar.visibility = View.GONE
        binding.plateEditText.isEnabled = true
        binding.confirmButton.isEnabled = true
    }
}
