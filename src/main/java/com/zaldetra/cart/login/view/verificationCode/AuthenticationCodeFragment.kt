/*
 * Runs the verification-code screen of the login flow. Typed codes are length-checked after a
 * pause, then submitted to a login view model that is shared across the auth navigation graph. A
 * separate countdown view model enables the resend button and the submit button. Observers on the
 * shared view model switch the input between editable and read-only, and send each outcome to
 * navigation, to the home activity or to an error alert with a retry. Injection in onAttach must
 * finish before either view model is first read, because both factories come from the injected
 * field.
 */
package com.zaldetra.cart.login.view.verificationCode

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import app.di4.ViewModelFactory
import app.ui.showErrorAlertWithMessage
import app.util2.UtilsKt.formatDuration
import authcode.AuthCodeFragmentArgs
import authcode.AuthCodeViewModel
import app.countdown.CounterState as CounterView
import com.zaldetra.cart.extensions.doOnDebouncedTextChanged
import com.zaldetra.cart.login.R
import com.zaldetra.cart.login.databinding.FragmentAuthenticationCodeBinding
import com.zaldetra.cart.login.view.LoginEmailPasswordState as LoginDirection
import com.zaldetra.cart.login.view.LoginViewModel
import com.zaldetra.cart.mobile.HomeActivity
import com.zaldetra.cart.utils.viewBinding
import app.dialog3.injector
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.ui.fragment.hideKeyboard

class AuthenticationCodeFragment : Fragment(R.layout.fragment_authentication_code) {
    /**
     * Factory for both view models. It is filled in onAttach, so the lazy view model delegates
     * must not be read before then.
     */
    @Inject
    lateinit var settings: ViewModelFactory

    private val binding by viewBinding(FragmentAuthenticationCodeBinding::bind)
    private val navArgs by navArgs<AuthCodeFragmentArgs>()

    private val counterViewModel by viewModels<AuthCodeViewModel> {
        settings
    }

