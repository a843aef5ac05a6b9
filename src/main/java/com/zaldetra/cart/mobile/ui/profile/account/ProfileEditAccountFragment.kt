/*
 * Shows the user's account details in a form that the user can switch into edit mode and save.
 * onAttach injects the view-model factory and chat launcher. onViewCreated then sets up hints,
 * input masks, listeners and LiveData observers, and finally asks the view model to load the
 * profile. Each edit builds a fresh ProfileEditAccountForm snapshot and sends it to the view
 * model. The view model's LiveData in turn fill the fields, switch edit mode, toggle the loading
 * overlay, set save availability and report save outcomes as alert sheets. The flags userLoaded,
 * formInitialized and saveDataAvailable decide when field errors may be shown and whether Save
 * sends the form or only marks errors.
 */
package com.zaldetra.cart.mobile.ui.profile.account

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.StyleSpan
import android.view.View
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.zaldetra.cart.components.CartWarning
import com.zaldetra.cart.components.dropdown.DropdownBottomSheet
import com.zaldetra.cart.components.dropdown.DropdownItem
import com.zaldetra.cart.extensions.doOnDebouncedTextChanged
import com.zaldetra.cart.mobile.R
import ui.binding3.ProfileEditAccountFragmentBinding
import com.zaldetra.cart.user.GenderType
import user3.User
import com.zaldetra.cart.utils.viewBinding
import com.google.android.material.textfield.TextInputLayout
import common.isFullName
import app.ui.showBottomSheetAlert
import app.di4.ViewModelFactory
import helpers.applyErrorState
import helpers.viewLifecycleScope
import injection.requireHomeInjector
import views.addAllCapsAndAlphanumericFilters
import ui.support.MaskWatcher
import app.chat.session2.ChatLauncher
import app.notification.CartNotifier
import app.notification.MobileNotificationParams
import validation.isValidCpf

class ProfileEditAccountFragment : Fragment(R.layout.profile_edit_account_fragment) {

    /**
     * Set by the injector in onAttach; the viewModels factory lambda reads it, so injection must
     * happen before profileViewModel is first used in onViewCreated.
     */
    lateinit var tracker: ViewModelFactory
    /**
     * Also injected in onAttach; the alert sheets use it to open the chat and help screens.
     */
    lateinit var navigator: ChatLauncher
    val binding by viewBinding(ProfileEditAccountFragmentBinding::bind)
    /**
     * Lazy, so requireActivity runs only when the first success notification is shown, while the
     * fragment is attached.
     */
    private val notificationHost by lazy { CartNotifier(requireActivity()) }

    private val profileViewModel by viewModels<ProfileEditAccountViewModel> { tracker }

    /** The screen's view model, for the form callbacks built outside this class. */
    internal val viewModel: ProfileEditAccountViewModel @JvmName("getViewModel") get() = profileViewModel

    /**
     * Lazy because getString needs an attached context; the item ids come from GenderType and are
     * matched against the loaded user's gender in onUserDataChanged.
     */
    private val genderItems by lazy {
        listOf(
            GenderDropdownItem(
                id = GenderType.MALE.id,
                text = getString(R.string.male)
            ),
            GenderDropdownItem(
                id = GenderType.FEMALE.id,
                text = getString(R.string.female)
            ),
            GenderDropdownItem(
                id = GenderType.OTHER.id,
                text = getString(R.string.other)
            ),
        )
    }

    /**
     * Called with the edit mode whenever it changes and when a profile loads; the default does
     * nothing.
     */
    var editEnabledListener: (Boolean) -> Unit = {}

