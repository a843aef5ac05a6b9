package app.ext

import androidx.fragment.app.Fragment
import app.food.restaurantNavigator
import car.food.navigation.RestaurantNavigator
import com.zaldetra.cart.components.auto.CarAlertFragment
import app.format.CardFormatter
import app.ui.binding3.AldavoScrollBinding
import com.zaldetra.cart.legal.aldavo.payment.interaction.PaymentView
import com.zaldetra.cart.purchase.creditcard.domain.CreditCardBrand
import currency.formatCurrency

/**
 * Used by the car food screens' callbacks, which reach the car
 * food host's navigator through FragmentExtensions.dealerNavigator(fragment).
 */
object FragmentExtensions {

    /** The nearest RestaurantNavigator above the fragment (the car food host), else the activity. */
    @JvmStatic
    fun dealerNavigator(fragment: Fragment): RestaurantNavigator = fragment.restaurantNavigator()

    /**
     * Shows the payment in the summary rows: the car, the card it is charged to and the chosen
     * installment (left as it is while none is chosen).
     */
    @JvmStatic
    fun bindPaymentInfo(paymentInfo: AldavoScrollBinding, payment: PaymentView) {
        with(paymentInfo) {
            firstActionView.text1 = payment.carTitle
            firstActionView.text2 = payment.car?.plate
            cardActionItem.creditCardBrand = CreditCardBrand.fromName(payment.card.brandName)
            cardActionItem.description = CardFormatter.formatLastDigits(payment.card.lastDigits)
            payment.installment?.let { installment ->
                thirdActionView.text11 = "${installment.count}x"
                thirdActionView.text12 = installment.amount.formatCurrency()
                thirdActionView.text21 = installment.total.formatCurrency()
            }
        }
    }
}

/** A two-button car alert: the positive button runs its action, the cancel button only closes. */
fun RestaurantNavigator.showAlert(
    title: String,
    message: String,
    cancelButtonLabel: String,
    positiveButtonLabel: String,
    onPositiveButtonClicked: () -> Unit,
    type: CarAlertFragment.Type,
) = showAlertWithOptions(title, message, positiveButtonLabel, cancelButtonLabel, onPositiveButtonClicked, {}, type, false, false)

/** Opens the venue's menu by its restaurant id and name. */
fun RestaurantNavigator.openVenueMenu(venueName: String, restaurantId: String) =
    openRestaurantMenu(restaurantId, venueName, false, false)
