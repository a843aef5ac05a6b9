/*
 * Collects an email address for sign-up, checks it as the user types and submits it as a new
 * account. Edits and loss of focus feed UserInfoViewModel, whose form state turns the sign-up
 * button on or off and shows or clears the field error. The sign-up button reads the field and
 * hands the email and the activity's invite campaign to a LoginViewModel that is shared across the
 * login navigation graph. That view model's outcome and event LiveData bring back error alerts or
 * the closing navigation. Injection in onAttach must come before either view model is first read,
 * because both factories use the injected viewModelFactory.
 */
package com.zaldetra.cart.login.view.userinfo

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import app.analytics7.FirebaseEventParam
import app.analytics3.AnalyticsContract
import app.analytics4.AnalyticsService
import app.auth.model.UserInfo
import app.chat.session2.ChatLauncher
import app.di4.ViewModelFactory
import injection.getLoginInjector
import app.ui.showBottomSheetAlert
import cart.protocol.LoginProtocol
import com.zaldetra.cart.components.CartWarning
import com.zaldetra.cart.extensions.doOnDebouncedTextChanged
import com.zaldetra.cart.log.analytics.AnalyticsEvent
import com.zaldetra.cart.log.firebase.FirebaseEvents
import com.zaldetra.cart.login.R
import com.zaldetra.cart.login.databinding.LoginUserInfoFragmentBinding
import com.zaldetra.cart.login.view.LoginActivity
import com.zaldetra.cart.login.view.LoginOutcome as LoginCommand
import com.zaldetra.cart.login.view.LoginEmailPasswordState as LoginDirection
import com.zaldetra.cart.login.view.LoginViewModel
import com.zaldetra.cart.utils.viewBinding
import javax.inject.Inject
import kotlin.jvm.internal.FunctionAdapter
import kotlinx.coroutines.launch

