/*
 * Lets the user type a license plate, has the view model check it, and then either moves on to the
 * tag reader choice or explains the answer in an alert. Each edit to the input is passed to the
 * view model uppercased, and the button asks it to check the current text. The view model answers
 * through its state LiveData, and handleState turns each answer into button, progress, keyboard or
 * navigation changes. The view model factory is injected in onAttach, so it is ready before
 * anything touches the view model. Navigation reads the plate from the input field at that moment,
 * along with values forwarded from this screen's nav arguments.
 */
package com.zaldetra.cart.toll.bravolio.signup.licensePlate.mobile

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zaldetra.cart.toll.R
import com.zaldetra.cart.toll.bravolio.signup.licensePlate.LicensePlateViewModel
import com.zaldetra.cart.toll.databinding.BravolioLicensePlateFragmentBinding
import com.zaldetra.cart.utils.viewBinding
import app.di4.ViewModelFactory
import app.packageinfo.FragmentInjector
import javax.inject.Inject
import app.zalrelor.licenseplate.FromLicensePlateToTagReaderChoice
import app.ui.showBottomSheetAlert
import com.zaldetra.cart.components.CartWarning
import com.zaldetra.cart.garage.CarStatus
import licenseplate.state.LicensePlateRegisterState
import com.zaldetra.cart.toll.bravolio.signup.licensePlate.interaction.LicensePlateRegisteringState
import app.zalrelor.licenseplate.TagsFragmentArgs
import spans.setLinkText
import ui.showKeyboard
import app.ui.fragment.hideKeyboard
import com.zaldetra.cart.toll.bravolio.signup.licensePlateDetail.LicensePlateDetailBottomSheet
import views.addAllCapsAndAlphanumericFilters
import views.underlineText

/**
 * Allows the user to input their license plate
 */
class LicensePlateFragment : Fragment(R.layout.bravolio_license_plate_fragment) {

    /**
     * Resolved lazily through the injected factory, so it must not be read before onAttach has
     * run; reading it earlier would hit the uninitialized lateinit factory.
     */
    private val viewModel: LicensePlateViewModel by viewModels { androidInjector }
    val binding by viewBinding(BravolioLicensePlateFragmentBinding::bind)
    private val navArgs: TagsFragmentArgs by navArgs()

    /** The screen's view model, for the plate sheet's confirm action (ActionListenerDispatcher). */
    fun plateViewModel(): LicensePlateViewModel = viewModel

    @Inject
    lateinit var androidInjector: ViewModelFactory

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fills androidInjector here, early in the lifecycle, so the first access to viewModel in
        // onViewCreated finds a factory.
        FragmentInjector.injectorFor(this).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with the view's lifecycle stops state from reaching handleState after the view
        // is destroyed, so binding is always valid there.
        viewModel.state.observe(viewLifecycleOwner, ::handleState)

