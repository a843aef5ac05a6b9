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
import presenter.LoginEmailPresenter
import login2.LoginEmailFragmentArgs
import recovery.RecoveryViewModel
import router.Router

class LoginEmailFragment : Fragment(R.layout.login_email_fragment) {

    @Inject
    lateinit var router: Router

    @Inject
    lateinit var presenter: LoginEmailPresenter

    @Inject
    lateinit var log: AnalyticsService

    private val navArgsLazy: NavArgsLazy<LoginEmailFragmentArgs> = navArgs()

    val binding by viewBinding(LoginEmailFragmentBinding::bind)

    // Scoped to the login navigation graph so it is shared with the other login screens
    private val loginViewModel: LoginViewModel by navGraphViewModels(R.id.rm_login_nav) {
        // Runs only when the graph-scoped model is first created, so later screens reuse that
        // instance and never call this again.
        LoginViewModelFactory(presenter)
    }

    private val recoveryViewModel: RecoveryViewModel by viewModels {
        RecoveryViewModel.RecoveryViewModelFactory(
            EmailPayload(
                email = navArgsLazy.value.emailLoggedUser ?: ""
            )
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must finish before either view model is first read, because the LoginViewModel
        // factory uses the injected presenter.
        getLoginInjector().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        log.track(
            AnalyticsEvent.ViewPage(
                "Insert Email",
                "",
                "",
            )
        )

        binding.run {
            // Waits 500 ms after the last keystroke before passing text on, within
            // fragmentScope().
            etEmail.doOnDebouncedTextChanged(
                fragmentScope(),
                timeOutMillisecond = 500L,
            ) {
                recoveryViewModel.emailChanged(it)
            }

            tvBack.setOnClickListener {
                router.back()
            }

            btnContinue.setOnClickListener {
                recoveryViewModel.validate()
            }
            // A Success state is turned into a TempData event on eventFlow; the eventFlow observer
            // below does the navigation.
            loginViewModel.viewState.observe(
                viewLifecycleOwner,
                Observer {
                    when (it) {
                        is ValidateCodeState.Success -> loginViewModel.eventFlow.fire(
                            LoginEvent.TempData(
                                "temporaryToken",
                                it.data.temporaryToken,
                            ),
                        )
                    }
                },
            )

            recoveryViewModel.formState.observe(
                viewLifecycleOwner,
                Observer {
                    // The button is enabled only while the form state reports valid data.
                    btnContinue.isEnabled = it.isDataValid

                    if (it.emailError != null) {
                        ilEmail.error = getString(it.emailError)
                    }
                    binding.etEmail.setTextAppearance(R.style.textView_10sp_regular_green3_primary)
                },
            )

            loginViewModel.eventFlow.observe(
                viewLifecycleOwner,
                Observer {
                    when (it) {
                        is LoginEvent.TempData -> {
                            // The pin comes from the temporaryToken fired on Success.
                            val action = LoginEmailFragmentDirections.actionLoginEmailFragmentToLoginMigratedUserFragment(pin = it.pin)
                            router.navigate(action)
                            log.track(AnalyticsEvent.ViewPage("Activate to User Migrated", "", ""))
                        }
                    }
                },
            )
            loginViewModel.validateCodeState.observe(
                viewLifecycleOwner,
                Observer {
                    // The button shows loading only while the state is Loading.
                    btnContinue.showLoadingButton(it is ValidateCodeState.Loading)
                    // takeIf yields null for any non-Error state, so handleError is skipped then.
                    it.takeIf { it is ValidateCodeState.Error }?.handleError(
                        router = router,
                        onErrorCase = {
                            when (it.reason) {
                                ValidateProfileErrorReason.UNKNOWN -> {
                                    ErrorLoginDialog().show(childFragmentManager, "showErrorDialog")
                                    log.track(AnalyticsEvent.ViewPage("Technical Issue", "", ""))
                                }
                            }
                        },
                    )
                },
            )
        }
    }
}
