package app.ui.callbacks

import android.content.SharedPreferences
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.cart.mappings.own.FragmentActionCallback
import app.creditcard.viewmodel.CreditCardViewModel
import app.payment.ui.PaymentFragmentArgs
import cardstate.CreditCardState
import com.zaldetra.cart.auth.databinding.MapFragmentBinding
import com.zaldetra.cart.benefits.subscription.domain.PlanTypes
import com.zaldetra.cart.benefits.subscription.domain.Subscription
import com.zaldetra.cart.map.BaseMapViewModel
import com.zaldetra.cart.map.car.CarBaseMapFragment
import com.zaldetra.cart.toll.bravolio.dordarel.payment.failure.mobile.DordaRelPaymentFailureFragment
import com.zaldetra.cart.toll.databinding.BravolioFailureDordaRelPaymentFragmentBinding
import com.zaldetra.cart.velmetro.shell.fuel.payment.PaymentViewModel
import dordarel.DordaRelPaymentFailureFragmentArgs

/*
 * Members ScreenCallback's cases read under names the screens and their models carry differently.
 */

/** The benefits club plan of the subscription (case 0). */
val Subscription.subscriptionType: PlanTypes
    get() = planType

/** The days left until the subscription expires (case 0). */
val Subscription.daysLeft: Long
    get() = days

/** The car map's views as the loading state (case 18) names them. */
val MapFragmentBinding.mapRootView: ViewGroup
    get() = root

val MapFragmentBinding.titleView: TextView
    get() = deviceLocationTitle

val MapFragmentBinding.headerView: View
    get() = stationsPager

val MapFragmentBinding.footerView: View
    get() = progressLayout

/** No location to search from (case 18): the map shows its error layout. */
fun CarBaseMapFragment.showErrorLayoutOnFailure() = showErrorLayout()

/** The map's search text is the filter its items are searched with. */
fun BaseMapViewModel.setSearchText(text: String) {
    storeFilter = text
}

/** The payment failure screen's navigation arguments (case 28). */
val DordaRelPaymentFailureFragment.navArgs: Lazy<DordaRelPaymentFailureFragmentArgs>
    get() = lazyOf(args)

/** A payment that did not fail on the card is still pending (the screen's boleto texts). */
val DordaRelPaymentFailureFragmentArgs.isPending: Boolean
    get() = !paymentError

/** The buttons' actions are set up again for the card now shown. */
fun DordaRelPaymentFailureFragment.refreshActions() {
    setupListeners()
}

/** The sheet that tells why the payment or request failed. */
fun DordaRelPaymentFailureFragment.showPaymentFailure() {
    FragmentActionCallback(this, 3).invoke()
}

/** Where the payment retry count is kept. */
val CreditCardViewModel.preferences: SharedPreferences
    get() = sharedPreferences

/** A changed card starts the payment attempts over. */
fun CreditCardViewModel.onCardChanged() {
    paymentState.value = CreditCardState.FirstAttempt
}

/** The failure screen's views as case 28 names them. */
val BravolioFailureDordaRelPaymentFragmentBinding.descriptionText: TextView
    get() = labelDescription

val BravolioFailureDordaRelPaymentFragmentBinding.primaryButton: TextView
    get() = buttonRetry

/** The payment the fuel payment screen was opened for, by its reserve id (case 22). */
val PaymentFragmentArgs.payment: String
    get() = reserveId

/** Starts following the payment of [reserveId] again (case 22's retry). */
fun PaymentViewModel.startPayment(reserveId: String) = getPayment(reserveId)