        with(binding) {
            input.requestFocus()
            showKeyboard(input)

            // Only the link part of the title is tappable, and it returns to the previous
            // destination.
            title.setLinkText(
                resources.getString(R.string.bravolio_signup_paired_tag_question),
                SpannableString(resources.getString(R.string.bravolio_signup_paired_tag_question_link)),
            ) {
                findNavController().navigateUp()
            }

            // Each edit sends the uppercased text, for example "abc1d23" becomes "ABC1D23". A null
            // Editable is sent as an empty string. The view model's verdict comes back as a VALID
            // or INVALID state.
            input.addTextChangedListener(
                afterTextChanged = { text -> viewModel.onPlateInputChanged(text?.toString()?.uppercase() ?: "", "") }
            )
            input.addAllCapsAndAlphanumericFilters()

            icon.setOnClickListener {
                // Help explains where the plate is read from, in a sheet over the keyboard-free
                // screen.
                hideKeyboard()
                LicensePlateDetailBottomSheet()
                    .show(requireActivity().supportFragmentManager, "LicensePlateDetailBottomSheet")
            }
            // Sends the field's raw text, which may be null and is not uppercased here. The result
            // arrives asynchronously through state, not as a return value.
            button.setOnClickListener { viewModel.checkPlateAvailability(input.text?.toString()) }
            subtitle.underlineText()

        }
    }

    /**
     * Hides the progress bar and navigates on, passing the entered license plate
     * together with the received [TagsFragmentArgs] values
     */
    fun continueToNext() {

        with(binding) {
            // Clears the progress shown in the CHECKIN state, so it is not left visible if the
            // user comes back to this screen.
            progress.visibility = View.GONE
        }

        // The plate is read from the field at this moment; tagsLength and showBravoLio are
        // forwarded unchanged from the arguments.
        val directions = FromLicensePlateToTagReaderChoice(
            binding.input.text.toString(),
            navArgs.tagsLength,
            navArgs.isBravoLioQr,
        )
        findNavController().navigate(directions)
    }

    /**
     * The plate check as the screen shows it: the button follows the typed plate's validity, the
     * progress shows while the check runs, an available plate (or a known car) moves on, and the
     * other answers explain themselves in an alert.
     */
    private fun handleState(state: LicensePlateRegisterState) {
        // Only the two car states are handled; any other LicensePlateRegisterState is ignored.
        when (state) {
            is LicensePlateRegisterState.RegisteringCarState -> when (state.registeringState) {
                LicensePlateRegisteringState.VALID_LICENSE_PLATE_STATE -> {
                    hideKeyboard()
                    binding.button.isEnabled = true
                }
                LicensePlateRegisteringState.INVALID_LICENSE_PLATE_STATE -> binding.button.isEnabled = false
                // The button stays disabled during the check, so it cannot start another check
                // until an answer resets it.
                LicensePlateRegisteringState.CHECKIN_PLATE_STATE -> {
                    binding.progress.visibility = View.VISIBLE
                    binding.button.isEnabled = false
                }
                LicensePlateRegisteringState.PLATE_AVAILABLE -> continueToNext()
                LicensePlateRegisteringState.PLATE_UNAVAILABLE -> showCheckAlert(
                    R.string.bravolio_tag_order_plate_edit_error_title,
                    R.string.bravolio_tag_order_plate_edit_error_body,
                    CartWarning.BarColor.YELLOW,
                )
                LicensePlateRegisteringState.SERVICE_UNAVAILABLE -> showCheckAlert(
                    R.string.bravolio_general_error_try_again,
                    R.string.bravolio_general_error_try_again_body,
                    CartWarning.BarColor.RED,
                )
                // A changed plate needs no UI change here, because the text listener already
                // drives validity.
                LicensePlateRegisteringState.PLATE_CHANGED -> Unit
            }
            is LicensePlateRegisterState.RegisteredCarState -> {
                // Any answer for a registered car ends the check, so progress and the button are
                // reset before choosing an outcome.
                binding.progress.visibility = View.GONE
                binding.button.isEnabled = true
                val status = state.registeredCarStatus
                when (status.carStatus) {
                    CarStatus.SUCCESS -> continueToNext()
                    // A brand mismatch is only a warning: its primary button still continues with
                    // the entered plate.
                    CarStatus.DIVERGING_BRAND -> showBottomSheetAlert(
                        modalTitle = getString(R.string.bravolio_activate_brand_divergent_title),
                        modalDescription = status.buildFullStatusMessage(requireContext()),
                        barColor = CartWarning.BarColor.YELLOW,
                        barIcon = R.drawable.bravolio_approved,
                        primaryButton = getString(R.string.bravolio_activate_brand_divergent_primary_action),
                        secondaryButton = getString(R.string.bravolio_activate_brand_divergent_secondary_action),
                        primaryButtonAction = { continueToNext() },
                    )
                    else -> showBottomSheetAlert(
                        modalTitle = getString(R.string.bravolio_order_status_move_title),
                        modalDescription = status.buildStatusMessage(requireContext()),
                        barColor = CartWarning.BarColor.RED,
                        barIcon = R.drawable.bravolio_disapproved,
                        primaryButton = getString(R.string.bravolio_order_status_edit_button),
                        secondaryButton = getString(R.string.bravolio_order_status_later_button),
                        primaryButtonAction = {},
                    )
                }
            }
            else -> Unit
        }
    }

    /**
     * Ends the check and re-enables the button so the user can retry. The icon follows the bar
     * color: RED gets the disapproved icon and any other color the approved one, so
     * PLATE_UNAVAILABLE (YELLOW) shows the approved icon.
     */
    private fun showCheckAlert(title: Int, message: Int, barColor: CartWarning.BarColor) {
        binding.progress.visibility = View.GONE
        binding.button.isEnabled = true
        showBottomSheetAlert(
            modalTitle = getString(title),
            modalDescription = getString(message),
            barColor = barColor,
            barIcon = if (barColor == CartWarning.BarColor.RED) R.drawable.bravolio_disapproved else R.drawable.bravolio_approved,
            primaryButton = getString(R.string.bravolio_back_text),
            primaryButtonAction = {},
        )
    }
}
