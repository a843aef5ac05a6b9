/*
 * Runs the signup screen where the user enters personal details and accepts the terms, and keeps
 * the submit button's enabled state in step with the form. Dependencies are injected in onAttach;
 * onViewCreated then wires listeners, links and view-model observers, and finally asks the view
 * model whether the stored user is incomplete. Every text watcher, the debounced CPF watcher and
 * the submit button build the same SignupForm through createSignupForm, which mixes stored user
 * data with the input fields. View-model states come back through uiState and boolState, which
 * open the credit card policy sheet, navigate to the address step, toggle the submit button, show
 * warnings or show and hide the name and CPF fields.
 */
package com.zaldetra.cart.toll.bravolio.signup.signup.mobile

import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.zaldetra.cart.components.CartWarning
import app.signup.SignupWarningProvider
import com.zaldetra.cart.extensions.doOnDebouncedTextChanged
import com.zaldetra.cart.log.analytics.AnalyticsEvent
import com.zaldetra.cart.log.analytics.properties.ScreenType
import com.zaldetra.cart.toll.R
import com.zaldetra.cart.toll.bravolio.signup.legacy.CreditCardPolicyBottomSheet
import com.zaldetra.cart.toll.bravolio.signup.signup.SignupViewModel
import com.zaldetra.cart.toll.bravolio.signup.signup.interaction.SignupUIErrorState
import com.zaldetra.cart.toll.bravolio.signup.signup.mobile.models.SignupForm
import com.zaldetra.cart.toll.databinding.BravolioSignupFragmentBinding
import com.zaldetra.cart.utils.viewBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.di4.ViewModelFactory
import injection.component
import views.addAllCapsAndAlphanumericFilters
import inputs.applyTextStyle
import javax.inject.Inject
import spans.setLinkText
import app.analytics3.AnalyticsContract as LogService
import ui.support.MaskWatcher
import ui.support.TaxIdMaskWatcher
import user3.User
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.signup.FromSignupToAddress
import app.ui.callbacks.ProviderSwitch
import signup.SignupState
import com.zaldetra.cart.toll.bravolio.signup.signup.mobile.bottomSheets.UserDetailBottomSheet
import textspan.LinkClickableSpan

internal class BravoLioSignupFragment : Fragment(R.layout.bravolio_signup_fragment) {
    /**
     * The factory lambda only runs on first access and reads the lateinit viewModelFactory, so the
     * view model must not be touched before onAttach has injected it.
     */
    val viewModel by viewModels<SignupViewModel> { viewModelFactory }

    private val binding by viewBinding(BravolioSignupFragmentBinding::bind)

    @Inject lateinit var viewModelFactory: ViewModelFactory

    @Inject lateinit var logService: LogService

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection has to happen here, before onViewCreated reads logService and the view model.
        component().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tracked on every onViewCreated, so it fires again each time the view is recreated.
        logService.track(
            AnalyticsEvent.ViewMerchantPage(
                getString(R.string.conect_car_analytics_page_name),
                getString(R.string.conect_car_analytics_page_section),
                ScreenType.MERCHANT_SIGNUP
            )
        )

