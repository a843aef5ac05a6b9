/*
 * Runs the card-number step of a multi-step card entry flow by reacting to each edit of the number
 * field. A formatter and a second text watcher are attached to that field. The second watcher
 * builds a 16-slot preview for the parent fragment's card view, resolves the brand from the
 * digits, and writes the brand and number into the parent's shared view model before posting the
 * brand. The companion's Luhn check enables Next and sets the field error. Next moves to the
 * valid-thru step, and the scan button hands off to scanning.
 */
package com.zaldetra.cart.wallet.addcard.creditcard.mobile.steps

import android.text.Editable
import android.text.TextWatcher
import androidx.core.view.isVisible
import cardbrand.CardBrand
import app.wallet.cardinput.CardNumberFormatter
import cardnumber.BrandResolver
import com.zaldetra.cart.auth.R
import com.zaldetra.cart.auth.databinding.CardNumberFragmentBinding
import com.zaldetra.cart.utils.viewBinding
import com.zaldetra.cart.wallet.addcard.creditcard.domain.models.copy
import ui.hide
import ui.show
import java.util.Locale

class CreditCardNumberFragment : CreditCardStepFragment(R.layout.card_number_fragment) {

    private val binding by viewBinding(CardNumberFragmentBinding::bind)

    override fun setupViews() = with(binding) {
        val formatter = CardNumberFormatter()
        formatter.formattedText = ""

        tiet.addTextChangedListener(formatter)
        tiet.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            // Spaces are stripped once here. typedNumber keeps every typed digit, while
            // unmaskToUse is reshaped for the preview.
            override fun afterTextChanged(p0: Editable?) {
                val typedNumber = p0.toString()
                    .replace(" ", "")
                var unmaskToUse = typedNumber

                // Pad to 16 placeholder characters, or cut to 16 digits
                if (unmaskToUse.length <= 16) {
                    // For example, "4111" becomes those four digits followed by twelve placeholder
                    // characters. This keeps the preview at a fixed width of 16 slots.
                    unmaskToUse = unmaskToUse.padEnd(16, '\u2981')
                } else {
                    unmaskToUse = unmaskToUse.substring(0, 16)
                }

                // Interleaves single spaces, so 16 characters become a 31-character string.
                val maskToUse = unmaskToUse.toList().joinToString(separator = " ")

                // Runs only while a parent card fragment is available. Without one, the preview
                // and view model are skipped, but the button and error below still update.
                creditCardFragment?.apply {
                    val cardBinding = binding
                    // This stored key is cleared on every edit of the number.
                    viewModel.sharedPreferences.edit().remove("paymentRetryIntKey").apply()
                    if (cardBinding.tvCardNumber.isVisible.not()) {
                        cardBinding.tvCardNumber.show()
                    }
                    // Re-spaces the 16 slots with three spaces each for the card preview.
                    cardBinding.tvCardNumber.text = if (maskToUse.isNotEmpty()) maskToUse.replace(" ", "").toList()
                        .joinToString(separator = "   ")
                    else getString(R.string.wallet_add_credit_card_number_label)

                    // Removing placeholders and spaces gives back at most 16 real digits. An empty
                    // result means the field was cleared.
                    unmaskToUse = maskToUse
                        .replace("\u2981", "")
                        .replace(" ", "")

                    if (unmaskToUse.isEmpty()) {
                        cardBinding.vgCardNumbers.hide()
                        cardBinding.vgCardInfo.show()
                    }
                    if (unmaskToUse.isNotEmpty()) {
                        val creditCardViewModel = viewModel
                        val cardNumber = unmaskToUse.replace(" ", "")
                        // Normalises the resolver's text to title case; for example, "VISA"
                        // becomes "Visa". This lets the comparison with "Unknown" below match
                        // whatever case the resolver returns.
                        val brand = BrandResolver.resolve(cardNumber)
                            .lowercase(Locale.getDefault())
                            .replaceFirstChar { it.titlecaseChar() }
                        creditCardViewModel.registerCreditCard = creditCardViewModel.registerCreditCard.copy(
                            brand = brand
                        )
                        val cardBrand: CardBrand = if (brand == "Unknown") CardBrand.Unknown else CardBrand.Known(brand)
                        // The number is kept in the view model only when a brand was recognised.
                        // Otherwise an empty string is stored.
                        creditCardViewModel.cieloCreditCard = creditCardViewModel.cieloCreditCard.copy(
                            cardNumber = if (cardBrand == CardBrand.Unknown) "" else cardNumber
                        )
                        creditCardViewModel.postState(cardBrand)
                    }
                }
                // Validates the full typed input rather than the 16-digit cut used for the
                // preview.
                btnNext.isEnabled = isValidLuhn(typedNumber)
                layoutCreditCardNumber.error = if (isValidLuhn(typedNumber).not()) getString(R.string.wallet_add_credit_card_incorrect_value) else null
            }
        })

        btnNext.setOnClickListener {
            toStep(VALID_THRU_STEP)
        }

        btnScan.setOnClickListener {
            toScan()
        }
    }

    companion object {
        // Luhn checksum; numbers shorter than 15 digits are rejected
        @JvmStatic
        fun isValidLuhn(value: String): Boolean {
            var sum = 0
            // Walks from the rightmost digit, adding every second digit unchanged.
            for (i in value.length - 1 downTo 0 step 2) sum += value[i] - '0'
            // Doubles the other digits, and subtracts 9 from results above 9. For
            // "4111111111111111", the undoubled digits sum to 8 and the doubled ones to 8+14=22.
            // The total of 30 passes because it is divisible by 10 and the length is 16.
            for (i in value.length - 2 downTo 0 step 2) {
                val n = (value[i] - '0') * 2
                sum += if (n > 9) n - 9 else n
            }
            return sum % 10 == 0 && value.length >= 15
        }
    }
}
