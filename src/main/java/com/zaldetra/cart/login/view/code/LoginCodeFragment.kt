/*
 * Runs the screen where a user types a login code sent to an email address or a phone number, and
 * reacts to the outcome. onViewCreated picks the title and description from the CodeView
 * navigation argument. It wires the buttons and a debounced pin field so that both hand the code
 * to a LoginViewModel shared across the login_fragment graph, and it starts the resend countdown.
 * Observers then drive the UI: viewState enables or disables input, validateCodeState shows an
 * error or a dialog, event navigates onward, and counter switches between the countdown text and
 * the resend button.
 */
package com.zaldetra.cart.login.view.code

import app.analytics3.AnalyticsContract
import app.chat.session2.ChatLauncher
import app.countdown.CodeResendViewModel
import app.di4.ViewModelFactory
import injection.getLoginInjector
import app.logging.Logger
import app.login.LoginCodeFocusListener
import app.login.LoginCodeFragmentArgs
import app.login.LoginCodeToAccountPickAction
import app.login.LoginCodeToEmailSelectorAction
import navigation.navigateIfDestinationExists
import app.ui.showBottomSheetAlert
import app.ui.fragment.hideKeyboard
import app.util2.UtilsKt.formatDuration
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import com.zaldetra.cart.code.CodeView
import app.countdown.CounterState as CounterView
import com.zaldetra.cart.components.CartWarning
import com.zaldetra.cart.extensions.doOnDebouncedTextChanged
import com.zaldetra.cart.login.R
import com.zaldetra.cart.login.databinding.LoginCodeFragmentBinding
import com.zaldetra.cart.login.view.LoginOutcome as LoginCommand
import com.zaldetra.cart.login.view.LoginEmailPasswordState as LoginDirection
import com.zaldetra.cart.login.view.LoginViewModel
import com.zaldetra.cart.utils.viewBinding
import javax.inject.Inject
import kotlin.time.Duration
import kotlinx.coroutines.launch

class LoginCodeFragment : Fragment(R.layout.login_code_fragment) {
    private val navArgs by navArgs<LoginCodeFragmentArgs>()
    @Inject lateinit var flowController: ChatLauncher
    @Inject lateinit var viewModelFactory: ViewModelFactory
    @Inject lateinit var log: AnalyticsContract
    @Inject lateinit var codeViewModel: CodeResendViewModel
    private val binding by viewBinding(LoginCodeFragmentBinding::bind)
    /**
     * Scoped to the login_fragment navigation graph, so every fragment in that graph that asks for
     * it the same way gets one instance; the lazy delegate needs viewModelFactory to be injected
     * before its first read.
     */
    private val viewModel: LoginViewModel by navGraphViewModels(R.id.login_fragment) { viewModelFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens here so that every @Inject field and the view-model factory are set
        // before onViewCreated reads them.
        getLoginInjector().inject(this)
    }

    override fun onResume() {
        super.onResume()
        // Logged on each resume, so coming back to this screen from another screen or activity
        // logs it again.
        log.screen(SCREEN_CODE, CLASS_NAME, emptyList())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // The CodeView argument decides the title and the description text, which is formatted
            // with its value; any other CodeView subtype throws here and stops the screen from
            // being built.
            val description = when (navArgs.codeView) {
                is CodeView.EmailCodeView -> {
                    title.text = resources.getString(R.string.loginCode_email_title)
                    resources.getString(R.string.loginCode_email_description, navArgs.codeView.value)
                }
                is CodeView.PhoneCodeView -> {
                    title.text = resources.getString(R.string.loginCode_phone_title)
                    resources.getString(R.string.loginCode_subtitle, navArgs.codeView.value)
                }
                else -> throw RuntimeException("Missing or unexpected CodeView value")
            }

            this.description.text = description
            resendButton.setOnClickListener { viewModel.submitAuthMethod() }
            // Manual submission of whatever is in the pin field, alongside the automatic debounced
            // path below.
            submitButton.setOnClickListener {
                // submit code on button click
                lifecycleScope.launch {
                    // The old error is cleared before the new check, so a stale message does not
                    // stay under the field while the new code is validated.
                    binding.codeLayout.error = null
                    viewModel.submitCode(binding.pinInput.text.toString())
                }
            }
            backButton.setOnClickListener { findNavController().navigateUp() }
            // Auto-submits once typing has paused for 1500 ms, for example after the last digit is
            // entered, so the user need not press submit.
            pinInput.doOnDebouncedTextChanged(lifecycleScope, 1500L) { code ->
                lifecycleScope.launch {
                    // clear eventual error
                    codeLayout.error = null
                    viewModel.submitCode(code)
                }
            }
            pinInput.onFocusChangeListener = LoginCodeFocusListener(this@LoginCodeFragment)
        }

        viewModel.viewState.observe(viewLifecycleOwner) {
            when (it) {
                // READ_ONLY closes the keyboard and locks the field; WRITE unlocks it again.
                LoginViewModel.ViewState.READ_ONLY -> {
                    hideKeyboard()
                    binding.pinInput.isEnabled = false
                }
                LoginViewModel.ViewState.WRITE -> binding.pinInput.isEnabled = true
            }
        }

