/*
 * Runs a screen where the user enters a password, its confirmation and a code, then submits them
 * through the login view model shared across the login nav graph. Debounced edits in the three
 * inputs call validateForm, which publishes a UserInfoFormState to CodeViewModel; the fragment
 * observes that state to enable the button and set field errors. CodeViewModel also holds a
 * countdown whose states update the title and, when flagged as reset, call forgotPassword(true).
 * Login view model outputs drive input enabling, the code error, an error dialog and the move to
 * HomeActivity.
 */
package com.zaldetra.cart.login.view.forgotPassword

import app.auth.model.copy
import app.ui.showErrorAlertWithMessage
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import app.countdown.CounterState as CounterView
import cart.protocol.ErrorProtocol
import com.zaldetra.cart.extensions.doOnDebouncedTextChanged
import com.zaldetra.cart.login.R
import com.zaldetra.cart.login.databinding.FragmentForgotPasswordBinding
import com.zaldetra.cart.login.view.LoginEmailPasswordState as LoginDirection
import com.zaldetra.cart.login.view.LoginViewModel
import login.userinfo.UserInfoFormState
import com.zaldetra.cart.mobile.HomeActivity
import com.zaldetra.cart.utils.viewBinding
import app.di4.ViewModelFactory
import common.formatDuration
import app.ui.fragment.hideKeyboard
import injection.getLoginInjector
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.ui.login.CodeViewModel
import app.ui.login.ForgotPasswordFragmentArgs
import app.ui.login.FragmentBackCallback

class ForgotPasswordFragment : Fragment(R.layout.fragment_forgot_password) {

    /**
     * Injected in onAttach and used as the factory for both view models, so it must be set before
     * either lazy delegate is first read.
     */
    @Inject
    lateinit var tracker: ViewModelFactory

    private val binding: FragmentForgotPasswordBinding by viewBinding(FragmentForgotPasswordBinding::bind)

    private val forgotPasswordModel by viewModels<CodeViewModel> { tracker }

    private val navArgs: ForgotPasswordFragmentArgs by navArgs()

    /**
     * Scoped to the login nav graph, so loginUserLoginInfo and the observed streams are shared
     * with the graph's other destinations.
     */
    private val loginViewModel: LoginViewModel by navGraphViewModels(R.id.nav_graph_login) {
        tracker
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs before onCreate and onViewCreated, which is where the view models are first read.
        getLoginInjector().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tied to this fragment's lifecycle, so the dispatcher drops the callback when the
        // fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this, FragmentBackCallback(this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.subtitle.setOnClickListener {
            onRequestNewCode()
        }

        binding.inputTwo.doOnDebouncedTextChanged(lifecycleScope, 500L) {
            validateForm()
        }

        binding.inputOne.doOnDebouncedTextChanged(lifecycleScope, 500L) {
            validateForm()
        }

        binding.pinInput.doOnDebouncedTextChanged(lifecycleScope, 500L) {
            validateForm()
        }

        binding.icon.setOnClickListener {
            findNavController().popBackStack()
        }

        // The click handler hands this binding instance to saveLoginInfo.
        val currentBinding = binding
        currentBinding.button.setOnClickListener {
            lifecycleScope.launch {
                saveLoginInfo(currentBinding)
            }
        }

        // Every observer uses viewLifecycleOwner, so callbacks stop once the view is destroyed and
        // never touch a binding whose view is gone.
        loginViewModel.viewState.observe(viewLifecycleOwner, ::handleViewState)

        loginViewModel.loading.observe(viewLifecycleOwner, ::handleStatusCode)

        forgotPasswordModel.uiState.observe(viewLifecycleOwner, ::onCounterChange)

        forgotPasswordModel.emailResult.observe(viewLifecycleOwner, ::handleFormState)

        loginViewModel.event.observe(viewLifecycleOwner, ::onDirectionChange)

        loginViewModel.error.observe(viewLifecycleOwner, ::handleErrorProtocol)

