/*
 * Lets the user enter a new email address, ask the view model to send a confirmation code to it,
 * and move to the code confirmation screen when that request succeeds. Each text edit clears the
 * input errors and passes the text and both input views to the view model. The view model's
 * LiveData then drive the progress overlay, the action button's enabled state and what happens
 * after a request. Injection in onAttach must finish before the view model is first read, because
 * its factory is a lateinit field.
 */
package com.zaldetra.cart.mobile.ui.profile.update

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.di4.ViewModelFactory
import app.profile.CodeChallengeResultListener
import app.profile.ProfileUpdateEmailToCodeConfirmationAction
import injection.requireHomeInjector
import warning.showConfirmWarningDefaults
import warning.showPositiveWarningDefault
import com.zaldetra.cart.code.CodeView
import com.zaldetra.cart.mobile.R
import com.zaldetra.cart.mobile.databinding.ProfileUpdateUserEmailFragmentBinding
import com.zaldetra.cart.mobile.ui.profile.update.ProfileUpdateUserEmailViewModel.ProfileUpdateUserViewState
import com.zaldetra.cart.utils.viewBinding
import app.ui.fragment.hideKeyboard
import javax.inject.Inject

class ProfileUpdateUserEmailFragment : Fragment(R.layout.profile_update_user_email_fragment) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    // When set, the next form-validity update is skipped instead of toggling the action button
    var suppressTextWatch = false

    val binding by viewBinding(ProfileUpdateUserEmailFragmentBinding::bind)

    val viewModel : ProfileUpdateUserEmailViewModel by viewModels<ProfileUpdateUserEmailViewModel> { viewModelFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The viewModels delegate reads viewModelFactory only on first access, which happens in
        // onViewCreated, so injecting here keeps that read from failing.
        requireHomeInjector().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Old errors are cleared before each check, so a stale message disappears while typing;
        // the view model gets the views and may set a new error.
        binding.emailInputEditText.addTextChangedListener { text ->

            binding.emailInputLayout.error = null
            binding.emailInputEditText.error = null

            viewModel.handleEmailChange(
                email = text.toString(),
                emailInputLayout = binding.emailInputLayout,
                emailEditText = binding.emailInputEditText
            )
        }

        binding.cancelButton.setOnClickListener {
            findNavController().navigateUp()
        }

        binding.actionButton.setOnClickListener {
            viewModel.trackUpdateTap()
            requestEmailConfirmationCode()
        }

        binding.backButton.setOnClickListener {
            findNavController().navigateUp()
        }

        // Both the Failure and Idle warnings rerun requestEmailConfirmationCode with whatever text
        // is in the field at that moment.
        viewModel.state.observe(this@ProfileUpdateUserEmailFragment.viewLifecycleOwner) { updateEmailState ->
            when(updateEmailState) {
                is ProfileUpdateUserViewState.Failure -> {
                    showPositiveWarningDefault(
                        buttonPositive = ::requestEmailConfirmationCode
                    )
                }
                is ProfileUpdateUserViewState.Idle -> {
                    showConfirmWarningDefaults(
                        ::requestEmailConfirmationCode,
                        this@ProfileUpdateUserEmailFragment,
                        ""
                    )
                }
                is ProfileUpdateUserViewState.RequestUpdateEmailSuccess -> {
                    // The confirmation screen gets the email carried by the success state, not the
                    // current field text.
                    val codeView = CodeView.EmailCodeView(updateEmailState.email)
                    val action = ProfileUpdateEmailToCodeConfirmationAction(codeView)
                    findNavController().navigate(action)
                }
            }
        }

        viewModel.progressVisibility.observe(this@ProfileUpdateUserEmailFragment.viewLifecycleOwner) { progressBarVisibility ->
            binding.progressBarHolder.visibility = if (progressBarVisibility) View.VISIBLE else View.GONE
        }

        viewModel.buttonEnabled.observe(this@ProfileUpdateUserEmailFragment.viewLifecycleOwner) { isEnabled ->
            if (suppressTextWatch) {
                suppressTextWatch = false
                return@observe
            }

            binding.actionButton.isEnabled = isEnabled
        }
        // This sets the soft input mode on the whole activity window, not just on this fragment's
        // views.
        requireActivity().window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        setFragmentResultListener(
            "code_challenge_confirmation_error",
            CodeChallengeResultListener(this)
        )


    }

    /**
     * The action button and both warning buttons call this, so every request hides the keyboard
     * first.
     */
    fun requestEmailConfirmationCode() {
        hideKeyboard()
        // Null text becomes an empty string, which is still sent to the view model.
        val email = binding.emailInputEditText.text?.toString() ?: ""
        viewModel.requestConfirmationCode(email)
    }
}
