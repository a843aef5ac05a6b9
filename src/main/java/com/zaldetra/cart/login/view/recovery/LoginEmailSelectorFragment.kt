/*
 * Lists the recovery email addresses tied to a phone number and lets the user pick one, continue
 * with it, or go to support. After injection in onAttach, onViewCreated fills the subtitle,
 * installs an empty adapter, asks the shared view model for the list, and wires two buttons and
 * four observers. A row selection calls back into onEmailSelected, which marks that address as the
 * only preferred one and republishes the list. The continue button then reads whichever entry is
 * preferred. Failures appear as a bottom sheet alert, and a missing preferred address appears as a
 * warning dialog.
 */
package com.zaldetra.cart.login.view.recovery

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import app.analytics4.AnalyticsService as AnalyticsLogger
import app.di4.ViewModelFactory
import app.ui.showBottomSheetAlert
import injection.getLoginInjector
import cart.protocol.LoginProtocol
import com.zaldetra.cart.auth.domain.models.AccountRecoveryEmails
import com.zaldetra.cart.components.CartWarning
import com.zaldetra.cart.log.analytics.AnalyticsEvent
import com.zaldetra.cart.login.R
import com.zaldetra.cart.login.databinding.LoginEmailSelectorFragmentBinding
import com.zaldetra.cart.login.view.LoginOutcome
import com.zaldetra.cart.login.view.LoginEmailPasswordState
import com.zaldetra.cart.login.view.LoginViewModel
import com.zaldetra.cart.utils.viewBinding
import login2.LoginEmailSelectorFragmentArgs
import login2.LoginEmailSelectorFragmentDirections
import accountrecovery.ui.AccountRecoveryAdapter

