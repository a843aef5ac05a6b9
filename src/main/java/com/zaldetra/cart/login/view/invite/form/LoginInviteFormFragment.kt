/*
 * Collects an invite's name, last name, email and phone, rechecks the form after edits, and
 * submits it through LoginInviteFormViewModel. validateForm writes an InviteUserFormState into the
 * view model's public mutableResult, which InviteUserFormObserver renders from result. Submitting
 * raises the view model's loading flag, which disables the continue button, and the outcome comes
 * back as an InviteAction for InviteUserStateObserver.
 */
package com.zaldetra.cart.login.view.invite.form

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.zaldetra.cart.extensions.doOnDebouncedTextChanged
import com.zaldetra.cart.login.R
import app.binding.LoginInviteFormFragmentBinding
import com.zaldetra.cart.utils.viewBinding
import injection.getLoginInjector
import invite2.InviteUserInfo
import app.login.invite.InviteUserFormObserver
import app.login.invite.InviteUserFormState
import app.login.invite.InviteUserStateObserver
import javax.inject.Inject
import ui.support.PhoneMaskWatcher
import ui.support.PhoneValidator
import pool.EmailPatterns
import scopes.fragmentScope
import ui.setClickableText
import app.di4.ViewModelFactory

class LoginInviteFormFragment : Fragment(R.layout.login_invite_form_fragment) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    val binding by viewBinding(LoginInviteFormFragmentBinding::bind)

    /**
     * Created lazily on first access in onViewCreated, by which time onAttach has injected
     * viewModelFactory; touching it earlier would hit the uninitialized lateinit property.
     */
    private val viewModel: LoginInviteFormViewModel by viewModels(factoryProducer = { viewModelFactory })

    override fun onAttach(context: Context) {
        super.onAttach(context)
        getLoginInjector().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.backButton.setOnClickListener {
            activity?.onBackPressed()
        }

        // Every text field reruns validateForm through a debounced listener bound to the fragment
        // scope with 500L, so the whole form is rechecked whenever any one field changes.
        binding.nameInput.doOnDebouncedTextChanged(fragmentScope(), 500L) {
            validateForm()
        }

        binding.lastNameInput.doOnDebouncedTextChanged(fragmentScope(), 500L) {
            validateForm()
        }

        binding.emailInput.doOnDebouncedTextChanged(fragmentScope(), 500L) {
            validateForm()
        }

        binding.phoneInput.addTextChangedListener(PhoneMaskWatcher(binding.phoneInput))

        binding.phoneInput.doOnDebouncedTextChanged(fragmentScope(), 500L) {
            validateForm()
        }

        binding.continueButton.setOnClickListener {
            viewModel.registerUserInvite(readFormInput())
        }

        viewModel.result.observe(viewLifecycleOwner, InviteUserFormObserver(this))

        // Disabling the button while a request is in flight blocks a second submit until the view
        // model clears loading.
        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            binding.continueButton.isEnabled = !isLoading
        }

        viewModel.actions.observe(viewLifecycleOwner, InviteUserStateObserver(this))

        binding.termsText.setClickableText(
            link = getString(R.string.app_login_disclaimertext_url_link),
            firstText = SpannableString(getString(R.string.app_login_disclaimer_label)),
            onTextClicked = { AppUtils.termsCondUrl(requireContext()) }
        )
    }

    /**
     * Example: with all four fields filled and email and phone passing their checks, isDataValid
     * is true; an email that fails EMAIL_ADDRESS sets emailError, while an empty email sets no
     * error but keeps isDataValid false.
     */
    fun validateForm() {
        val name = readFormInput()
        // A field only counts as an error once something has been typed into it
        val isNameValid = name.name.isNotEmpty()
        val isLastNameValid = name.lastName.isNotEmpty()
        val isEmailValid = name.email.isNotEmpty() && EmailPatterns.EMAIL_ADDRESS.matcher(name.email).matches()
        val isPhoneValid = name.phone.isNotEmpty() && PhoneValidator.isValid(name.phone)

        viewModel.mutableResult.value = InviteUserFormState(
            nameError = name.name.isNotEmpty() && !isNameValid,
            lastNameError = name.lastName.isNotEmpty() && !isLastNameValid,
            emailError = name.email.isNotEmpty() && !isEmailValid,
            phoneError = name.phone.isNotEmpty() && !isPhoneValid,
            isDataValid = isNameValid && isLastNameValid && isEmailValid && isPhoneValid
        )
    }

    /**
     * Reads the current text of all four inputs on each call, so both validation and submission
     * see the full form, not only the field just edited.
     */
    private fun readFormInput() = InviteUserInfo(
        name = binding.nameInput.text.toString(),
        lastName = binding.lastNameInput.text.toString(),
        email = binding.emailInput.text.toString(),
        phone = binding.phoneInput.text.toString()
    )
}