    /**
     * Scoped to the auth_navigation graph, so its state is shared with other destinations of that
     * graph rather than tied to this fragment alone.
     */
    private val loginViewModel by navGraphViewModels<LoginViewModel>(R.id.auth_navigation) {
        settings
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        injector.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The enabled callback is bound to this fragment's lifecycle. While the screen is active,
        // system back therefore goes to the email step through navigateOnCLickBack instead of the
        // default pop.
        activity?.onBackPressedDispatcher.apply {
            this?.addCallback(this@AuthenticationCodeFragment, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigateOnCLickBack()
                }
            })
        }
        // In the password flow a code is requested as soon as the fragment is created, without
        // waiting for the user.
        if(navArgs.isPasswordFlow) {
            loginViewModel.resendCodeValidation()
        }
    }

    private fun navigateOnCLickBack() {
        // The email comes from the raw arguments bundle under "email", not from navArgs, so it is
        // null if that key is absent.
        val directions = AuthenticationCodeFragmentDirections.actionCodeVerificationToEmail(
            email = arguments?.getString("email"),
            isCartUser = navArgs.isCartUser,
            isPasswordFlow = navArgs.isPasswordFlow,
            isJustLogin = navArgs.isJustLogin
        )
        findNavController().navigate(directions)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.secondaryButton.setOnClickListener { onRequestNewCode() }
        binding.icon.setOnClickListener { navigateOnCLickBack() }
        // Runs only after 1500 ms without further typing. It only clears the error and toggles the
        // submit button; it never submits the code.
        binding.pinInput.doOnDebouncedTextChanged(lifecycleScope, 1500) {
            lifecycleScope.launch {
                validateOtpNumber(binding, it.toString())
            }
        }
        binding.primaryButton.setOnClickListener { validateCode() }

        with(loginViewModel) {
            viewState.observe(viewLifecycleOwner) {
                when (it) {
                    LoginViewModel.ViewState.WRITE -> {
                        binding.pinInput.isEnabled = true
                        // The container is the overlay shown while input is read-only, so it is
                        // hidden whenever editing is allowed.
                        binding.container.visibility = View.GONE

                    }
                    LoginViewModel.ViewState.READ_ONLY -> {
                        hideKeyboard()
                        binding.container.visibility = View.VISIBLE
                        binding.pinInput.isEnabled = false
                    }
                }
            }
        }
        counterViewModel.state.observe(viewLifecycleOwner) {
            // Resending is only possible once the countdown has run out
            binding.secondaryButton.isEnabled = it.canReset && it.value == formatDuration(0L)
            // The title shows the formatted remaining time on each countdown tick.
            binding.title.text = it.value
        }
        counterViewModel.resendEnabled.observe(viewLifecycleOwner) {
            binding.primaryButton.isEnabled = it
        }
        loginViewModel.event.observe(viewLifecycleOwner) { event ->
            binding.container.visibility = View.GONE
            when (event) {
                is LoginDirection.Completed -> {
                    lifecycleScope.launch {
                        loginViewModel.changeAuthorizationHeader(navArgs.isPasswordFlow)
                    }

                }

                is LoginDirection.Locked -> {
                    // Opens HomeActivity with the cart-user and just-login flags and finishes this
                    // activity, so back cannot return to the login screens.
                    val intent = Intent(requireContext(), HomeActivity::class.java)
                    val isCartUser: Boolean = navArgs.isCartUser
                    val isJustLogin = navArgs.isJustLogin
                    intent.putExtra("isCartUser", isCartUser)
                    intent.putExtra("isJustLogin", isJustLogin)
                    activity?.run {
                        startActivity(intent)
                        finish()
                    }
                }

                is LoginDirection.InvalidCredentials -> {
                    // Returns to the email step by action id. Unlike navigateOnCLickBack, this
                    // bundle carries no email.
                    val bundle = Bundle()
                    bundle.run {
                        putBoolean("isCartUser", navArgs.isCartUser)
                        putBoolean("isJustLogin", navArgs.isJustLogin)
                        putBoolean("isPasswordFlow", navArgs.isPasswordFlow)
                    }
                    findNavController().navigate(
                        R.id.action_codeVerification_toEmail,
                        bundle

                    )
                }

                else -> Unit
            }
        }
        loginViewModel.error.observe(viewLifecycleOwner) {
            // Retrying a general error requests a fresh code rather than resubmitting the current
            // one.
            showErrorAlertWithMessage(
                it.message(),
                retry = { onRequestNewCode() })
        }

        loginViewModel.accountState.observe(viewLifecycleOwner) {
            if(it is LoginViewModel.ValidateCodeState.ErrorOnValidateCode) {
                showErrorAlertWithMessage(
                    it.message.message(),
                    retry = { validateCode() })
            }
            else if (it is LoginViewModel.ValidateCodeState.InvalidCodeOrExpired) {
                // An invalid or expired code is shown inline on the input layout instead of in an
                // alert.
                binding.inputLayout.error = getString(R.string.invalid_code_body)
            }
        }
        // Starts the countdown when the view is created, so resending stays disabled until it
        // reaches zero.
        counterViewModel.countdownTimer.value.start()
    }

    private fun onRequestNewCode() {
        lifecycleScope.launch {
            loginViewModel.resendCodeValidation()
        }
        // Restart the countdown at one minute
        val counterState = CounterView(
            formatDuration(60000L),
            1, true

        )
        // The state is reset before the timer restarts, so observers see the full minute straight
        // away.
        counterViewModel.mutableState.value = counterState
        counterViewModel.countdownTimer.value.start()
    }

    private fun validateCode() {
        with(binding) {
            // Clears any previous invalid-code message before a new attempt.
            inputLayout.error = null
            loginViewModel.validateCode(
                pinInput.text.toString(), navArgs.isPasswordFlow
            )
        }
    }

    private fun validateOtpNumber(binding: FragmentAuthenticationCodeBinding, text: String) {
        binding.inputLayout.error = null
        val isButtonEnabled = counterViewModel.mutableResendEnabled
        // Example: "12345" gives false, "123456" gives true, and six spaces give false because the
        // text is blank.
        isButtonEnabled.value = text.isNotBlank() && text.length == 6
    }


    /**
     * Public entry that runs the same submission path as the primary button.
     */
    fun submitCode() = validateCode()
}
