/*
 * Shows a screen where the user types a confirmation code sent for a phone or email code view,
 * submits it, and reacts to the outcome. Setup in onViewCreated picks texts by code view kind,
 * wires the buttons and a debounced text watcher to onCodeInputChanged, observes view model state,
 * loading and the resend counter, then starts the countdown. Submitted codes go to the view model,
 * and its replies return through handleViewState as dialogs, field errors, a fragment result or
 * navigation. Injection in onAttach must precede any use of the injected fields or the view model.
 */
package com.zaldetra.cart.mobile.ui.profile.code

import app.analytics3.AnalyticsContract
import app.countdown.CodeResendViewModel
import com.zaldetra.cart.code.CodeView.EmailCodeView
import com.zaldetra.cart.code.CodeView.PhoneCodeView
import app.countdown.CounterState as CounterView
import com.zaldetra.cart.extensions.doOnDebouncedTextChanged
import com.zaldetra.cart.mobile.R
import com.zaldetra.cart.mobile.databinding.ProfileCodeConfirmationFragmentBinding
import com.zaldetra.cart.mobile.ui.profile.account.ProfileAccountTab
import com.zaldetra.cart.mobile.ui.profile.code.ProfileCodeConfirmationViewModel.ProfileCodeConfirmationState as CodeConfirmationViewState
import com.zaldetra.cart.utils.viewBinding
import common.formatDuration
import injection.requireHomeInjector
import warning.showConfirmWarningDefaults
import warning.showPositiveWarningDefault
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.factory.FromCodeConfirmationToProfileAccounts
import app.factory.ProfileCodeConfirmationFragmentArgs
import storage.Preferences
import app.ui.fragment.hideKeyboard
import app.di4.ViewModelFactory
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import android.content.Context
import android.os.Bundle
import android.view.View

class ProfileCodeConfirmationFragment : Fragment(R.layout.profile_code_confirmation_fragment) {

    /**
     * The codeView argument selects phone or email behaviour throughout, and any other subtype
     * throws in onViewCreated and requestNewChallengeCode.
     */
    private val navArgs: ProfileCodeConfirmationFragmentArgs by navArgs()
    private val binding by viewBinding(ProfileCodeConfirmationFragmentBinding::bind)

    @Inject
    lateinit var analytics: AnalyticsContract

    @Inject
    lateinit var preferences: Preferences

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * viewModels is lazy, so viewModelFactory is read only on first access in onViewCreated, after
     * onAttach has injected it.
     */
    private val viewModel by viewModels<ProfileCodeConfirmationViewModel> {
        viewModelFactory
    }

    /**
     * Supplies the counter LiveData read by onCounterChange and the countdown started at the end
     * of view setup.
     */
    @Inject
    lateinit var codeViewModel: CodeResendViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // onAttach runs before onViewCreated, so every lateinit field is set by the time the view
        // is built.
        requireHomeInjector().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // Each branch sets the subtitle as a side effect and yields the description formatted
            // with the code view's value.
            val descriptionText = when (navArgs.codeView) {
                is PhoneCodeView -> {
                    textInputSubtitle.text = getString(R.string.code_confirmation_title_phone)
                    getString(R.string.code_confirmation_description_phone, navArgs.codeView.value)
                }
                is EmailCodeView -> {
                    textInputSubtitle.text = getString(R.string.code_confirmation_title_email)
                    getString(R.string.code_confirmation_description_email, navArgs.codeView.value)
                }
                else -> {
                    throw IllegalArgumentException("Missing or unexpected CodeView value")
                }
            }
            textInputDescription.text = descriptionText

            // The continue button and the debounced watcher both call onCodeInputChanged, so
            // tapping and typing share one submission path.
            buttonContinueAction.setOnClickListener { onCodeInputChanged() }
            buttonRequestNewCode.setOnClickListener { requestNewChallengeCode() }
            buttonClose.setOnClickListener { requireView().findNavController().navigateUp() }
            // 1500L is passed positionally between the scope and the action.
            doOnDebouncedTextChanged(
                editTextCodeInput,
                coroutineScope = lifecycleScope,
                1500L,
                action = { onCodeInputChanged() }
            )
            // Observers tied to viewLifecycleOwner are dropped when the view is destroyed and
            // registered again when it is recreated.
            viewModel.state.observe(viewLifecycleOwner, ::handleViewState)
            viewModel.loading.observe(viewLifecycleOwner, ::onLoadingToggle)
            codeViewModel.counter.observe(viewLifecycleOwner, ::onCounterChange)

