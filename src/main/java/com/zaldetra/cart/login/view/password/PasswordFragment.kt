/*
 * Runs the password step of the login flow. It collects the password and enables the continue
 * button from the form view model's validation state. It submits through a login view model shared
 * across the auth navigation graph. Results come back through LiveData observers set up in
 * onViewCreated, which open HomeActivity, show error alerts, toggle a progress sheet or move to
 * the forgot-password step. Injection in onAttach must come before any view model is first read,
 * because both factory lambdas read viewModelFactory.
 */
package com.zaldetra.cart.login.view.password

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
import app.ui.login.FragmentBackCallback
import app.chat.session2.ChatLauncher
import com.zaldetra.cart.extensions.doOnDebouncedTextChanged
import com.zaldetra.cart.login.R
import com.zaldetra.cart.login.databinding.FragmentPasswordBinding
import com.zaldetra.cart.login.view.LoginEmailPasswordState as LoginDirection
import com.zaldetra.cart.login.view.LoginViewModel
import com.zaldetra.cart.mobile.HomeActivity
import com.zaldetra.cart.utils.viewBinding
import injection.getLoginInjector
import javax.inject.Inject
import kotlinx.coroutines.launch
import navigation.navigateIfDestinationExists
import app.password.args.PasswordFragmentArgs
import app.password.args.PasswordToForgotPasswordAction
import app.password.args.PasswordViewModel
import ui.sheet.SheetFragment
import app.di4.ViewModelFactory

class PasswordFragment : Fragment(R.layout.fragment_password) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    @Inject
    lateinit var coordinator: ChatLauncher

    val binding by viewBinding(FragmentPasswordBinding::bind)
    private val formViewModel by viewModels<PasswordViewModel>{ viewModelFactory }
    /**
     * Scoped to R.id.auth_navigation, so other fragments in that graph share this instance,
     * including its loginUserLoginInfo.
     */
    private val loginViewModel by navGraphViewModels<LoginViewModel>(R.id.auth_navigation){ viewModelFactory }
    private val navArgs by navArgs<PasswordFragmentArgs>()
    /**
     * Created on first access and then reused for every show and dismiss, including the dismiss in
     * onPause.
     */
    private val progressDialog : SheetFragment by lazy { SheetFragment.init() }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before any view model delegate is touched; otherwise the lateinit
        // viewModelFactory throws when a factory lambda reads it.
        getLoginInjector().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as lifecycle owner, so the callback is dropped when the
        // fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this, FragmentBackCallback(this, 1))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Debounced by 500 ms, so typing "abc" quickly yields a single passwordDataChanged("abc")
        // after the pause, not three calls.
        binding.input.doOnDebouncedTextChanged(lifecycleScope, 500L){
            formViewModel.passwordDataChanged(it)
        }
        binding.icon.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.button.setOnClickListener { onButtonContinueClick() }
        binding.title.setOnClickListener { coordinator.startChatAndOpenActivity(this) }
        binding.subtitle.setOnClickListener { loginViewModel.forgotPassword(true) }
        formViewModel.formState.observe(viewLifecycleOwner){
            binding.button.isEnabled = it.isDataValid
        }
        // Every event first hides the overlay that onButtonContinueClick made visible.
        loginViewModel.event.observe(viewLifecycleOwner){
            binding.progressBarHolder.visibility = View.GONE
            when(it) {
                is LoginDirection.Locked -> {
                    val intent = Intent(requireContext(), HomeActivity::class.java).apply {
                        putExtra("isCartUser", navArgs.isCartUser)
                        putExtra("isJustLogin", navArgs.isJustLogin)
                    }
                    activity?.let { ac ->
                        ac.startActivity(intent)
                        ac.finish()
                    }
                }
                is LoginDirection.LoginWithEmailPasswordError -> {
                    // The alert's retry action resubmits whatever is currently in the input field.
                    showErrorAlertWithMessage(it.errorProtocol.describe()) {
                        onButtonContinueClick()
                    }
                }
                else -> Unit
            }
        }
        // A true value also puts the incorrect-pin warning string on the input layout.
        loginViewModel.loading.observe(viewLifecycleOwner){
            binding.progressBarHolder.visibility = View.GONE
            if(it){
                binding.inputLayout.error = getString(R.string.incorrectPinWarning)
            }
        }
        // A true value shows the modal progress sheet and a false value dismisses it.
        loginViewModel.buttonEnabled.observe(viewLifecycleOwner) {
            if(it) {
                progressDialog.show(parentFragmentManager, null)
            } else
                progressDialog.dismiss()
        }
        loginViewModel.error.observe(viewLifecycleOwner){
            showErrorAlertWithMessage(it.describe()) {
                loginViewModel.forgotPassword(true)
            }
        }
        loginViewModel.success.observe(viewLifecycleOwner) {
            if(it){
                // Passes the email from the navigation arguments and two false flags to the
                // forgot-password action.
                findNavController().navigateIfDestinationExists(PasswordToForgotPasswordAction(navArgs.emailUser, false, false))
            }
        }
    }

    /**
     * Makes the overlay visible, which the event or loading observers later hide.
     */
    fun onButtonContinueClick() {
        binding.progressBarHolder.visibility = View.VISIBLE
        // Store the typed password in the login info before logging in
        loginViewModel.loginUserLoginInfo = loginViewModel.loginUserLoginInfo.copy(
            password = binding.input.text.toString()
        )
        // Launched in lifecycleScope, so the login call is cancelled if the fragment is destroyed
        // first.
        lifecycleScope.launch {
            loginViewModel.loginWithPassword(navArgs.isPasswordFlow)
        }
    }

    override fun onPause() {
        // Dismissed before pausing so the sheet is not left in parentFragmentManager while this
        // fragment is off screen.
        progressDialog.dismiss()
        super.onPause()
    }
}
