package ui

import android.content.res.ColorStateList
import com.zaldetra.cart.legal.aldavo.R
import com.zaldetra.cart.legal.aldavo.databinding.AldavoPaymentDetailBinding
import com.zaldetra.cart.legal.aldavo.payment.interaction.PaymentView
import theme.resolveThemeColor

/**
 * Shows [payment] in the detail: the car in the first row, the card in the card row. The card row
 * takes clicks only when the payment is enabled and no inline loading runs; an error colors its
 * description.
 */
fun AldavoPaymentDetailBinding.setState(
    payment: PaymentView,
    isPaymentEnable: Boolean,
    isPaymentWithError: Boolean,
    isInlineLoadingActive: Boolean
) {
    instructionItem.text1 = payment.carTitle
    instructionItem.text2 = payment.carCode
    paymentProviderOptions.setDescription(payment.creditCard.nickname)
    if (isPaymentWithError) {
        val context = root.context
        paymentProviderOptions.setDescriptionTextColor(ColorStateList.valueOf(context.resolveThemeColor(R.attr.colorError)))
    }
    paymentProviderOptions.isEnabled = isPaymentEnable && !isInlineLoadingActive
    tryAgainButton.isEnabled = isPaymentEnable && !isInlineLoadingActive
}
