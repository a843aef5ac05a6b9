package com.zaldetra.cart.toll.bravolio.signup.tagNumber.mobile

import accessibility.markAsAccessibilityHeading
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zaldetra.cart.toll.bravolio.signup.tagNumber.interaction.TagNumberState
import tags.reader.navigation.FromTagReaderChoiceToTagCamera
import com.zaldetra.cart.toll.R
import com.zaldetra.cart.toll.bravolio.signup.tagNumber.TagNumberViewModel
import com.zaldetra.cart.toll.databinding.BravolioTagNumberFragmentBinding
import com.zaldetra.cart.utils.viewBinding
import ui.showKeyboard
import app.packageinfo.FragmentInjector
import javax.inject.Inject
import app.ui.listeners.TagNumberFragmentArgs
import app.di4.ViewModelFactory
import app.ui.listeners.own.StateObserver

class TagNumberFragment : Fragment(R.layout.bravolio_tag_number_fragment) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val viewModel: TagNumberViewModel by viewModels { viewModelFactory }
    private val binding by viewBinding(BravolioTagNumberFragmentBinding::bind)
    private val navArgs: TagNumberFragmentArgs by navArgs()

    /** The screen's arguments and the typed number, for the tag check's answer (app.ui.listeners.own.StateObserver). */
    val args: TagNumberFragmentArgs
        get() = navArgs

    fun typedTagNumber(): String = binding.editTextNumber.text?.toString().orEmpty()

    /** Checks a typed tag number (the shared form watchers call this). */
    fun validateTagNumber(tagNumber: String) = viewModel.validateTagNumber(tagNumber)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must finish before viewModel is first read, because the viewModels factory
        // lambda uses viewModelFactory.
        FragmentInjector.component(this).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.state.observe(viewLifecycleOwner) {
            // Only the GoToBravoLioPayment state enables Continue; every other state disables it.
            binding.btnContinue.isEnabled = it == TagNumberState.VALID_TAG_NUMBER
            // The progress shown on Continue stays only while the tag is being checked.
            if (it != TagNumberState.CHECKING_TAG) binding.progress.visibility = View.GONE
        }
        // the tag check's answer (the merged StateObserver's kind 0)
        viewModel.state.observe(viewLifecycleOwner, StateObserver(this, 0))

        binding.editTextNumber.let { editText ->

            navArgs.tagNumber?.let {
                // The text is set before the listener is attached, so it does not fire here and
                // the prefilled number is validated explicitly.
                editText.setText(it)
                viewModel.validateTagNumber(it)
            }

            editText.addTextChangedListener {
                // A null Editable is validated as an empty string.
                viewModel.validateTagNumber(it?.toString().orEmpty())
            }
            // Only an existing but empty field gets focus and the keyboard
            if (editText.text?.isEmpty() == true) {
                editText.requestFocus()
                editText.showKeyboard()
            }
        }

        binding.btnScanTag.setOnClickListener {
            findNavController().navigate(FromTagReaderChoiceToTagCamera(navArgs.licensePlate, navArgs.tagsLength))
        }

        binding.btnContinue.setOnClickListener {
            // The progress indicator is shown before validation starts.
            binding.progress.visibility = View.VISIBLE
            viewModel.checkTagAvailability(
                binding.editTextNumber.text?.toString(),
                navArgs.licensePlate,
            )
        }

        binding.labelHelp.markAsAccessibilityHeading()
    }
}