        // Starts the countdown each time the view is created, including when returning from the
        // back stack.
        forgotPasswordModel.timer.value.start()
    }

    private fun handleViewState(viewState: LoginViewModel.ViewState) {
        when (viewState) {
            LoginViewModel.ViewState.READ_ONLY -> {
                binding
                    .also {
                        hideKeyboard()
                        it.pinInput.isEnabled = false
                    }
            }

            LoginViewModel.ViewState.WRITE -> {
                binding
                    .also {
                        it.pinInput.isEnabled = true
                    }
            }
        }
    }

    /**
     * Hides the progress holder on every emission; a true value also shows the code error under
     * the third input layout.
     */
    private fun handleStatusCode(loading: Boolean) {
        binding
            .also {
                it.progressBarHolder.visibility = View.GONE
                if (loading)
                    it.inputLayoutThree.error = getString(R.string.login_error_code)
            }
    }

    private fun onCounterChange(value: CounterView) {
        value
            .also { state ->
                binding.title.text = state.remainingSeconds
                // onRequestNewCode emits a state with reset set to true, so requesting a new code
                // ends up calling forgotPassword(true) here.
                if (state.reset)
                    lifecycleScope.launch {
                        loginViewModel.forgotPassword(true)
                    }
            }
    }

    private fun handleFormState(value: UserInfoFormState) {
        value
            .also {
                binding
                    .also { binding ->

                        binding.button.isEnabled = it.isDataValid

                        // Errors stay enabled whenever the form is invalid, even when the password
                        // error text is null.
                        binding.inputLayoutTwo.isErrorEnabled = !it.isDataValid
                        binding.inputLayoutTwo.error =
                            if (it.hasPasswordError) resources.getString(R.string.error_invalid_password) else null

                        binding.inputLayoutOne.error =
                            if (it.hasConfirmPasswordError) resources.getString(R.string.error_different_passwords) else null

                    }
            }
    }

    private fun onDirectionChange(direction: LoginDirection) {
        binding
            .also { binding ->
                binding.progressBarHolder.visibility = View.GONE
                if (direction is LoginDirection.Reset) {
                    lifecycleScope.launch { loginViewModel.signInMobile(false) }
                }
                // Finishing the activity after starting HomeActivity means back does not return to
                // this login flow.
                if (direction is LoginDirection.Locked) {
                    val intent = Intent(requireContext(), HomeActivity::class.java)
                    intent.putExtra("isCartUser", true)
                    intent.putExtra("isJustLogin", false)
                    activity?.apply {
                        startActivity(intent)
                        finish()
                    }
                }
            }
    }

    private fun handleErrorProtocol(error: ErrorProtocol) {
        // The dialog's second action requests a new code and restarts the countdown.
        showErrorAlertWithMessage(
            message = error.describe(),
            action2 = ::onRequestNewCode
        )
    }

    fun validateForm() {
        binding
            .also {
                val password = it.inputTwo.text.toString()
                val confirmPassword = it.inputOne.text.toString()
                val code = it.pinInput.text.toString()

                // A blank password shows no error; otherwise 8 to 16 characters without forbidden symbols
                val length = password.length
                // Examples: "" is blank and has no forbidden symbol, so it passes; "abc" has
                // length 3 and fails; "password1" has length 9 and passes; "pass/word" fails on
                // the slash; 16 characters pass and 17 fail.
                val isPasswordValid = if ((8 <= length && length < 17) || password.isBlank()) {
                    !Regex("[<>+|/?*]").containsMatchIn(password)
                } else {
                    false
                }

                // A blank confirmation is always invalid, so a blank password with a blank
                // confirmation gives isDataValid false.
                val isConfirmPasswordValid = !confirmPassword.isBlank() && confirmPassword == password

                // Any code whose length is not six, such as "12345", sets this flag.
                val hasCodeError = code.isBlank() || code.length != 6

                val isDataValid = isPasswordValid && isConfirmPasswordValid &&
                        password == confirmPassword && !code.isBlank()

                // Emits to emailResult, which handleFormState observes to enable the button and
                // set the field errors.
                forgotPasswordModel.mutableEmailResult.value = UserInfoFormState(
                    hasPasswordError = !isPasswordValid,
                    hasConfirmPasswordError = !isConfirmPasswordValid,
                    hasCodeError = hasCodeError,
                    isDataValid = isDataValid
                )
            }
    }

    private fun onRequestNewCode() {
        forgotPasswordModel.also {
            // Resets the display to one minute, formatted by formatDuration, and sets the reset
            // flag that onCounterChange reacts to.
            it.mutableUiState.value = CounterView(
                TimeUnit.MINUTES.toMillis(1).formatDuration(),
                1,
                true
            )
            it.timer.value.start()
        }
    }

    private fun saveLoginInfo(binding: FragmentForgotPasswordBinding) {
        binding
            .apply {
                // Clears any earlier code error before a new submission.
                inputLayoutThree.error = null

                // copy keeps the other fields of the stored login info and replaces only the email
                // from the nav args, the password from inputTwo and the code from the pin input,
                // all before forgotPassword(false) is called.
                loginViewModel.loginUserLoginInfo =
                    loginViewModel.loginUserLoginInfo.copy(
                        email = navArgs.email,
                        password = inputTwo.text.toString(),
                        codeForgotPassword = pinInput.text.toString(),
                    )

                loginViewModel.forgotPassword(false)
            }
    }

}
