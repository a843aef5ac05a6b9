/*
 * Runs the expiry step of the card entry flow. A "##/##" mask and a second text watcher are
 * attached to the date field. On each edit, the watcher mirrors the text onto the parent
 * fragment's card preview. It then tries to store the date as "MM/yyyy" in the shared view model.
 * The companion's isValid decides the field error and whether Next is enabled. Next moves to the
 * security-code step, and the helper button posts a help event through the same view model.
 */
package com.zaldetra.cart.wallet.addcard.creditcard.mobile.steps

import android.text.Editable
import android.text.TextWatcher
import com.zaldetra.cart.auth.R
import com.zaldetra.cart.auth.databinding.CardValidThruFragmentBinding
import com.zaldetra.cart.extensions.getTextOrEmpty
import com.zaldetra.cart.utils.viewBinding
import com.zaldetra.cart.wallet.addcard.creditcard.domain.models.copy
import app.ui.TextDateUtilsKt.parseFlexibleDate
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import ui.support.MaskWatcher

class CreditCardValidThruFragment : CreditCardStepFragment(R.layout.card_valid_thru_fragment) {

    private val binding by viewBinding(CardValidThruFragmentBinding::bind)

    override fun setupViews(): Unit = with(binding) {
        val maskWatcher = MaskWatcher()
        maskWatcher.mask = "##/##"
        tiet.addTextChangedListener(maskWatcher)
        tiet.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {}

            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {}

            override fun afterTextChanged(p0: Editable?) {
                creditCardFragment?.apply {
                    val text = tiet.getTextOrEmpty()
                    // The preview falls back to the label text while the field is empty.
                    binding.tvValidThru.text = text.ifEmpty { getString(R.string.wallet_add_credit_card_valid_thru_label) }
                    val creditCardViewModel = viewModel
                    // Partial input such as "1" or "12/" fails to parse. runCatching ignores that
                    // failure, so the view model keeps its previous expiry until a full date
                    // parses.
                    runCatching {
                        creditCardViewModel.cieloCreditCard = creditCardViewModel.cieloCreditCard.copy(
                            expirationDate = parseFlexibleDate("31/$text")
                                .format(DateTimeFormatter.ofPattern("MM/yyyy")),
                        )
                    }
                }
                // The error also shows while the date is only partly typed, because partial text
                // fails isValid.
                tl.error = if (isValid(tiet.getTextOrEmpty()).not()) getString(R.string.wallet_add_credit_card_expire_date_invalid)
                    else null
                btnNext.isEnabled = isValid(tiet.getTextOrEmpty())
            }
        })

        btnNext.setOnClickListener { toStep(SECURITY_CODE_STEP) }
        // The safe calls make this a no-op when no parent fragment is attached.
        btnHelper.setOnClickListener { creditCardFragment?.viewModel?.postHelperEvent() }
    }

    companion object {
        // The card stays valid until the last day of its expiry month
        fun isValid(text: String): Boolean {
            return try {
                val today  = LocalDate.now()
                val expiry = parseFlexibleDate("31/$text")
                // The count is zero or more when the expiry falls on today or later. A date in the
                // past gives a negative count and is rejected.
                ChronoUnit.DAYS.between(today, expiry) >= 0
            } catch (e: Exception) { e.printStackTrace(); false }
        }
    }
}