        // Both observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
        // and are added again if it is recreated.
        viewModel.validateCodeState.observe(viewLifecycleOwner, ::onMessageChange)
        viewModel.event.observe(viewLifecycleOwner, ::onDirectionChange)
        // Set-up the code resend count-down
        codeViewModel.counter.observe(viewLifecycleOwner, ::onCounterChange)
        // The countdown is started for the same CodeView the screen was opened with; its ticks
        // reach onCounterChange through the observer registered just above.
        codeViewModel.startCountdown(navArgs.codeView)
    }

    /**
     * Maps each view-model event to a navigation action. Initial and Verified empty the pin field
     * first, so the screen starts blank if the user comes back to it. Initial and Verified pass
     * the CodeView value on to the next screen. Any other subtype is only logged.
     */
    private fun onDirectionChange(direction: LoginDirection) {
        when (direction) {
            is LoginDirection.Initial -> {
                binding.pinInput.setText("")
                findNavController().navigateIfDestinationExists(
                    LoginCodeToAccountPickAction(navArgs.codeView.value)
                )
            }
            is LoginDirection.Unlocked -> {
                findNavController().navigateIfDestinationExists(
                    ActionOnlyNavDirections(R.id.action_loginCodeFragment_to_loginFragment)
                )
            }
            is LoginDirection.Dismissed -> {
                findNavController().navigateIfDestinationExists(
                    ActionOnlyNavDirections(R.id.action_loginCodeFragment_to_loginSelectorFragment)
                )
            }
            is LoginDirection.Verified -> {
                binding.pinInput.setText("")
                findNavController().navigateIfDestinationExists(
                    LoginCodeToEmailSelectorAction(navArgs.codeView.value, false)
                )
            }
            else -> Logger.error("Unexpected LoginDirection value at LoginCode")
        }
    }

    /**
     * Maps each validation outcome to UI feedback. Cancelled puts an inline error under the field,
     * Loading opens a red bottom-sheet alert, Idle opens a red warning dialog, and Empty opens a
     * yellow warning that offers chat. Every branch, the logged else included, ends by re-enabling
     * the pin field.
     */
    private fun onMessageChange(command: LoginCommand) {
        with(binding) {
            when (command) {
                LoginCommand.Cancelled.INSTANCE -> {
                    codeLayout.error = resources.getString(R.string.loginCode_codeNotFound)
                }
                LoginCommand.Loading.INSTANCE ->  {
                    this@LoginCodeFragment.showBottomSheetAlert(
                        title = resources.getString(R.string.loginCode_wrongCode),
                        message = "",
                        barColor = CartWarning.BarColor.RED,
                        iconRes = com.zaldetra.cart.R.drawable.ic_warning_circle,
                        primaryButtonText = resources.getString(com.zaldetra.cart.R.string.ok),
                        primaryButtonAction = {
                        }
                    )
                }
                LoginCommand.Idle.INSTANCE -> {
                    resources.getString(R.string.loginWarning_passwordError).also { message ->
                        (activity)?.let {
                            CartWarning.Builder().apply {
                                title = getString(R.string.loginWarning_passwordErrorTitle)
                                this.message = message
                                setBarColor(CartWarning.BarColor.RED)
                                iconRes = R.drawable.ic_warning_circle
                            }.build().apply {
                                setPrimaryAction(getString(R.string.ok)) {
                                }
                            }.show(it.supportFragmentManager, null)
                        }
                    }
                }
                LoginCommand.Empty.INSTANCE -> {
                    activity?.let {
                        CartWarning.Builder().apply {
                            title = getString(R.string.hmmq)
                            message = getString(R.string.notRegisteredToCart)
                            setBarColor(CartWarning.BarColor.YELLOW)
                            iconRes = R.drawable.ic_masked_warning
                        }.build().apply {
                            setPrimaryAction(getString(R.string.sendTranslate)) {
                                // Starts a chat through the injected launcher; the secondary
                                // action only dismisses.
                                flowController.startChatAndOpenActivity(this@LoginCodeFragment)
                            }
                            setSecondaryAction(getString(R.string.cancel)) {
                            }
                        }.show(it.supportFragmentManager, null)
                    }
                }
                else -> {
                    Logger.error("Unexpected LoginCommand value at LoginCode")
                }
            }
            pinInput.isEnabled = true
        }
    }

    private fun onCounterChange(state: CounterView) {
        with(binding) {
            // The resend button appears only when canReset is true and remainingSeconds equals the
            // text formatDuration gives for zero milliseconds. For example, canReset true with the
            // zero text shows the button and hides the counter. canReset false, or any other
            // remaining text, keeps the counter visible.
            if (state.canReset && state.remainingSeconds == formatDuration(Duration.ZERO.inWholeMilliseconds)) {
                resendButton.visibility = View.VISIBLE
                counterText.visibility = View.GONE
            } else {
                resendButton.visibility = View.GONE
                counterText.visibility = View.VISIBLE
            }

            // The text is updated even while the counter is hidden.
            counterText.text = state.remainingSeconds
            // A reset state requests the code again automatically, with the same call the resend
            // button makes.
            if (state.reset) {
                viewModel.submitAuthMethod()
            }
        }
    }

    companion object {
        /**
         * Sent to analytics as the class name together with SCREEN_CODE on every resume.
         */
        const val CLASS_NAME = "LoginCodeFragment"
        private const val SCREEN_CODE = "InsertCodeScreen"
    }
}
