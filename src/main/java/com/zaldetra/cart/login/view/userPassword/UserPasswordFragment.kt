/*
 * Collects a password and its confirmation, checks them once typing pauses, and writes the result
 * into UserPasswordViewModel's mutableEvents; the events LiveData then drives the continue button
 * and the field errors. Tapping continue passes both strings to onTapContinue. If events then
 * reports valid data, the typed passwords replace those in the shared LoginViewModel's login info
 * and signUpMobile is called. LoginViewModel's view state shows or hides a sheet, a Submitting
 * event moves to the mobile-number screen, and errors open an alert whose confirm button retries
 * the sign-up.
 */
package com.zaldetra.cart.login.view.userPassword

import injection.getLoginInjector
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import app.di4.ViewModelFactory
import app.ui.showErrorAlertWithMessage
import cart.protocol.ErrorProtocol
import com.zaldetra.cart.extensions.doOnDebouncedTextChanged
import com.zaldetra.cart.login.R
import com.zaldetra.cart.login.databinding.FragmentUserPasswordBinding
import com.zaldetra.cart.login.view.LoginEmailPasswordState as LoginDirection
import com.zaldetra.cart.login.view.LoginViewModel
import login.userinfo.UserInfoFormState
import com.zaldetra.cart.utils.viewBinding
import javax.inject.Inject
import ui.sheet.SheetFragment
import userpassword.UserPasswordArgs
import userpassword.UserPasswordViewModel

class UserPasswordFragment : Fragment(R.layout.fragment_user_password) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private val binding: FragmentUserPasswordBinding by viewBinding(FragmentUserPasswordBinding::bind)
    private val userPasswordViewModel: UserPasswordViewModel by viewModels { viewModelFactory }
    /**
     * Scoped to the login_fragment navigation graph, so every screen in that graph shares this
     * instance and its loginUserLoginInfo.
     */
    private val loginViewModel: LoginViewModel by navGraphViewModels(R.id.login_fragment) { viewModelFactory }
    private val args: UserPasswordArgs by navArgs()
    /**
     * Lazy, so one SheetFragment is created and both show and dismiss act on that same instance.
     */
    private val sheetFragment by lazy { SheetFragment() }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before any view-model delegate is first read, because their factory lambdas use
        // viewModelFactory.
        getLoginInjector().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is tied to this fragment's lifecycle, so it pops the back stack only while
        // this fragment is active.
        activity?.onBackPressedDispatcher?.addCallback(this) {
            findNavController().popBackStack()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.backButton.setOnClickListener {
            findNavController().popBackStack()
        }

        // set text change listeners.
        binding.passwordEditText.doOnDebouncedTextChanged(lifecycleScope, 500L) {
            // Runs only after 500 ms pass with no further edit, so a fast typist triggers one
            // validation rather than one per keystroke.
            validateInputs()
        }

        binding.confirmPasswordEditText.doOnDebouncedTextChanged(lifecycleScope, 500L) {
            validateInputs()
        }

        binding.continueButton.setOnClickListener {
            // The validity check below reads whatever state events holds after this call, which
            // may come from the last debounced validation.
            userPasswordViewModel.onTapContinue(
                binding.passwordEditText.text.toString(),
                binding.confirmPasswordEditText.text.toString()
            )
            // A valid form signs up with the typed password on the login info (the error alert's
            // retry calls signUpMobile again)
            if (userPasswordViewModel.events.value?.isDataValid == true) {
                val info = loginViewModel.loginUserLoginInfo
                // Keeps name, last name, email and forgot-password code, and swaps in both typed
                // password fields.
                loginViewModel.loginUserLoginInfo = app.auth.model.UserLoginInfo(
                    info.name, info.lastName, info.email, binding.passwordEditText.text.toString(),
                    binding.confirmPasswordEditText.text.toString(), info.codeForgotPassword
                )
                loginViewModel.signUpMobile()
            }
        }

        with(userPasswordViewModel) {
            events.observe(viewLifecycleOwner, ::handleFormState)

            loginViewModel.viewState.observe(viewLifecycleOwner, ::handleViewState)

            loginViewModel.event.observe(viewLifecycleOwner, ::onDirectionChange)

            loginViewModel.error.observe(viewLifecycleOwner, ::handleError)
        }
    }

    /** Revalidates the whole form (the form fields' merged text watchers call it). */
    fun validateForm() = validateInputs()

    private fun validateInputs() {
        val password = binding.passwordEditText.text.toString()
        val confirmPassword = binding.confirmPasswordEditText.text.toString()

        // A blank password is not flagged; otherwise it needs 8 to 16 characters and none of the forbidden ones.
        val isPasswordValid = if (password.length in 8..16 || password.isBlank()) {
            !Regex("[<>+|/?*]").containsMatchIn(password)
        } else {
            false
        }
        // An empty confirmation is always an error, so isDataValid stays false while both fields
        // are empty, even though a blank password is not flagged.
        val isConfirmPasswordValid = confirmPassword.isNotBlank() && confirmPassword == password

        userPasswordViewModel.mutableEvents.value = UserInfoFormState(
            hasPasswordError = !isPasswordValid,
            hasConfirmPasswordError = !isConfirmPasswordValid,
            isDataValid = isPasswordValid && isConfirmPasswordValid && password == confirmPassword
        )
    }

    private fun handleFormState(formState: UserInfoFormState) {
        val isValid = formState.isDataValid
        binding.continueButton.isEnabled = isValid

        // The error area is on whenever the form is invalid, and each layout shows its own message
        // only when its flag is set.
        binding.passwordLayout.isErrorEnabled = isValid.not()
        binding.passwordLayout.error = if (formState.hasPasswordError)
            resources.getString(R.string.password_error_msg)
        else null


        binding.confirmPasswordLayout.error = if (formState.hasConfirmPasswordError)
            resources.getString(R.string.password_mismatch_error_msg)
        else null
    }

    /**
     * The when over the enum is exhaustive: READ_ONLY shows the sheet without a tag, and WRITE
     * dismisses that same instance.
     */
    private fun handleViewState(viewState: LoginViewModel.ViewState) = when (viewState) {
        LoginViewModel.ViewState.READ_ONLY -> sheetFragment.show(parentFragmentManager, null)
        LoginViewModel.ViewState.WRITE -> sheetFragment.dismiss()
    }

    private fun onDirectionChange(event: LoginDirection) {
        when (event) {
            is LoginDirection.Submitting -> {
                // Passes the two flags received in this screen's navigation args on to the
                // mobile-number destination.
                val bundle = Bundle().apply {
                    putBoolean(
                        "isCartUser",
                        args.isCartUser
                    )
                    putBoolean(
                        "isJustLogin",
                        args.isJustLogin
                    )
                }

                findNavController().navigate(R.id.enter_mobile_number, bundle)
            }
            else -> {
            }
        }

    }

    private fun handleError(error: ErrorProtocol) {
        // Confirming re-runs signUpMobile with the login info already stored on the shared view
        // model, so nothing needs to be retyped.
        showErrorAlertWithMessage(
            error.describe(),
            onConfirmClicked = loginViewModel::signUpMobile
        )
    }

}