        with(binding) {
            submitButton.setOnClickListener { sendSignupPostRequest() }
            closeButton.setOnClickListener { close() }
            // The lambda assigns the return value of areAllFieldsChecked, which has already set
            // the same value on submitButton itself.
            termsCheckBox.setOnCheckedChangeListener { _, _ -> binding.submitButton.isEnabled = areAllFieldsChecked() }
            val desc = resources.getString(R.string.conect_car_term_and_conditions_links)
            val ctc = resources.getString(R.string.conect_car_term_and_conditions_checkbox)
            val spannableCtc = SpannableString(ctc)
            spannableCtc.setSpan(
                // The terms open in the browser.
                LinkClickableSpan(termsCheckBox, ProviderSwitch(25, this@BravoLioSignupFragment)),
                0,
                spannableCtc.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The clickable text becomes the "^1" placeholder so expandTemplate can put the spanned text back in
            val ctcWithLinks = desc.replace(
                spannableCtc.toString(), "^1"
            )
            // expandTemplate keeps the ClickableSpan because the spanned text is passed as the ^1
            // value. If desc does not contain ctc, there is no placeholder and the checkbox shows
            // desc with no link.
            val ctcBuilder = TextUtils.expandTemplate(ctcWithLinks, spannableCtc)
            termsCheckBox.text = ctcBuilder
            // Without LinkMovementMethod the ClickableSpan would never receive taps on the
            // checkbox text.
            termsCheckBox.movementMethod = LinkMovementMethod.getInstance()

            legalText.setLinkText(
                resources.getString(R.string.conect_car_legal_text),
                SpannableString(resources.getString(R.string.conect_car_privacy_policy))
            ) {
                // How the personal data is used is explained in its own sheet.
                UserDetailBottomSheet().show(requireActivity().supportFragmentManager, "UserDetailBottomSheet")
            }

            // onResult hands the sheet's result to the view model. The sheet is the lazily created
            // instance that the uiState observer and sendSignupPostRequest also use.
            with(creditCardPolicySheet) {
                onResult = {
                    viewModel.storeCheckIdentityResult(it)
                }
                // The isAdded guard skips dismiss when the sheet is not currently attached to a
                // fragment manager.
                onClose = {
                    if (creditCardPolicySheet.isAdded) {
                        creditCardPolicySheet.dismiss()
                    }
                }
            }

            genderInput.apply {
                // TYPE_NULL keeps the keyboard from opening, so gender is set only by picking an
                // option in the dialog.
                inputType = InputType.TYPE_NULL
                setOnClickListener {
                    dialogGenderTypeAssign()
                }
            }

            infoText.applyTextStyle()

            viewModel.apply {
                // Navigation and button states are handled by the first when. A second lookup then
                // maps UI errors to warnings.
                uiState.observe(viewLifecycleOwner) { state ->
                    when (state) {
                        is SignupState.CreditCardUnavailable ->
                            creditCardPolicySheet.show(requireActivity().supportFragmentManager, "CreditCardPolicyBottomSheet")
                        is SignupState.NavigateToAddress -> findNavController().navigate(FromSignupToAddress(state.signupForm))
                        is SignupState.SignupFormValidation -> binding.submitButton.isEnabled = state.hasValidFields
                        else -> Unit
                    }
                    // Any state that is not UIError gives null here and falls through to else. For
                    // example, UIError with INVALID_DATE shows the invalid-date title and text.
                    val errorState = (state as? SignupState.UIError)?.errorType
                    when (errorState) {
                        SignupUIErrorState.CREDIT_CARD_ERROR -> showCartWarning(
                            R.string.conect_car_signup_credit_card_error_title,
                            R.string.conect_car_signup_credit_card_error_text
                        )
                        SignupUIErrorState.GENERIC -> showCartWarning(
                            R.string.conect_car_signup_generic_error_title,
                            R.string.conect_car_signup_generic_error_text
                        )
                        SignupUIErrorState.INVALID_DATE -> showCartWarning(
                            R.string.conect_car_signup_invalid_date_title,
                            R.string.conect_car_signup_invalid_date_text
                        )
                        SignupUIErrorState.INVALID_USER_INFO -> showCartWarning(
                            R.string.conect_car_signup_invalid_cpf_title,
                            R.string.conect_car_signup_invalid_cpf_text
                        )
                        SignupUIErrorState.INVALID_BIRTHDAY -> showCartWarning(
                            R.string.conect_car_signup_invalid_birthday_title,
                            R.string.conect_car_signup_invalid_birthday_text
                        )
                        SignupUIErrorState.MARKETPLACE_USER_NOT_FOUND -> showCartWarning(
                            R.string.conect_car_signup_user_not_found_title,
                            R.string.conect_car_signup_user_not_found_text
                        )
                        SignupUIErrorState.INVALID_MOTHER_NAME -> showCartWarning(
                            R.string.conect_car_signup_invalid_mother_name_title,
                            R.string.conect_car_signup_invalid_mother_name_text
                        )
                        else -> Unit
                    }
                }

                // Called with true when the stored user is incomplete, which reveals the name and
                // CPF inputs.
                boolState.observe(viewLifecycleOwner, this@BravoLioSignupFragment::handleUserIfUserIsIncomplete)
            }

            with(binding) {
                birthdayText.addTextChangedListener(MaskWatcher().apply { this.mask = "##/##/####" })
                rgInput.addAllCapsAndAlphanumericFilters()

                // Each edit rebuilds the whole form and recomputes the submit button, so the
                // button always reflects all fields, not just the one that changed.
                birthdayText.addTextChangedListener {
                    areAllFieldsChecked()
                }
                genderInput.addTextChangedListener { areAllFieldsChecked() }
                motherNameInput.addTextChangedListener { areAllFieldsChecked() }
                rgInput.addTextChangedListener { areAllFieldsChecked() }
                firstNameInput.addTextChangedListener { areAllFieldsChecked() }
                cpfInput.addTextChangedListener(TaxIdMaskWatcher(cpfInput))
                // CPF edits do not validate locally. After the 500 ms debounce the form goes to
                // the view model, which answers through SignupFormValidation on uiState to enable
                // or disable submit.
                cpfInput.doOnDebouncedTextChanged(lifecycleScope, 500L) { viewModel.formStateChanged(createSignupForm(viewModel.user.value)) }

            }

            // Called last so that the uiState and boolState observers are already registered when
            // the result arrives.
            viewModel.checkIfUserIsIncomplete()
        }
    }

