package com.zaldetra.cart.toll.bravolio.signup.invite

import app.analytics4.AnalyticsService
import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.ui.callbacks2.SheetClickHandler
import com.zaldetra.cart.components.CartWarning
import com.zaldetra.cart.toll.R
import com.zaldetra.cart.toll.databinding.BravolioIndicationCodeFragmentBinding
import com.zaldetra.cart.utils.viewBinding
import app.ui.fragment.hideKeyboard
import injection.tollComponent
import app.toll.invite.InviteCodeTextWatcher
import javax.inject.Inject
import app.di4.ViewModelFactory

class BravoLioIndicationCodeFragment : Fragment(R.layout.bravolio_indication_code_fragment) {

    private val binding by viewBinding(BravolioIndicationCodeFragmentBinding::bind)
    private val viewModel: BravoLioIndicationCodeViewModel by viewModels {
        viewModelFactory
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var analytics: AnalyticsService

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must precede the first viewModel access in onViewCreated, since the lazy factory lookup
        // needs the injected field.
        tollComponent(this).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            codeInput.addTextChangedListener(
                InviteCodeTextWatcher(
                    this,
                    this@BravoLioIndicationCodeFragment
                )
            )

            submitButton.setOnClickListener {
                submitIndicationCode()
            }

            skipButton.setOnClickListener {
                navigateToNextScreen()
            }

            backButton.setOnClickListener {
                showWarning { findNavController().navigateUp() }
            }

            // A click on the shown sheet routes through the view model to addCRVFragment, with no
            // arguments.
            viewModel.state.observe(viewLifecycleOwner) { event ->
                SheetClickHandler(
                    activity = requireActivity(),
                ) {
                    viewModel.navigate(
                        ActionDestination(
                            R.id.action_addCRVIndicationCode_to_addCRVFragment,
                            null
                        )
                    )
                }.handleStateChanged(event)
            }

            with(codeInput) {
                // Appending keeps any filters already on the field and adds upper-casing on top.
                this.filters += InputFilter.AllCaps()
            }
            // Called after the observer is registered so the state this load produces is handled.
            viewModel.loadRegisteredIndicationCode()
        }
    }

    private fun showWarning(action: () -> Unit) {
        // Overlay and buttons are restored first, because choosing to stay runs an empty action
        // and would otherwise leave the screen blocked.
        resetButtons()
        CartWarning.Builder()
            .setTitle(getString(R.string.do_you_want_to_leave))
            .setMessage(getString(R.string.all_changes_saved_will_be))
            .setBarColor(CartWarning.BarColor.RED)
            .setCancelable(true)
            .build()
            .setPrimaryAction(getString(R.string.do_leave)) { action() }
            .setSecondaryAction(getString(R.string.stay_here)) { }
            .show(requireActivity().supportFragmentManager, null)
    }

    fun navigateToNextScreen() {
        resetButtons()
        // Navigates by destination id rather than an action, carrying no arguments.
        findNavController().navigate(ActionOnlyNavDirections(R.id.addCRVFragment))
    }

    private fun submitIndicationCode() {
        // A local copy avoids going through the delegate on each use below.
        val binding = binding
        hideKeyboard()
        // Clears the previous error so only the result of this submission is shown.
        binding.codeLayout.error = null
        viewModel.registerIndicationCode(
            binding.codeInput.text.toString()
        )
    }

    private fun resetButtons() = binding.run {
        loadingOverlay.visibility = View.GONE
        submitButton.isClickable = true
        skipButton.isClickable = true
    }
}
