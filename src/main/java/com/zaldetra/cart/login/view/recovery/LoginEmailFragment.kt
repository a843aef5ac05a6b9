/*
 * Shows the e-mail step of login: the recovery view model checks what the user types, and continue
 * passes the address to the shared login view model as an e-mail sign-in. The injection in
 * onAttach supplies the router that both view models are built from, so it must finish before
 * onViewCreated reads them. Three LiveData streams then drive the screen: form state sets the
 * button and the field error, the event stream moves to the code screen on Timeout, and the
 * code-validation outcome drives the loading button and the error sheet.
 */
package com.zaldetra.cart.login.view.recovery

import app.analytics4.AnalyticsService
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import com.zaldetra.cart.extensions.doOnDebouncedTextChanged
import com.zaldetra.cart.log.analytics.AnalyticsEvent
import com.zaldetra.cart.login.R
import com.zaldetra.cart.login.databinding.LoginEmailFragmentBinding
import com.zaldetra.cart.login.view.LoginViewModel
import com.zaldetra.cart.utils.viewBinding
import injection.getLoginInjector
import javax.inject.Inject
import scopes.fragmentScope
import app.chat.session2.ChatLauncher as LoginEmailPresenter
import login2.LoginEmailFragmentArgs
import login2.EmailFormViewModel as RecoveryViewModel
import app.di4.ViewModelFactory as Router
import androidx.navigation.fragment.findNavController
import app.ui.showBottomSheetAlert
import auth.EmailAuthMethod
import cart.protocol.LoginProtocol
import com.zaldetra.cart.code.CodeView
import com.zaldetra.cart.components.CartWarning
import com.zaldetra.cart.login.view.LoginEmailPasswordState
import com.zaldetra.cart.login.view.LoginOutcome
import login2.FromLoginEmailToLoginCode

class LoginEmailFragment : Fragment(R.layout.login_email_fragment) {

    @Inject
    lateinit var router: Router

    @Inject
    lateinit var presenter: LoginEmailPresenter

    @Inject
    lateinit var log: AnalyticsService

    /**
     * The arguments are read lazily, only when continue is tapped, where isChangingNumber goes
     * into the EmailAuthMethod.
     */
    private val navArgsLazy: NavArgsLazy<LoginEmailFragmentArgs> = navArgs()

    val binding by viewBinding(LoginEmailFragmentBinding::bind)

    // Scoped to the login navigation graph so it is shared with the other login screens
    private val loginViewModel: LoginViewModel by navGraphViewModels(R.id.rm_login_nav) {
        router
    }

    /**
     * This is scoped to the fragment itself, so its form state is dropped with the fragment,
     * unlike loginViewModel, which lives as long as the login graph.
     */
    private val recoveryViewModel: RecoveryViewModel by viewModels {
        router
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must finish before either view model is first read, because the LoginViewModel
        // factory is the injected router.
        getLoginInjector().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This is tracked each time the view is created, so coming back to this screen from the
        // back stack logs the page again.
        log.track(
            AnalyticsEvent.ViewPage(
                "Insert Email",
                "",
                "",
            )
        )

        binding.run {
            // The form view model receives the text only through this debounced callback after
            // 500L; continue and the Timeout navigation read etEmail directly instead.
            etEmail.doOnDebouncedTextChanged(
                fragmentScope(),
                500L,
            ) {
                recoveryViewModel.emailChanged(it)
            }

            tvBack.setOnClickListener {
                findNavController().popBackStack()
            }

            btnContinue.setOnClickListener {
                // This sends the current field text rather than the last value the form checked,
                // together with the isChangingNumber argument.
                loginViewModel.login(EmailAuthMethod(etEmail.text.toString(), navArgsLazy.value.isChangingNumber))
            }
            recoveryViewModel.formState.observe(
                viewLifecycleOwner,
                Observer {
                    // isDataValid alone decides whether continue is enabled; emailError is a
                    // string resource id resolved here, and null clears the field's error.
                    btnContinue.isEnabled = it.isDataValid

                    if (it.emailError != null) {
                        ilEmail.error = getString(it.emailError)
                    } else {
                        ilEmail.error = null
                    }
                    binding.etEmail.setTextAppearance(R.style.textView_10sp_regular_green3_primary)
                },
            )

            loginViewModel.event.observe(
                viewLifecycleOwner,
                Observer {
                    // Only Timeout is handled; any other event value leaves the screen unchanged.
                    when (it) {
                        is LoginEmailPasswordState.Timeout -> {
                            // The code screen gets the e-mail typed here.
                            val action = FromLoginEmailToLoginCode(CodeView.EmailCodeView(etEmail.text.toString()))
                            findNavController().navigate(action)
                            // This is tracked after navigating, once for each Timeout event
                            // delivered.
                            log.track(AnalyticsEvent.ViewPage("Activate to User Migrated", "", ""))
                        }
                    }
                },
            )
            loginViewModel.validateCodeState.observe(
                viewLifecycleOwner,
                Observer {
                    // The loading state is on only while the outcome is Loading, so Failure or any
                    // later outcome turns it off before the error is shown.
                    btnContinue.showLoadingButton(it is LoginOutcome.Loading)
                    // Only a Failure shows the error; every other outcome is skipped.
                    (it as? LoginOutcome.Failure)?.let { failure ->
                                    showError(failure)
                                    log.track(AnalyticsEvent.ViewPage("Technical Issue", "", ""))
                    }
                },
            )
        }
    }

    /** The sign-in failed: a red alert with the failure's own message under the fixed texts. */
    private fun showError(failure: LoginOutcome.Failure) {
        // The OK button has an empty action, so the sheet offers no retry; the user has to tap
        // continue again to resend.
        showBottomSheetAlert(
            title = getString(R.string.login_signin_email_request_error_title),
            message = getString(R.string.login_signin_email_request_error_body),
            barColor = CartWarning.BarColor.RED,
            iconRes = R.drawable.ic_24dp,
            primaryButtonText = getString(R.string.global_ok),
            primaryButtonAction = {},
            detail = LoginProtocol.SignInEmail.INSTANCE.resolveMessage(failure.cause)
        )
    }
}
