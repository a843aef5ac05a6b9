/*
 * Lets the user type an invitation code during sign-up, then submit it, skip it or leave.
 * Registering a code and loading one already registered both go through view model extension
 * functions. Their outcome comes back as a RegistrationState on viewModel.state, and
 * handleStateChanged turns it into navigation or changes to the field and buttons. resetButtons
 * hides the loading overlay and makes both buttons clickable again; it runs before leaving, before
 * showing the warning and on most states. Once the view is created, any code already registered is
 * loaded.
 */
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
import app.registration2.RegistrationState
import app.toll.invite.InviteFriendsViewModel
import com.zaldetra.cart.toll.bravolio.signup.invite.own.loadRegisteredIndicationCode
import com.zaldetra.cart.toll.bravolio.signup.invite.own.registerIndicationCode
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
    val viewModel: InviteFriendsViewModel by viewModels {
        viewModelFactory
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var analytics: AnalyticsService

    override fun onAttach(context: Context) {
        super.onAttach(context)
        tollComponent(this).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            // The watcher receives both the binding and the fragment, so it can act on the views
            // and on the screen.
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

            // Each emitted value is cast to RegistrationState; a value of any other type would
            // throw ClassCastException here.
            viewModel.state.observe(viewLifecycleOwner) { event ->
                handleStateChanged(event as RegistrationState)
            }

            with(codeInput) {
                // Using += adds AllCaps to the filters already set on the field instead of
                // replacing them, so typed letters become uppercase and any filters from the
                // layout stay in place.
                this.filters += InputFilter.AllCaps()
            }
            // The observer is registered above, so the loaded code reaches handleStateChanged as
            // SuccessOnGetRegisteredCode.
            viewModel.loadRegisteredIndicationCode()
        }
    }

    /**
     * Builds a cancelable warning with a red bar. Only the primary "leave" action runs the given
     * action; the secondary action's body is empty. The dialog is shown on the activity's fragment
     * manager, not the fragment's child manager.
     */
    private fun showWarning(action: () -> Unit) {
        resetButtons()
        CartWarning.Builder().apply {
            title = getString(R.string.do_you_want_to_leave)
            message = getString(R.string.all_changes_saved_will_be)
            setBarColor(CartWarning.BarColor.RED)
            cancelable = true
        }.build().apply {
            setPrimaryAction(getString(R.string.do_leave)) { action() }
            setSecondaryAction(getString(R.string.stay_here)) { }
        }.show(requireActivity().supportFragmentManager, null)
    }

    fun navigateToNextScreen() {
        resetButtons()
        // Navigates by destination id alone, so no arguments are passed to the next screen.
        findNavController().navigate(ActionOnlyNavDirections(R.id.addCRVFragment))
    }

    fun submitIndicationCode() {
        val binding = binding
        hideKeyboard()
        // The previous error is cleared before the new attempt, so an old message does not stay on
        // screen while the request runs.
        binding.codeLayout.error = null
        viewModel.registerIndicationCode(
            binding.codeInput.text.toString()
        )
    }

    /**
     * A registered code (Unauthorized is what a registration answers) or a closed campaign moves
     * on; an expired campaign leaves only skipping; a code already registered is shown locked;
     * a refused code is marked on the field.
     */
    private fun handleStateChanged(state: RegistrationState) {
        when (state) {
            is RegistrationState.Expired -> binding.run {
                // In the Expired state submit stops taking clicks while skip stays usable. A later
                // resetButtons call, for example from showWarning or skipping, makes submit
                // clickable again.
                skipButton.isClickable = true
                submitButton.isClickable = false
            }
            is RegistrationState.Unauthorized -> {
                // The registered code goes on to the sign-up, with no arguments.
                findNavController().navigate(R.id.action_addCRVIndicationCode_to_addCRVFragment)
            }
            is RegistrationState.Closed -> navigateToNextScreen()
            is RegistrationState.SuccessOnGetRegisteredCode -> {
                // A blank code leaves the field editable and submit enabled; resetButtons runs in
                // either case.
                if (state.code.isNotBlank()) binding.run {
                    codeInput.setText(state.code)
                    codeInput.isEnabled = false
                    submitButton.isEnabled = false
                }
                resetButtons()
            }
            is RegistrationState.Idle, is RegistrationState.Loading -> {
                resetButtons()
                binding.codeLayout.error = getString(R.string.bravolio_indication_code_invalid)
            }
            else -> resetButtons()
        }
    }

    /**
     * Only the clickable flag changes here, not isEnabled, so a field and submit button locked by
     * a registered code stay disabled.
     */
    private fun resetButtons() = binding.run {
        loadingOverlay.visibility = View.GONE
        submitButton.isClickable = true
        skipButton.isClickable = true
    }

    /**
     * The array holds references to the two delegated properties. It is built once, when the
     * companion is initialised.
     */
    companion object {
        /** The delegated properties in declaration order: binding and viewModel. */
        @JvmField
        val propertyDelegates: Array<kotlin.reflect.KProperty<Any?>> =
            arrayOf(BravoLioIndicationCodeFragment::binding, BravoLioIndicationCodeFragment::viewModel)
    }
}
