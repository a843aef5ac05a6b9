/*
 * The fragment checks the typed address locally, writes it into the shared LoginViewModel's login
 * info and asks that view model to verify it. The answer comes back through the view model's event
 * and error LiveData. The fragment turns it into navigation or into an error sheet whose confirm
 * button submits again. The loading container is shown on submit and hidden on any event or error.
 */
package com.zaldetra.cart.login.view.email

import android.content.Context
import android.os.Bundle
import android.util.Patterns
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.fragment.app.viewModels
import app.chat.session2.ChatLauncher
import app.di4.ViewModelFactory
import app.login.ui.FromLoginUserEmailToPasswordArgs
import app.login.ui.LoginEmailViewModel
import app.ui.showErrorAlertWithMessage
import binding.LoginUserEmailBinding
import com.zaldetra.cart.login.R
import com.zaldetra.cart.login.view.LoginEmailPasswordState
import com.zaldetra.cart.login.view.LoginViewModel
import com.zaldetra.cart.utils.viewBinding
import injection.getLoginInjector
import javax.inject.Inject
import kotlinx.coroutines.launch

/*
 * Used by its callers (LoginInjector.injectUserEmail fills
 * factory and cartChat, nav_sat_graph starts the e-mail login here, the R8-merged listeners read
 * binding.emailInput, container and loadingView): the e-mail step of the e-mail login. The typed
 * address goes to LoginViewModel.verifyUserAccountByEmail; a confirmed account goes on to its
 * password, one whose e-mail is still unconfirmed to the code, an unknown one to the sign-up.
 */
class LoginUserEmailFragment : Fragment(R.layout.login_user_email_fragment) {

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var cartChat: ChatLauncher

    val binding by viewBinding(LoginUserEmailBinding::bind)

    /**
     * The view model is scoped to the auth_navigation graph, so every fragment in that graph
     * shares one instance while the graph is on the back stack.
     */
    private val loginViewModel by navGraphViewModels<LoginViewModel>(R.id.auth_navigation) { factory }

    /** The e-mail form's state holder; the merged dispatcher posts each validated input to it. */
    val formViewModel = viewModels<LoginEmailViewModel> { factory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must run before either view model is first read, because both delegates read
        // the factory lazily. An earlier read would hit an uninitialized lateinit.
        getLoginInjector().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.icon.setOnClickListener { findNavController().popBackStack() }
        binding.button.setOnClickListener { submit() }
        binding.signUp.setOnClickListener { findNavController().navigate(R.id.action_sign_up) }
        binding.help.setOnClickListener { cartChat.startChatAndOpenActivity(this) }
        // Any event hides the loader, even one the branches below ignore. The e-mail is read from
        // the field again, so edits made after submitting change what the password screen
        // receives.
        loginViewModel.event.observe(viewLifecycleOwner) { state ->
            binding.container.visibility = View.GONE
            val email = binding.emailInput.text.toString().trim()
            // InvalidCredentials carries the trimmed e-mail to the password step, and
            // EmailUnverified opens code verification with an empty bundle. TooManyAttempts and
            // EmailChangeRequired both lead to sign-up.
            when (state) {
                is LoginEmailPasswordState.InvalidCredentials ->
                    findNavController().navigate(FromLoginUserEmailToPasswordArgs(false, true, false, email))
                is LoginEmailPasswordState.EmailUnverified -> findNavController().navigate(R.id.code_verification, Bundle())
                is LoginEmailPasswordState.TooManyAttempts,
                is LoginEmailPasswordState.EmailChangeRequired -> findNavController().navigate(R.id.action_sign_up)
                else -> Unit
            }
        }
        loginViewModel.error.observe(viewLifecycleOwner) {
            binding.container.visibility = View.GONE
            // The retry reruns submit on whatever the field holds now, so the input is validated
            // again.
            showErrorAlertWithMessage(it.describe()) { submit() }
        }
    }

    private fun submit() {
        val email = binding.emailInput.text.toString().trim()
        // A blank or malformed address stops here with an inline error, and no request is sent.
        // For example, input of only spaces trims to empty and counts as blank.
        if (email.isBlank() || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            binding.inputLayout.error = getString(R.string.login_username_validation_email_invalid)
            return
        }
        binding.inputLayout.error = null
        binding.container.visibility = View.VISIBLE
        // UserLoginInfo is rebuilt with only the e-mail replaced. The name, last name, both
        // passwords and the forgot-password code stay as they were.
        val info = loginViewModel.loginUserLoginInfo
        loginViewModel.loginUserLoginInfo = app.auth.model.UserLoginInfo(
            info.name, info.lastName, email, info.password, info.confirmPass, info.codeForgotPassword
        )
        // The call runs in the view's lifecycle scope, so destroying the view cancels it. Results
        // arrive only through event or error.
        viewLifecycleOwner.lifecycleScope.launch { loginViewModel.verifyUserAccountByEmail(email) }
    }
}