            codeViewModel.startCountdown(navArgs.codeView)
        }
    }

    /**
     * Maps each view model state to one UI reaction, and several reactions loop back into
     * submitting or requesting a code.
     */
    private fun handleViewState(state: CodeConfirmationViewState) {
        when (state) {
            is CodeConfirmationViewState.Submitted -> {
                showPositiveWarningDefault(positiveButtonAction = { requestNewChallengeCode() }, fragment = this, message = "")
            }
            is CodeConfirmationViewState.CartNotFound -> {
                // This error is cleared on the next submission attempt, because onCodeInputChanged
                // sets the error to null first.
                binding.textInputLayout.error = getString(R.string.code_confirmation_error_cart_not_found)
            }
            is CodeConfirmationViewState.NoConnectivity -> {
                // Retrying resubmits whatever is currently in the input field.
                showConfirmWarningDefaults(
                    positiveButtonAction = {
                        onCodeInputChanged()
                    },
                    fragment = this
                )
            }
            is CodeConfirmationViewState.UnknownError -> {
                showPositiveWarningDefault(
                    positiveButtonAction = { onCodeInputChanged() },
                    fragment = this,
                    message = ""
                )
            }
            is CodeConfirmationViewState.ConfirmCodeConflictEmail -> {
                // The listening fragment receives the conflict type, the message and the
                // conflicting email under these keys, and popping back returns the user to it.
                setFragmentResult(
                    "code_challenge_confirmation_error",
                    bundleOf(
                        "code_challenge_confirmation_has_error" to true,
                        "code_challenge_confirmation_error_type" to CodeChallengeErrorType.CONFLICT_EMAIL,
                        "code_challenge_confirmation_message_error" to state.message,
                        "code_challenge_conflicted_email" to state.conflictedEmail
                    )
                )
                hideKeyboard()
                findNavController().popBackStack()
            }
            is CodeConfirmationViewState.Success -> {
                when (navArgs.codeView) {
                    is PhoneCodeView -> {
                        throw NotImplementedError()
                    }
                    is EmailCodeView -> {
                        hideKeyboard()
                        val action = FromCodeConfirmationToProfileAccounts(ProfileAccountTab.CONTACT_DATA, false)
                        findNavController().navigate(action)
                    }
                    else -> Unit
                }
            }
            is CodeConfirmationViewState.Loading -> {
                showConfirmWarningDefaults(
                    positiveButtonAction = { requestNewChallengeCode() },
                    fragment = this
                )
            }
        }
    }

    /**
     * Disabling the input while loading stops edits, and with them new debounced submissions,
     * while a request is in flight.
     */
    private fun onLoadingToggle(isLoading: Boolean) {
        with(binding) {
            if (isLoading) {
                hideKeyboard()
                progressBarHolder.visibility = View.VISIBLE
                editTextCodeInput.isEnabled = false
            } else {
                progressBarHolder.visibility = View.GONE
                editTextCodeInput.isEnabled = true
            }
        }
    }

    private fun onCounterChange(counterState: CounterView) {
        with(binding) {
            val canReset = counterState.canReset
            val remainingTime = counterState.remainingSeconds

            // remainingSeconds is compared as text against whatever formatDuration yields for
            // zero, so the resend button appears only when reset is allowed and that exact string
            // is shown.
            if (canReset && remainingTime == 0L.formatDuration()) {
                buttonRequestNewCode.visibility = View.VISIBLE
                textViewRequestNewCodeTimer.visibility = View.GONE
            } else {
                buttonRequestNewCode.visibility = View.GONE
                textViewRequestNewCodeTimer.visibility = View.VISIBLE
            }
            // The timer text is updated even when its view is hidden.
            textViewRequestNewCodeTimer.text = remainingTime

            // Any counter emission with reset set requests a new code, which has no effect for
            // phone code views.
            if (counterState.reset) {
                requestNewChallengeCode()
            }
        }
    }

    /**
     * Returns the launched Job. It runs on the fragment's lifecycleScope and reads the input
     * inside the coroutine.
     */
    fun onCodeInputChanged() = with(binding) {
        return@with lifecycleScope.launch {
            val code = editTextCodeInput.text.toString()
            textInputLayout.error = null
            // only complete six-character codes are submitted
            if (!code.isBlank() && code.length == 6) {
                viewModel.respondToCodeChallenge(navArgs.codeView, code)
            }
        }
    }

    /**
     * Called from the resend button, counter resets and the Submitted and Loading dialogs.
     */
    private fun requestNewChallengeCode() {
        when (val codeView = navArgs.codeView) {
            is PhoneCodeView -> {
                // nothing is requested for phone codes
            }
            is EmailCodeView -> {
                viewModel.requestNewEmailChallengeCode(codeView)
            }
            else -> {
                throw IllegalArgumentException("Missing or unexpected CodeView value")
            }
        }
    }

    /**
     * Sent in the error result bundle so the receiver can tell which failure occurred, and
     * CONFLICT_EMAIL is its only value.
     */
    enum class CodeChallengeErrorType {
        CONFLICT_EMAIL
    }
}
