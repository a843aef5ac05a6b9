/*
 * Runs the phone-number login screen. Typed digits pass through a mask watcher and, after 500 ms
 * without change, into PhoneViewModel. Tapping the button submits the form, and a validated form's
 * full number goes to LoginViewModel for verification. LoginViewModel is shared across the
 * login_fragment navigation graph, and PhoneViewModel is scoped to this fragment. Observers on
 * both models set the enabled state and field errors, and navigate to either the success screen or
 * the code screen.
 */
package com.zaldetra.cart.login.view.phone

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import app.di4.ViewModelFactory as AuthService
import app.chat.session2.ChatLauncher
import com.zaldetra.cart.extensions.doOnDebouncedTextChanged
import com.zaldetra.cart.login.R
import com.zaldetra.cart.login.view.LoginViewModel
import com.zaldetra.cart.login.view.PhoneNumberNotFoundEvent
import com.zaldetra.cart.login.view.PhoneNumberVerifiedEvent
import com.zaldetra.cart.login.view.LoginOutcome as ValidateCodeState
import com.zaldetra.cart.utils.viewBinding
import injection.loginComponent
import javax.inject.Inject
import app.analytics3.AnalyticsContract as Logger
import ui.support.PhoneMaskWatcher
import app.cart.ui3.PhoneFocusListener
import phone.PhoneFormState
import app.cart.ui3.PhoneViewModel
import app.cart.ui3.FromLoginPhoneToLoginCodeDirections
import com.zaldetra.cart.code.CodeView

class LoginPhoneFragment : Fragment(R.layout.login_phone_fragment) {

    @Inject
    lateinit var navigator: ChatLauncher

    @Inject
    lateinit var authService: AuthService

    @Inject
    lateinit var log: Logger

    val binding by viewBinding(LoginPhoneBinder::invoke)

    /**
     * Fragments in the login_fragment graph share this instance. Its factory is the injected
     * authService, so onAttach injection must run before the first access.
     */
    private val loginViewModel: LoginViewModel by navGraphViewModels(R.id.login_fragment) {
        authService
    }

    /** The view model as the phone field's merged text watcher reads it. */
    @JvmField
    val viewModelLazy: Lazy<PhoneViewModel> = lazy { phoneViewModel }

    /**
     * Created on first access, and the factory returns loginComponent's phoneViewModel whatever
     * class is requested.
     */
    private val phoneViewModel: PhoneViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                loginComponent().phoneViewModel as T
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs before onViewCreated, so navigator, authService and log are set before any listener
        // or observer uses them.
        loginComponent().inject(this)
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, not once per creation.
        log.trackScreen("PhoneScreen", "LoginPhoneFragment", listOf())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.imageView.setOnClickListener {
            // The chat is started only while the fragment still has a context.
            context?.run {
                navigator.startChatAndOpenActivity(this@LoginPhoneFragment)
            }
        }
        binding.text.addTextChangedListener(PhoneMaskWatcher(binding.text))
        // Only the text left after 500 ms without change reaches setPhoneNumber, and null text
        // becomes an empty string. Nothing runs without a context, and runCatching swallows
        // exceptions thrown by setPhoneNumber.
        binding.text.doOnDebouncedTextChanged(lifecycleScope, 500) {
            context?.runCatching {
                phoneViewModel.setPhoneNumber(it?.toString().orEmpty())
            }
        }
        binding.text.onFocusChangeListener = PhoneFocusListener(this)
        binding.button.setOnClickListener {
            phoneViewModel.submitPhoneForm()
        }
        binding.textView.setOnClickListener {
            findNavController().navigate(R.id.action_inviteCode_fragment)
        }
        // The field and the button are both enabled only in the WRITE state and disabled in every
        // other state.
        loginViewModel.viewState.observe(viewLifecycleOwner) { binding.button.isEnabled = it == LoginViewModel.ViewState.WRITE; binding.text.isEnabled = binding.button.isEnabled }
        phoneViewModel.formState.observe(viewLifecycleOwner, { formState ->
            when (formState) {
                is PhoneFormState.Validated -> {
                    // Button tap, then submitPhoneForm, then Validated, then verification; the
                    // outcome arrives through the event observer below.
                    loginViewModel.verifyPhoneNumber(formState.fullPhone)
                }
                is PhoneFormState.Error -> {
                    // Only sets the error; other form states leave the previous message in place.
                    binding.textInputLayout.run {
                        error = formState.message
                        isErrorEnabled = true
                    }
                }
                else -> Unit
            }
        })
        loginViewModel.event.observe(viewLifecycleOwner, {
            when (it) {
                is PhoneNumberVerifiedEvent -> {
                    navigateTo(R.id.action_success_fragment)
                }
                is PhoneNumberNotFoundEvent -> {
                    // Passes the field's displayed text to the code screen, not
                    // formState.fullPhone.
                    findNavController().navigate(FromLoginPhoneToLoginCodeDirections(CodeView.PhoneCodeView(binding.text.text.toString())))
                }
                else -> Unit
            }
        })

        // A successful code validation on the shared model leads to the same success destination
        // as a verified number.
        loginViewModel.validateCodeState.observe(viewLifecycleOwner, { state ->
            when(state) {
                is ValidateCodeState.Success ->  {
                    navigateTo(R.id.action_success_fragment)
                }
                else -> Unit
            }
        })
    }

    private fun navigateTo(@IdRes destinationId: Int) {
        findNavController().navigate(destinationId)
    }
}
