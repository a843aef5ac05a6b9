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
import app.zalrelor.licenseplate.LicensePlateObserver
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

    private val viewModel: LicensePlateViewModel by viewModels { androidInjector }
    val binding by viewBinding(BravolioLicensePlateFragmentBinding::bind)
    private val navArgs: TagsFragmentArgs by navArgs()

    @Inject
    lateinit var androidInjector: ViewModelFactory

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must run here, before viewModel is first read: its factory comes from the
        // lateinit androidInjector, which throws if still unset.
        FragmentInjector.injectorFor(this).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.state.observe(viewLifecycleOwner, LicensePlateObserver(this, 0))

        with(binding) {
            input.requestFocus()
            showKeyboard(input)

            title.setLinkText(
                resources.getString(R.string.bravolio_signup_paired_tag_question),
                SpannableString(resources.getString(R.string.bravolio_signup_paired_tag_question_link)),
            ) {
                // The link returns to the previous screen.
                findNavController().navigateUp()
            }

            // Text is uppercased before reaching the view model, so it never sees lowercase input;
            // a null Editable is passed as an empty string.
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
            // Passes the raw field text, which may be null, without the uppercasing done on
            // change.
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
}
