package tracking

import app.analytics3.AnalyticsContract
import javax.inject.Inject

/** The Aldavo (Zapay) shopping cart's taps, logged as events of the cart screen. */
class ZapayEventTracker @Inject constructor(private val analytics: AnalyticsContract) {

    fun trackPurchaseClicked() = track("aldavo_purchase_clicked")

    fun trackInstallmentNumber() = track("aldavo_installment_number")

    fun trackPaymentMethod() = track("aldavo_payment_method")

    private fun track(event: String) = analytics.logEvent(event, SCREEN, emptyList())

    private companion object {
        const val SCREEN = "AldavoShoppingCart"
    }
}
