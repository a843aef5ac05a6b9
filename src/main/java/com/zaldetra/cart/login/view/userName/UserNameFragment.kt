/*
 * Collects a user's first and last name during the login flow and forwards them to the password
 * step. Text changes in either field run validateForm, which writes a UserInfoFormState to the
 * event view model. handleFormState, observing eventsView, then toggles the continue button and
 * the field errors. On continue, the names are merged into the login info held by a view model
 * shared across the login graph. Injection in onAttach must run before any view model is first
 * used.
 */
package com.zaldetra.cart.login.view.userName

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import com.zaldetra.cart.extensions.doOnDebouncedTextChanged
import com.zaldetra.cart.login.R
import app.binding.FragmentUserNameBinding
import com.zaldetra.cart.login.view.LoginViewModel
import login.userinfo.UserInfoFormState
import com.zaldetra.cart.utils.viewBinding
import app.di4.ViewModelFactory
import injection.getLoginInjector
import username.EventViewModel
import username.UserNameFragmentArgs

class UserNameFragment : Fragment(R.layout.fragment_user_name) {

    /**
     * Set by the login injector in onAttach; reading it before then throws, because it is
     * lateinit.
     */
    lateinit var viewModelFactory: ViewModelFactory

    private val binding by viewBinding(FragmentUserNameBinding::bind)

    private val eventViewModel: EventViewModel by viewModels {
        viewModelFactory
    }
    /**
     * Scoped to the login_fragment graph, so the login info it holds is shared with the other
     * screens in that graph.
     */
    private val loginViewModel: LoginViewModel by navGraphViewModels(R.id.login_fragment) { viewModelFactory }
    private val args: UserNameFragmentArgs by navArgs()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        getLoginInjector().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Navigates up once, then disables itself, so a later back press goes to the next enabled
        // callback or the default handling.
        activity?.onBackPressedDispatcher?.addCallback(this) { findNavController().navigateUp(); isEnabled = false }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            backImage.setOnClickListener { findNavController().popBackStack() }

            // A change in either field revalidates both fields, so the other field's error flag
            // refreshes too.
            nameInput.doOnDebouncedTextChanged(lifecycleScope, 500L) { validateForm() }
            lastNameInput.doOnDebouncedTextChanged(lifecycleScope, 500L) { validateForm() }
            continueButton.setOnClickListener { onContinue() }
        }

        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed.
        eventViewModel.eventsView.observe(viewLifecycleOwner, ::handleFormState)
    }

    private fun handleFormState(state: UserInfoFormState) {
        with(binding) {
            continueButton.isEnabled = state.isDataValid
            nameLayout.isErrorEnabled = state.hasNameError
            lastNameLayout.isErrorEnabled = state.hasLastNameError
        }
    }

    // Both fields are required; the form is valid only when neither is blank.
    fun validateForm() {
        binding.apply {
            val name = nameInput.text.toString()
            val lastName = lastNameInput.text.toString()

            val hasNameError = name.isBlank()
            val hasLastNameError = lastName.isBlank()
            eventViewModel.mutableFormState.value = UserInfoFormState(
                hasNameError = hasNameError,
                hasLastNameError = hasLastNameError,
                isDataValid = !hasNameError && !hasLastNameError
            )
        }
    }

    // Keeps both names, without spaces, in the login info and goes on to the password with this
    // screen's flags.
    private fun onContinue() {
        val info = loginViewModel.loginUserLoginInfo
        // Only the names are replaced; the other fields are copied from the current info. For
        // example, " Ana Maria" is stored as "AnaMaria".
        loginViewModel.loginUserLoginInfo = app.auth.model.UserLoginInfo(
            binding.nameInput.text.toString().replace(" ", ""),
            binding.lastNameInput.text.toString().replace(" ", ""),
            info.email, info.password, info.confirmPass, info.codeForgotPassword
        )
        // These keys must match the argument names the password destination reads.
        val bundle = Bundle().apply {
            putBoolean("isCartUser", args.isCartUser)
            putBoolean("isJustLogin", args.isJustLogin)
        }
        findNavController().navigate(R.id.action_user_name_to_user_password, bundle)
    }
}
