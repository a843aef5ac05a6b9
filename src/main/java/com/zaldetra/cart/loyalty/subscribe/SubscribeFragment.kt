/*
 * Shows a loyalty sign-up form whose title, labels and extra chassis section depend on the brand
 * from findCartBrand, mapped through LoyaltySubscribeEnum.fromBrand. After injection in onAttach,
 * onViewCreated wires click listeners, text watchers and an observer of the view model's state,
 * each handed this fragment so they can reach its public fields. The mutable form field is the
 * shared state: validateFields reads it and marks each failing TextInputLayout through
 * setLayoutError. Only when every check and the terms checkbox pass does it set loading and ask
 * the view model to accept the terms or verify the chassis.
 */
package com.zaldetra.cart.loyalty.subscribe

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.ui.callbacks.own.ActionClickListener
import app.ui.callbacks.own.ClickActionListener
import app.ui.callbacks.own.ClickDispatcher2
import app.ui.callbacks2.own.ClickDispatcher
import com.zaldetra.cart.loyalty.R
import com.zaldetra.cart.loyalty.SubscribeForm
import com.zaldetra.cart.loyalty.databinding.FragmentSubscribeBinding
import com.zaldetra.cart.loyalty.domain.model.LoyaltySubscribeEnum
import com.zaldetra.cart.user.Address
import com.zaldetra.cart.utils.viewBinding
import com.google.android.material.textfield.TextInputLayout
import injection.getLoyaltyInjector
import addcard.di.CommonUtils.isValidCpf
import app.di4.ViewModelFactory
import app.loyalty.subscribe.SubscribeFieldWatcher
import app.loyalty.subscribe.SubscribeNameWatcher
import app.loyalty.subscribe.SubscribeNavigationListener
import app.listener.own.ClickHandler
import javax.inject.Inject
import kotlin.text.Regex
import app.ui.listeners.FieldWatcher
import androidx.activity.result.contract.ActivityResultContracts
import app.state2.FlowState as SubscribeState
import ui.support.DocumentMaskWatcher
import ui.support.PhoneMaskWatcher
import ui.support.PhoneValidator
import ui.support.TaxIdMaskWatcher
import ui.support.CartBrandFinder.findCartBrand
import com.zaldetra.cart.loyalty.subscribe.weightedSum
import app.ui.text.FieldTextWatcher

class SubscribeFragment : Fragment(R.layout.fragment_subscribe) {

    /**
     * The factory lambda runs on the first access of viewModel, so viewModelFactory must already
     * be injected by then; onAttach does that before onViewCreated touches the view model.
     */
    val viewModel: SubscribeViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * When false, a valid submission for a chassis brand skips verifyIsRamSociety and puts the
     * state back to idle instead.
     */
    @JvmField var ramVerificationEnabled = false

    val binding: FragmentSubscribeBinding by viewBinding(FragmentSubscribeBinding::bind)

    /**
     * Resolved once when the fragment instance is built; onViewCreated and validateFields derive
     * the same enum again from findCartBrand in some places instead of reading this field.
     */
    @JvmField val loyaltyType = findCartBrand().flavorName.let { brandName ->
        LoyaltySubscribeEnum.fromBrand(brandName)
    }
    @JvmField var address: Address = Address()