    private fun close() {
        // Finishes the whole host activity rather than popping only this fragment.
        requireActivity().finish()
    }

    /**
     * It is lazy, so one sheet instance is created on first use in onViewCreated and is reused for
     * every show, dismiss and signup request.
     */
    private val creditCardPolicySheet by lazy { CreditCardPolicyBottomSheet.newInstance() }

    private fun handleUserIfUserIsIncomplete(isIncomplete: Boolean) {
        with(binding) {
            // These fields are hidden for a complete user because createSignupForm then takes
            // first name and CPF from the stored user instead of the inputs.
            nameInputLayout.isVisible = isIncomplete
            cpfLayout.isVisible = isIncomplete
        }
    }

    /**
     * It is an extension on the binding so it can be called inside with(binding) blocks. Validity
     * comes from SignupForm.isValid on a freshly built form, and the result is written to the
     * button as well as returned.
     */
    private fun BravolioSignupFragmentBinding.areAllFieldsChecked(): Boolean {
        val form = createSignupForm(viewModel.user.value)
        val isChecked = form.isValid
        submitButton.isEnabled = isChecked
        return isChecked
    }

    // Name and CPF come from the stored user when present, otherwise from the input fields
    /** The form as the shared text watchers and click handlers name it. */
    fun buildSignupForm(user: User?): SignupForm = createSignupForm(user)

    /**
     * Last name has no input field and is empty when user is null. For example, a user with a
     * stored first name but a blank CPF gives that stored name plus whatever cpfInput currently
     * holds. The other fields are read as they appear in their views.
     */
    fun createSignupForm(user: User?): SignupForm = with(binding) {
        SignupForm(
            if (user?.firstName.isNullOrBlank()) firstNameInput.text.toString() else user?.firstName.orEmpty(),
            user?.lastName.orEmpty(),
            if (user?.cpf.isNullOrBlank()) cpfInput.text.toString() else user?.cpf.orEmpty(),
            rgInput.text.toString(),
            birthdayText.text.toString(),
            genderInput.text.toString(),
            motherNameInput.text.toString(),
            termsCheckBox.isChecked
        )
    }

    /**
     * which is the tapped index into options, so the text shown in genderInput is exactly the
     * chosen localized label.
     */
    private fun BravolioSignupFragmentBinding.dialogGenderTypeAssign() {
        val options = arrayOf(
            getString(R.string.conect_car_gender_feminine),
            getString(R.string.conect_car_gender_masculine)
        )
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.conect_car_input_gender)
            .setItems(options) { _, which ->
                genderInput.setText(options[which])
            }
            .show()
    }

    private fun sendSignupPostRequest() {
        // The form is rebuilt at tap time, so it always uses the latest field values and the
        // current stored user.
        viewModel.verifyAndPerformSignup(createSignupForm(viewModel.user.value), creditCardPolicySheet)
    }

    private fun showCartWarning(title: Int, text: Int) {
        // SignupWarningProvider's result is cast to CartWarning so that an OK action and show can
        // be applied to it. A new warning is built on every call.
        val warning by lazy { SignupWarningProvider(this, title, text).invoke() as CartWarning }
        // The OK action has an empty handler.
        warning.setPrimaryAction(
            getString(R.string.cart_button_ok),
        ) {}
        warning.show(
            requireActivity().supportFragmentManager,
            null
        )
    }
}