    /**
     * Rebuilt from the current field text on every read, and null when the view is gone, so
     * listeners firing outside the view's life do nothing. The taxId value is read from nameInput,
     * name from cpfInput and documentNumber from motherNameInput. Gender comes from the view
     * model, not the gender field's text. Empty fields give empty strings.
     */
    val formData: ProfileEditAccountForm?
        get() = view?.let {
            with(binding) {
                val taxId = nameInput.text?.toString().orEmpty()
                val birthday = birthdayInput.text?.toString().orEmpty()
                val rg = rgInput.text?.toString().orEmpty()
                val documentNumber = motherNameInput.text?.toString().orEmpty()
                val name = cpfInput.text?.toString().orEmpty()
                ProfileEditAccountForm(taxId, birthday, name, rg, profileViewModel.gender, documentNumber)
            }
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection fills tracker and navigator.
        requireHomeInjector(this).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.getBoolean("isScheduleFlow", false)

        with(binding) {
            // Hints go through toBoldText, so each label is drawn with an italic span.
            nameInput.setHint(toBoldText(getString(R.string.full_name)))
            cpfInput.setHint(toBoldText(getString(R.string.cpf)))
            birthdayInput.setHint(toBoldText(getString(R.string.birthday)))
            rgInput.setHint(toBoldText(getString(R.string.identify_document)))
            genderInput.setHint(toBoldText(getString(R.string.gender)))
            motherNameInput.setHint(toBoldText(getString(R.string.mother_name)))
        }

        with(binding) {
            // The masks format text while typing; the CPF mask has eleven digit slots and the
            // birthday mask eight.
            cpfInput.addTextChangedListener(MaskWatcher().apply { mask = "###.###.###-##" })
            birthdayInput.addTextChangedListener(MaskWatcher().apply { mask = "##/##/####" })

            rgInput.addAllCapsAndAlphanumericFilters()

            // Each edit sends a fresh snapshot to the view model, whose formValid output ends up
            // in saveDataAvailable.
            birthdayInput.doAfterTextChanged { formData?.let(profileViewModel::formStateChanged) }
            motherNameInput.doAfterTextChanged { formData?.let(profileViewModel::formStateChanged) }
            rgInput.doAfterTextChanged { formData?.let(profileViewModel::formStateChanged) }
            nameInput.doAfterTextChanged { formData?.let(profileViewModel::formStateChanged) }
            // CPF edits don't call formStateChanged here. Instead, 500 ms after typing stops,
            // every field is checked and its error shown or cleared. The coroutine scope follows
            // the view lifecycle.
            cpfInput.doOnDebouncedTextChanged(
                scope = viewLifecycleScope,
                debounceTime = 500L
            ) { _, _, _, _ ->
                val formData = formData ?: return@doOnDebouncedTextChanged
                // Worked case: an empty full name has isBlank true, so the error shows even before
                // any typing in that field; a non-blank name that passes isFullName clears it.
                setFieldErrorIf(formData.taxId.isFullName(), formData.taxId.isBlank(), nameLayout, R.string.profile_error_tax_id)
                setFieldErrorIf(formData.isBirthdayValid(), formData.birthday.isBlank(), birthdayLayout, R.string.onboarding_error_birthday)
                setFieldErrorIf(formData.name.isValidCpf(), formData.name.isBlank(), cpfLayout, R.string.onboarding_error_dni)
                setFieldErrorIf(formData.hasRgNumber(), formData.rg.isBlank(), rgLayout, R.string.onboarding_error_document)
                // Gender has no blank case, so its error depends only on whether the view model
                // holds a gender.
                setFieldErrorIf(profileViewModel.gender != null, false, genderLayout, R.string.onboarding_error_gender)
                setFieldErrorIf(formData.documentNumber.isFullName(), formData.documentNumber.isBlank(), motherNameLayout, R.string.onboarding_error_name)
            }
        }

        with(binding) {
            clickableFieldInput.setOnClickListener {
                // Clicking this field pops the parent back stack instead of opening an editor.
                parentFragmentManager.popBackStack()
            }
            btnSave.setOnClickListener {
                updateUserProfile()
            }
            editData.setOnClickListener {
                profileViewModel.onEditProfileClick()
            }
            cancel.setOnClickListener {
                profileViewModel.onCancelClick()
            }

            genderInput.setOnClickListener {
                onGenderFieldClicked()
            }
            // Gaining focus also opens the picker, so reaching the field without a tap still shows
            // the choices.
            genderInput.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) onGenderFieldClicked()
            }
        }

        // Observers use viewLifecycleOwner, so they stop with the view. loadProfile is called only
        // after they are registered, so the loaded user reaches onUserDataChanged.
        with(profileViewModel) {
            profileState.observe(viewLifecycleOwner, ::onUserDataChanged)
            uiState.observe(viewLifecycleOwner, ::onUserUpdatedState)
            // Each event unpacks into title, description and primary button text; the primary
            // action retries the save, and the secondary only hides the loading overlay.
            events.observe(viewLifecycleOwner) { (title, description, textPrimaryButton) ->
                showBottomSheetAlert(
                    modalTitle = title,
                    modalDescription = description,
                    barColor = CartWarning.BarColor.RED,
                    primaryButtonAction = { updateUserProfile() },
                    barIcon = R.drawable.ic_error,
                    primaryButton = textPrimaryButton,
                    secondaryButtonAction = { onLoadingToggle(false) }
                )
            }
            loading.observe(viewLifecycleOwner, ::onLoadingToggle)
            formEnabled.observe(viewLifecycleOwner, ::onIsEditEnabledChanged)
            formValid.observe(viewLifecycleOwner, ::onSaveDataAvailableChanged)
        }

        profileViewModel.loadProfile()
    }

    private fun onUserDataChanged(userState: User) = with(binding) {
        // userLoaded is set before the fields are filled, but formInitialized only after. Every
        // setText fires the listeners above, so on the first load onSaveDataAvailableChanged marks
        // no errors while values are still going in.
        userLoaded = true
        val isEditMode = profileViewModel.formEnabled.value == true
        editEnabledListener(isEditMode)
        nameInput.setText(userState.fullName)
        rgInput.setText(userState.rg)
        birthdayInput.setText(userState.birthdayText)
        motherNameInput.setText(userState.motherName)
        cpfInput.setText(userState.cpf)
        formInitialized = true
        // Applies the item whose id equals the user's gender id, without moving focus; a null
        // gender or no match leaves the field unset.
        genderItems.firstOrNull { item ->
            val gender = userState.gender
            gender != null && item.id == gender.id
        }?.let { onDropdownItemClicked(it, requestFocus = false) }
    }

    private fun onUserUpdatedState(uiState: ProfileEditAccountViewModel.UiState) {
        when (uiState) {
            is ProfileEditAccountViewModel.UiState.Success -> {
                // The title is left empty, so only the confirmation text and icon are shown.
                val params = MobileNotificationParams(
                    title = "",
                    text = getString(R.string.profile_update_confirmation_text),
                    position = R.drawable.ic_cart_confirm_circle
                )
                notificationHost.showNotification(params, null)
            }

            is ProfileEditAccountViewModel.UiState.Conflict -> {
                // A conflict only marks the CPF field; no sheet is shown.
                setFieldError(binding.cpfLayout, R.string.profile_error_dni_conflict)
            }

            is ProfileEditAccountViewModel.UiState.Failure -> {
                val title = getString(R.string.order_cant_be_saved)
                val description = resources.getString(R.string.edit_account_failure_description)
                // Retry runs updateUserProfile with its default action, so saveDataAvailable is
                // checked again before anything is sent.
                val onRetry: () -> Unit = ::updateUserProfile
                onLoadingToggle(false)

                showBottomSheetAlert(
                    modalTitle = title,
                    modalDescription = description,
                    barColor = CartWarning.BarColor.RED,
                    barIcon = R.drawable.ic_error,
                    primaryButton = getString(R.string.try_again),
                    secondaryButton = getString(R.string.cancel_request),
                    primaryButtonAction = { onRetry() },
                    secondaryButtonAction = { }
                )
            }

            is ProfileEditAccountViewModel.UiState.NotValidCPF -> {
                val title = getString(R.string.profile_invalid_cpf_title)
                // The description string is formatted with the email carried by this state.
                val description = getString(R.string.profile_invalid_cpf_description, uiState.email)

                showBottomSheetAlert(
                    modalTitle = title,
                    modalDescription = description,
                    barColor = CartWarning.BarColor.YELLOW,
                    barIcon = R.drawable.ic_cart_help,
                    primaryButton = getString(R.string.chat_button),
                    secondaryButton = getString(R.string.chat_button_cancel),
                    primaryButtonAction = {
                        navigator.redirectToFailAuthChat(requireContext())
                    },
                    secondaryButtonAction = { onLoadingToggle(false) }
                )
                // The CPF field is also put into its error state, beside the sheet.
                applyErrorState(binding.cpfLayout, R.string.profile_error_default, true)
            }

            is ProfileEditAccountViewModel.UiState.IsCpfNotEditable -> {
                onLoadingToggle(false)
                val title: String
                val description: String

                // isRegister picks which of the two title and description pairs the locked-CPF
                // sheet shows.
                if (uiState.isRegister) {
                    title = getString(R.string.edit_account_cpf_locked_title_du)
                    description = getString(R.string.edit_account_cpf_locked_description_du)
                } else {
                    title = getString(R.string.edit_account_cpf_locked_title)
                    description = getString(R.string.edit_account_cpf_locked_description)
                }

                showBottomSheetAlert(
                    modalTitle = title,
                    modalDescription = description,
                    barColor = CartWarning.BarColor.RED,
                    barIcon = R.drawable.ic_error,
                    primaryButton = getString(R.string.back),
                    secondaryButton = getString(R.string.btn_faq),
                    primaryButtonAction = { },
                    secondaryButtonAction = { navigator.launchMobileHelp(requireContext()) }
                )
            }
        }
    }

    /**
     * In edit mode Save shows and Edit hides; otherwise the reverse. The cancel button, the CPF
     * label and layout, and every view in formViews are enabled or disabled together with that
     * mode.
     */
    private fun onIsEditEnabledChanged(isEnabled: Boolean) = with(binding) {
        editEnabledListener(isEnabled)
        btnSave.isVisible = isEnabled
        editData.isVisible = !isEnabled

        if (isEnabled) {
            editData.isVisible = false
            btnSave.isVisible = true
            cancel.isEnabled = true
            cpfLabel.isEnabled = true
            cpfLayout.isEnabled = true
            formViews.forEach { it.isEnabled = true }
        } else {
            editData.isVisible = true
            btnSave.isVisible = false
            cpfLabel.isEnabled = false
            cpfLayout.isEnabled = false
            cancel.isEnabled = false
            formViews.forEach { it.isEnabled = false }
        }
    }

    private fun onDropdownItemClicked(dropdownItem: DropdownItem, requestFocus: Boolean = true) = with(binding) {
        // Maps the picked id to a GenderType: 1 is male, 2 female, 3 other; any other id throws
        // IllegalArgumentException, so every item given to the picker must carry one of these ids.
        val newGender = when (dropdownItem.id) {
            3L -> GenderType.OTHER
            1L -> GenderType.MALE
            2L -> GenderType.FEMALE
            else -> throw IllegalArgumentException("Invalid account id")
        }
        // Gender is stored before formData is read, because formData takes its gender from the
        // view model.
        profileViewModel.gender = newGender

        genderInput.setText(dropdownItem.text)
        formData?.let { formData ->
            profileViewModel.formStateChanged(formData)
            // After the form is sent, the gender error is cleared when the snapshot has a gender
            // and shown when it is null.
            setFieldError(genderLayout, if (formData.gender == null) R.string.onboarding_error_gender else null)
        }

        // onUserDataChanged passes false, so loading a profile doesn't move focus to the mother's
        // name field.
        if (requestFocus) binding.motherNameInput.requestFocus()
    }

    /**
     * Runs when the picker closes without a choice: shows the gender error if none is stored and
     * still sends the form, so validity stays current.
     */
    private fun onDropdownSelectNothing() = with(binding) {
        formData?.let { formData ->
            setFieldError(genderLayout, if (formData.gender == null) R.string.onboarding_error_gender else null)
            profileViewModel.formStateChanged(formData)
        }
    }

    private fun onGenderFieldClicked() {
        // The picker opens with the stored gender's id preselected, or none when null; a selection
        // goes to onDropdownItemClicked and a dismissal to onDropdownSelectNothing.
        DropdownBottomSheet.show(
            parentFragmentManager,
            getString(R.string.select_gender),
            genderItems,
            profileViewModel.gender?.id,
            ::onDropdownItemClicked,
            ::onDropdownSelectNothing
        )
    }

    private fun onLoadingToggle(isLoading: Boolean) {
        binding.progressBarHolder.isVisible = isLoading
    }

    /**
     * userLoaded and formInitialized turn true on the first profile load and never go back;
     * saveDataAvailable holds the last formValid value.
     */
    var userLoaded: Boolean = false
    var formInitialized: Boolean = false
    var saveDataAvailable: Boolean = false

    /**
     * Stores the latest validity. When the form is invalid and a profile has been loaded, it runs
     * the same field checks as the debounced CPF listener, so each failing field shows its error.
     */
    fun onSaveDataAvailableChanged(isValid: Boolean) = with(binding) {
        saveDataAvailable = isValid
        if (!isValid && userLoaded && formInitialized) {
            formData?.let { formData ->

                setFieldErrorIf(formData.taxId.isFullName(), formData.taxId.isBlank(), nameLayout, R.string.profile_error_tax_id)
                setFieldErrorIf(formData.isBirthdayValid(), formData.birthday.isBlank(), birthdayLayout, R.string.onboarding_error_birthday)
                setFieldErrorIf(formData.name.isValidCpf(), formData.name.isBlank(), cpfLayout, R.string.onboarding_error_dni)
                setFieldErrorIf(formData.hasRgNumber(), formData.rg.isBlank(), rgLayout, R.string.onboarding_error_document)
                setFieldErrorIf(profileViewModel.gender != null, false, genderLayout, R.string.onboarding_error_gender)
                setFieldErrorIf(formData.documentNumber.isFullName(), formData.documentNumber.isBlank(), motherNameLayout, R.string.onboarding_error_name)
            }
        }
    }


    /**
     * A string id sets the error icon, the text and the error flag; null clears the icon and text
     * and turns the error off.
     */
    fun setFieldError(layout: TextInputLayout, @StringRes errorMsgRes: Int?) {
        val (errorDrawable, enableError, errorText) = if (errorMsgRes != null) {
            val text = getString(errorMsgRes)
            Triple(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_field_error
                ),
                true,
                text,
            )
        } else {
            Triple(null, false, null)
        }

        layout.setErrorIconDrawable(errorDrawable)
        layout.error = errorText
        layout.isErrorEnabled = enableError
    }

    private fun setFieldErrorIf(
        condition: Boolean,
        ignoreCondition: Boolean,
        layout: TextInputLayout,
        @StringRes errorMsgRes: Int
    ) {
        // The error clears only when condition holds and ignoreCondition is false. For example, a
        // blank birthday sets ignoreCondition, so the birthday error shows whatever
        // isBirthdayValid returns.
        if (condition && !ignoreCondition) {
            setFieldError(layout, null)
        } else {
            setFieldError(layout, errorMsgRes)
        }
    }

    // Sends the current form to the given action, or shows the field errors when the form can't be saved yet.
    private fun updateUserProfile(
        onValidForm: (ProfileEditAccountForm) -> Unit = profileViewModel::cpfLinkedValidationFlow
    ) {
        // Without a valid form nothing is sent; onSaveDataAvailableChanged(false) marks the
        // failing fields, though it marks none before a profile has loaded.
        if (saveDataAvailable) {
            formData?.let(onValidForm)
        } else {
            onSaveDataAvailableChanged(false)
        }
    }

    companion object {
        /**
         * The views that onIsEditEnabledChanged enables or disables as one group; the CPF label
         * and layout are set separately there.
         */
        private val ProfileEditAccountFragmentBinding.formViews: List<View>
            get() = listOf(
                nameLabel, nameLayout, birthdayLabel, birthdayLayout, rgLabel, rgLayout,
                genderLabel, genderLayout, motherNameLabel, motherNameLayout,
                clickableFieldLabel, clickableFieldLayout
            )

        /**
         * Puts an italic StyleSpan over the whole text; startLength is 0 because the builder
         * starts empty. Returns the result as an immutable SpannedString.
         */
        fun toBoldText(text: String): SpannedString {
            val builder = SpannableStringBuilder()
            val style = StyleSpan(Typeface.ITALIC)
            val startLength = builder.length
            builder.append(text)
            builder.setSpan(style, startLength, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            return SpannedString(builder)
        }

    }
}