class LoginEmailSelectorFragment : Fragment(R.layout.login_email_selector_fragment),
    AccountRecoveryAdapter.EmailSelectionListener {

    lateinit var log: AnalyticsLogger

    private val navArgs: LoginEmailSelectorFragmentArgs by navArgs()

    /**
     * The view model is scoped to the login navigation graph, so other screens in that graph share
     * this instance. The factory lambda reads dependency, so dependency must be injected before
     * viewModel is first accessed.
     */
    val viewModel: LoginViewModel by navGraphViewModels(R.id.login_navigation_graph) { dependency }

    val binding: LoginEmailSelectorFragmentBinding by viewBinding(LoginEmailSelectorBinder)
    /**
     * Set by onEmailSelected or on continue from the preferred address, and read when navigating
     * on continue or on ValidateCode.
     */
    lateinit var recoveryEmails: AccountRecoveryEmails
    lateinit var dependency: ViewModelFactory

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs before onViewCreated, so log and dependency have their values before any
        // lateinit read or view model creation.
        getLoginInjector().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.emailSelectorSubtitle.text =
            resources.getString(R.string.login_email_list_sub_title, navArgs.phoneNumber)
        // The adapter starts empty and is filled only when recoveryState reports EmailListUpdated.
        // The later cast to AccountRecoveryAdapter relies on this assignment.
        binding.emailSelectorList.adapter = AccountRecoveryAdapter(ArrayList(), this)
        viewModel.getEmailList(navArgs.phoneNumber)
        log.track(AnalyticsEvent.ViewPage("Change Device Email", "", ""))

        with(binding) {
            emailSelectorButton.setOnClickListener {
                // Picks the first address flagged as preferred. If the list is still empty or no
                // entry is flagged, the warning dialog is shown instead of navigating.
                val preferredEmail = viewModel.emailList.firstOrNull { emailInfo -> emailInfo.preferred }
                if (preferredEmail != null) {
                    recoveryEmails = preferredEmail
                    findNavController().navigate(
                        LoginEmailSelectorFragmentDirections.actionLoginEmailSelectorFragmentToLoginEmailConfirmationFragment(
                            recoveryEmails.maskedEmailAddress,
                            navArgs.phoneNumber
                        )
                    )
                    log.track(
                        AnalyticsEvent.Action(
                            label = ACCOUNT_RECOVERY_CONTINUE_CTA,
                            category = ANALYTICS_CHANGE_PASSWORD_CTA
                        )
                    )
                } else {
                    showWarningDialog()
                }
            }
            noEmailAccess.setOnClickListener {
                findNavController().navigate(
                    LoginEmailSelectorFragmentDirections.actionLoginEmailSelectorFragmentToSupportFragment()
                )
                log.track(
                    AnalyticsEvent.Action(
                        label = ACCOUNT_RECOVERY_NO_ACCESS_TO_EMAIL,
                        category = ANALYTICS_CHANGE_PASSWORD_CTA
                    )
                )
            }

            // This observer and the next both watch event, and each receives every value. This one
            // acts only on Timeout and reads recoveryEmails, which as a lateinit property must
            // already have been set by a selection or by the continue button.
            viewModel.event.observe(viewLifecycleOwner) { viewState ->
                when (viewState) {
                    is LoginEmailPasswordState.Timeout -> {
                        findNavController().navigate(
                            LoginEmailSelectorFragmentDirections.actionLoginEmailSelectorFragmentToEnterCodeFragment(
                                navArgs.phoneNumber,
                                recoveryEmails.maskedEmailAddress
                            )
                        )
                        log.track(AnalyticsEvent.ViewPage(ANALYTICS_ENTER_AUTH_CODE, "", ""))
                    }
                    else -> Unit
                }
            }
            viewModel.event.observe(viewLifecycleOwner) { event ->
                when (event) {
                    is LoginOutcome.Failure -> showError(event)
                    else -> Unit
                }
            }
            viewModel.validateCodeState.observe(viewLifecycleOwner) { state ->
                when (state) {
                    is LoginOutcome.Failure -> showError(state)
                    else -> Unit
                }
            }
            // The adapter is refreshed from viewModel.emailList rather than from the state's
            // payload. onEmailSelected builds the state from that same list, so in that case the
            // two match.
            viewModel.recoveryState.observe(viewLifecycleOwner) { state ->
                when (state) {
                    is RecoveryState.EmailListUpdated -> {
                        (emailSelectorList.adapter as AccountRecoveryAdapter).setEmailList(viewModel.emailList)
                    }
                    else -> Unit
                }
            }
        }
    }

    fun showError(outcome: LoginOutcome) {
        // Any outcome other than Failure is ignored. For a failure, the fixed title and message
        // are shown with a detail text resolved from the failure's cause.
        if (outcome is LoginOutcome.Failure) {
            showBottomSheetAlert(
                title = getString(R.string.login_emailform_title),
                message = getString(R.string.login_emailform_cta_request_pwd_failure),
                barColor = CartWarning.BarColor.RED,
                iconRes = R.drawable.ic_24dp,
                primaryButtonText = getString(R.string.global_ok),
                primaryButtonAction = {},
                detail = LoginProtocol.SignInEmail.INSTANCE.resolveMessage(outcome.cause)
            )
        }
    }

    fun showWarningDialog() {
        val builder = CartWarning.Builder()
        builder.title = getString(R.string.login_recovery_alertNoEmail_title)
        builder.message = getString(R.string.login_recovery_alertNoEmail_subtitle)
        builder.setBarColor(CartWarning.BarColor.RED)
        builder.iconRes = R.drawable.exclamation_icon_red
        val cartWarning = builder.build()
        cartWarning.setPrimaryAction(getString(R.string.login_recovery_alertNoEmail_continue_btn)) {
            findNavController().navigate(
                LoginEmailSelectorFragmentDirections.actionLoginEmailSelectorFragmentToSupportFragment()
            )
            log.track(AnalyticsEvent.LoginSignal(NO_EMAIL_SUPPORT_DIALOG))
        }
        cartWarning.secondaryButtonText = getString(R.string.global_cancel)
        cartWarning.secondaryAction = {}
        // The dialog is shown through the activity's fragment manager with no tag. Choosing to
        // continue goes to support and logs the signal, while cancel runs an empty action.
        cartWarning.show(
            requireActivity().supportFragmentManager,
            null
        )
    }

    /**
     * Example: with ids 1, 2 and 3 where 1 is preferred, selecting 2 sets the flags to false, true
     * and false, so the continue button then confirms address 2. If several entries shared the
     * chosen id, all of them would be flagged, and firstOrNull would take the earliest.
     */
    override fun onEmailSelected(email: AccountRecoveryEmails) {
        recoveryEmails = email
        // Only the chosen address stays marked as preferred
        viewModel.emailList.apply { forEach { it.preferred = recoveryEmails.id == it.id } }
        // setValue must be called on the main thread and delivers to active observers at once. The
        // recoveryState observer then passes the updated flags back to the adapter.
        viewModel.mutableRecoveryState.setValue(RecoveryState.EmailListUpdated(viewModel.emailList))
    }
}