    /**
     * Starts with empty strings, so validateFields on an untouched form fails the cpf and phone
     * checks, which both require non-blank text. For a chassis brand it also fails the chassis
     * check, while an empty cnpj passes because that field is optional.
     */
    @JvmField var form: SubscribeForm = SubscribeForm("", "", "", null, "", "", "", false)
    /**
     * Registered in the field initializer because AndroidX requires registerForActivityResult to
     * be called before the fragment is started; results go to SubscribeCardResultCallback holding
     * this fragment.
     */
    @JvmField val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            SubscribeCardResultCallback(this)
        )

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fills viewModelFactory, which has to happen before viewModel is first read.
        getLoyaltyInjector().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            toolbar.setText(loyaltyType.loyaltyName)
            fourthLabel.text = getString(R.string.loyalty_form_tax_id, loyaltyType.loyaltyName)
            termsText.setHtmlText(getString(R.string.authorization_text))
            // The label and layout are shown only for brands whose enum reports isRamSociety,
            // matching the chassis check that validateFields runs only for those brands.
            firstLabel.visibility =
                if (LoyaltySubscribeEnum.fromBrand(findCartBrand().flavorName).isRamSociety()) View.VISIBLE else View.GONE
            secondLayout.visibility =
                if (LoyaltySubscribeEnum.fromBrand(findCartBrand().flavorName).isRamSociety()) View.VISIBLE else View.GONE
        }

        // Observing with viewLifecycleOwner ties delivery to the view's lifetime, so state changes
        // are not pushed into a destroyed view.
        viewModel.state.observe(
            viewLifecycleOwner,
            Observer(SubscribeStateHandler(this@SubscribeFragment))
        )

        with(binding) {
            // Each click listener receives an integer code together with this fragment; firstLabel
            // and secondLabel share code 26 through two different listener classes.
            toolbar.setNavigationOnClickListener(ClickHandler(7, this@SubscribeFragment))
            thirdLabel.setOnClickListener(ClickDispatcher2(27, this@SubscribeFragment))
            secondLabel.setOnClickListener(ActionClickListener(26, this@SubscribeFragment))
            firstLabel.setOnClickListener(ClickActionListener(26, this@SubscribeFragment))
            submitButton.setOnClickListener(ClickDispatcher(24, this@SubscribeFragment))
            termsText.setOnHtmlLinkClickListener(SubscribeNavigationListener(this@SubscribeFragment))
            // Most inputs get a mask watcher first and then a watcher holding the fragment and
            // binding, and watchers run in the order they are added; thirdInput gets only the
            // second kind.
            firstInput.apply {
                addTextChangedListener(TaxIdMaskWatcher(this))
                addTextChangedListener(
                    FieldTextWatcher(
                        this@SubscribeFragment,
                        this@with,
                        1
                    )
                )
            }
            fourthInput.apply {
                addTextChangedListener(DocumentMaskWatcher(fourthInput))
                addTextChangedListener(
                    SubscribeNameWatcher(
                        this@SubscribeFragment,
                        this@with
                    )
                )
            }
            thirdInput.addTextChangedListener(
                FieldWatcher(
                    1,
                    this@SubscribeFragment,
                    this@with
                )
            )
            secondInput.apply {
                addTextChangedListener(PhoneMaskWatcher(this))
                addTextChangedListener(
                    SubscribeFieldWatcher(
                        this@SubscribeFragment,
                        this@with
                    )
                )
            }
        }
    }

    /**
     * Turns an optional string resource id into layout error state. A non-null id is resolved with
     * getString and shown with errors enabled, while null clears the text and disables the error;
     * the error icon is set to null in both cases.
     */
    fun setLayoutError(layout: TextInputLayout, error: Int?) {
        val (errorIcon, errorEnabled, message) = if (error != null) {
            Triple(null, true, getString(error))
        } else {
            Triple(null, false, null)
        }
        layout.errorIconDrawable = errorIcon
        layout.error = message
        layout.isErrorEnabled = errorEnabled
    }

    /**
     * Every check runs and updates its own layout, so all failing fields are marked at once rather
     * than stopping at the first; areFieldsValid collects the outcome, and nothing is submitted if
     * it ends false.
     */
    fun validateFields() {

        viewModel.run {
            with(binding) {
                var areFieldsValid = true

                val cpf = form.cpf
                // A blank cpf fails here whatever isValidCpf returns; the non-null value is later
                // resolved as a string resource id.
                val cpfError = if (isValidCpf(cpf) && !cpf.isBlank()) null else 2132019292
                if (cpfError != null) {
                    setLayoutError(fourthLayout, cpfError)
                    areFieldsValid = false
                } else {
                    setLayoutError(fourthLayout, null)
                }

                val cnpj = form.cnpj
                val cnpjError = if (!cnpj.isBlank()) {
                    // Letters, digits and spaces survive the filter, so each of them counts toward
                    // the 14 required entries.
                    val digits = Regex("[^A-Za-z0-9 ]").replace(cnpj, "")
                        .map { Character.getNumericValue(it) }
                    if (digits.size == 14) {
                        // Both check digits use modulo 11 over the weighted preceding digits
                        val firstRemainder = 11 - weightedSum(
                            digits.subList(0, 12),
                            intArrayOf(5, 4, 3, 2, 9, 8, 7, 6, 5, 4, 3, 2)
                        ) % 11
                        // The % binds tighter than the minus, so the value is 11 - (sum % 11),
                        // between 1 and 11, and 10 or 11 becomes 0. If weightedSum returns 102,
                        // then 102 % 11 = 3 and 11 - 3 = 8, so digits[12] must be 8.
                        val firstCheckDigit = if (firstRemainder > 9) 0 else firstRemainder
                        if (digits[12] == firstCheckDigit) {
                            val secondRemainder = 11 - weightedSum(
                                digits.subList(0, 13),
                                intArrayOf(6, 5, 4, 3, 2, 9, 8, 7, 6, 5, 4, 3, 2)
                            ) % 11
                            // Same mapping for the second digit, whose sum also covers the first
                            // check digit at index 12; a sum of 120 gives 120 % 11 = 10 and 11 -
                            // 10 = 1, so digits[13] must be 1.
                            val secondCheckDigit = if (secondRemainder > 9) 0 else secondRemainder
                            // A number made of one repeated digit is rejected
                            if (digits[13] == secondCheckDigit && digits.distinct().size > 1) null else 2132019289
                        } else {
                            // A wrong first check digit fails without computing the second.
                            2132019289
                        }
                    } else {
                        // Any count other than 14 fails.
                        2132019289
                    }
                } else {
                    // A blank cnpj is optional and produces no error.
                    null
                }
                if (cnpjError != null) {
                    setLayoutError(thirdLayout, cnpjError)
                    areFieldsValid = false
                } else {
                    setLayoutError(thirdLayout, null)
                }

                // For other brands the chassis is not checked and secondLayout's error is left as
                // it was.
                if (loyaltyType.isRamSociety()) {
                    val chassis = form.chassis
                    // Separators are stripped before the length test, so a value with dashes or
                    // spaces can still reach 17 characters; lowercase letters survive the strip
                    // but fail the uppercase-only pattern.
                    val cleanChassis = Regex("[^A-Za-z0-9]").replace(chassis, "")
                    // 17 allowed characters (no I, O or Q), not all the same
                    val chassisError = if (cleanChassis.length == 17 &&
                        Regex("^[A-HJ-NPR-Z0-9]{17}$").matches(cleanChassis) &&
                        !cleanChassis.all { it == cleanChassis[0] } &&
                        !chassis.isBlank()
                    ) null else 2132019284
                    if (chassisError != null) {
                        setLayoutError(secondLayout, chassisError)
                        areFieldsValid = false
                    } else {
                        setLayoutError(secondLayout, null)
                    }
                }

                val phone = form.phone
                // The phone must be non-blank and pass PhoneValidator.isValid.
                val phoneError = if (PhoneValidator.isValid(phone) && !phone.isBlank()) null else 2132019303
                if (phoneError != null) {
                    setLayoutError(firstLayout, phoneError)
                    areFieldsValid = false
                } else {
                    setLayoutError(firstLayout, null)
                }

                // The terms checkbox reports through errorText rather than a layout error, and an
                // unchecked box alone blocks submission.
                if (!termsCheckBox.isChecked) {
                    errorText.visibility = View.VISIBLE
                    areFieldsValid = false
                } else {
                    errorText.visibility = View.GONE
                }

                val brandEnum =
                    findCartBrand().flavorName.let { brandName -> LoyaltySubscribeEnum.fromBrand(brandName) }
                val chassisValue = form.chassis
                // Both branches require every check to have passed; the enum chooses between
                // accepting the terms directly, with null and "TERMS_AND_CONDITIONS", and chassis
                // verification with the value read from form.
                if (areFieldsValid && !brandEnum.isRamSociety()) {
                    setLoading(true)
                    acceptTermsAndConditions(brandEnum, null, "TERMS_AND_CONDITIONS")
                } else if (areFieldsValid && brandEnum.isRamSociety()) {
                    setLoading(true)
                    if (ramVerificationEnabled) {
                        verifyIsRamSociety(chassisValue, brandEnum)
                    } else {
                        // Without verification the loading flag is turned straight back off and
                        // mutableState is set to the idle instance.
                        setLoading(false)
                        mutableState.value = SubscribeState.IdleState.instance
                    }
                }
            }
        }
    }
}