class LoginUserInfoFragment : Fragment(R.layout.login_user_info_fragment) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var logService: AnalyticsService

    @Inject
    lateinit var analytics: ChatLauncher

    @Inject
    lateinit var log: AnalyticsContract

    val binding: LoginUserInfoFragmentBinding by viewBinding(LoginUserInfoFragmentBinding::bind)
    /**
     * Scoped to the R.id.login_fragment graph, so other destinations in that graph see this same
     * instance while the graph is on the back stack.
     */
    private val loginViewModel: LoginViewModel by navGraphViewModels(R.id.login_fragment) { viewModelFactory }
    /**
     * Scoped to this fragment alone, so the form state starts fresh with each new fragment
     * instance.
     */
    val userInfoViewModel: UserInfoViewModel by viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        getLoginInjector().inject(this)
    }

    /**
     * Wraps a function reference as a LiveData Observer. Two adapters around equal function
     * references are equal and hash alike.
     */
    private class ObserverAdapter<T>(val function: (T) -> Unit) : Observer<T>, FunctionAdapter {

        override fun getFunctionDelegate(): Function<*> = function

        override fun onChanged(t: T) {
            function(t)
        }

        override fun equals(other: Any?): Boolean {
            return (other is Observer<*>) && ((other is FunctionAdapter) && getFunctionDelegate() == other.getFunctionDelegate())
        }

        override fun hashCode(): Int {
            return getFunctionDelegate().hashCode()
        }
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, including a return from a covering screen, not only the first time
        // the fragment is shown.
        log.trackScreen("EmailScreen", "LoginEmailFragment",
            emptyList()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both page views are logged each time the view is created, so a view rebuilt after the
        // back stack logs them again.
        val brand = getString(R.string.brand_id)
        logService.track(AnalyticsEvent.ViewSignupPage(brand))
        logService.track(AnalyticsEvent.ViewPage("Register User",  "", ""))

        binding.confirmEmail.setOnClickListener { findNavController().navigateUp() }
        // Validation runs only after 500 ms without typing, so the view model does not get a call
        // for every keystroke.
        binding.email.doOnDebouncedTextChanged(
            lifecycleScope,
            500L,
            { text -> userInfoViewModel.onEmailChanged(text.toString()) }
        )
        // Leaving the field validates at once with the full text, so a last edit is checked
        // without waiting for the debounce.
        binding.email.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) userInfoViewModel.onEmailChanged(binding.email.text.toString())
        }

        binding.cancel.setOnClickListener { findNavController().popBackStack() }
        binding.signUp.setOnClickListener {
            // Runs in the fragment's lifecycleScope, so a registration still in flight is
            // cancelled when the fragment is destroyed.
            lifecycleScope.launch { completeRegistration() }
        }

        userInfoViewModel.run {
            formStateLiveData.observe(viewLifecycleOwner,
                ObserverAdapter(this@LoginUserInfoFragment::handleFormState))
        }
        loginViewModel.run {
            validateCodeState.observe(viewLifecycleOwner,
                ObserverAdapter(this@LoginUserInfoFragment::onMessageChange))
            event.observe(viewLifecycleOwner,
                ObserverAdapter(this@LoginUserInfoFragment::onDirectionChange))
        }
    }

    private fun handleFormState(formState: UserInfoFormState) {
        binding.apply {
            signUp.isEnabled = formState.isDataValid
            // A null error clears any message left from an earlier invalid value.
            emailInputLayout.error = if (formState.hasEmailError) resources.getString(R.string.login_username_validation_email_invalid) else null
        }
    }

    /**
     * A Failure passes its own cause to the alert. Idle, Loading, Empty and Cancelled change
     * nothing on screen.
     */
    private fun onMessageChange(loginSuccess: LoginCommand) {
        when (loginSuccess) {
            is LoginCommand.Success -> {
                log.trackFirebaseEvent(FirebaseEvents.SIGNUP_ERRO, listOf(FirebaseEventParam("SIGNUP_ERRO", "User_action")))
                showError(
                    title = getString(R.string.login_signup_pass_invalid_title),
                    message = getString(R.string.login_signup_pass_invalid_body),
                    throwable = IllegalStateException("Invalid user data!")
                )
            }
            is LoginCommand.Failure -> {
                log.trackFirebaseEvent(FirebaseEvents.SIGNUP_ERRO, listOf(FirebaseEventParam("SIGNUP_ERRO", "User_action")))
                showError(
                    title = getString(R.string.login_signin_email_request_error_title),
                    message = resources.getString(R.string.login_signin_email_request_error_body),
                    throwable = loginSuccess.cause
                )
            }
            is LoginCommand.Idle,
            is LoginCommand.Loading,
            is LoginCommand.Empty,
            is LoginCommand.Cancelled -> Unit // no-op
        }
    }

    private fun onDirectionChange(direction: LoginDirection) {
        // Every other direction is ignored. Dismissed logs the sign-up, then leaves through the
        // closeSignUpAccount action.
        if (direction is LoginDirection.Dismissed) {
            log.trackScreenAction("EmailScreen", "LoginEmailFragment",
                listOf(FirebaseEventParam("SIGNUP", "User_action")))
            log.trackFirebaseEvent(FirebaseEvents.SIGNUP,
                listOf(FirebaseEventParam("SIGNUP", "User_action"))
            )
            findNavController().navigate(R.id.closeSignUpAccount)
        }
    }

    private fun showError(title: String, message: String, throwable: Throwable) {
        val originalRequest = LoginProtocol.SignInEmail.INSTANCE
        // The detailed text comes from the SignInEmail protocol's reading of the throwable, apart
        // from the fixed title and body.
        val errorMessage = originalRequest.resolveMessage(throwable)
        showBottomSheetAlert(title, message, CartWarning.BarColor.RED,
                                           R.drawable.pubkit_icon_small_close, getString(R.string.general_button_retry),
                                           cta2Callback = {}, errorMessage = errorMessage
        )
    }

    private suspend fun completeRegistration() {
        // The text is read when the button is tapped, not taken from the last debounced value.
        val email:String = binding.email.text.toString()
        loginViewModel.registerUser(UserInfo(email),
            (activity as LoginActivity).inviteCampaign)
    }
}
