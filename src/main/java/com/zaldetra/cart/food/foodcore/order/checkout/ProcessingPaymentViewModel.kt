/*
 * Drives a checkout screen that shows the store and card to be charged, then places the order once
 * a device location arrives. loadCardInfo resolves the store from the first cart item and picks a
 * card from pending wallet payments, falling back to the default card on error, then posts a
 * CheckoutPaymentInfo. startPayment reads a stored retry counter into retryStatus, sets
 * ProcessingPayment and watches location states. The first Located emission per call creates the
 * order, ending in Created, which clears the cart, or in Unauthorized.
 */
package com.zaldetra.cart.food.foodcore.order.checkout

import com.zaldetra.cart.location.collectLocations
import app.analytics3.AnalyticsContract
import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.cart.model.CartResume
import androidx.lifecycle.viewModelScope
import com.zaldetra.cart.food.foodcore.order.checkin.models.OrderResumeView
import com.zaldetra.cart.food.foodcore.order.checkout.models.CheckoutPaymentInfo
import com.zaldetra.cart.food.foodcore.order.domain.OrderInteractor
import com.zaldetra.cart.food.foodcore.restaurant.data.RestaurantsRepository
import com.zaldetra.cart.food.foodcore.restaurant.list.RestaurantItemView
import com.zaldetra.cart.location.CartLocationProvider
import com.zaldetra.cart.purchase.creditcard.domain.CreditCardBrand
import com.zaldetra.cart.purchase.voucher.domain.models.Voucher
import com.zaldetra.cart.shoppingcart.ShoppingCart
import com.zaldetra.cart.wallet.main.data.repository.CartWalletRepository
import app.payment.card.CreditCardRepository
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.location.LocationState
import app.order.Order
import payment.CreditCard

class ProcessingPaymentViewModel(
    private val orderInteractor: OrderInteractor,
    private val locationService: CartLocationProvider,
    private val creditCardService: CreditCardRepository,
    private val restaurantsRepository: RestaurantsRepository,
    val shoppingCart: ShoppingCart,
    private val cartWalletRepository: CartWalletRepository,
    val sharedPreferences: SharedPreferences,
    private val logService: AnalyticsContract
) : ViewModel() {

    /**
     * Every write uses setValue, which LiveData accepts only on the main thread; coroutines
     * launched in viewModelScope run on the main dispatcher.
     */
    private val mutableState: MutableLiveData<ViewState> = MutableLiveData()
    val state: MutableLiveData<ViewState>
        get() = mutableState

    /**
     * Written only by startPayment, before it shows the processing state.
     */
    val mutableRetryStatus: MutableLiveData<RetryStatus> = MutableLiveData()
    val retryStatus: MutableLiveData<RetryStatus>
        get() = mutableRetryStatus

    val mutablePaymentInfo: MutableLiveData<CheckoutPaymentInfo> = MutableLiveData()
    val paymentInfo: MutableLiveData<CheckoutPaymentInfo>
        get() = mutablePaymentInfo

    /**
     * Passed straight through from the cart, so views see the cart's own summary updates.
     */
    val cartCheckoutInfo: LiveData<CartResume> = shoppingCart.summary

    fun loadCardInfo() {
        // Read before launching, so the voucher shown is the one applied when this was called.
        val appliedVoucher = shoppingCart.appliedVoucher?.voucher
        viewModelScope.launch {
            val items = shoppingCart.cartItems.value
            // A null or empty cart gives a null storeId, leaving restaurantItemView null and the
            // store fields posted as empty strings.
            val storeId = items?.firstOrNull()?.storeId

            var restaurantItemView: RestaurantItemView? = null
            if (storeId != null) {
                restaurantItemView =
                    RestaurantItemView.Factory.fromRestaurant(restaurantsRepository.findRestaurantById(storeId))
            }

            // Each emitted pending payment posts a new CheckoutPaymentInfo, so the last emission
            // is what the view ends up showing.
            cartWalletRepository.getPendingPayments()
                .catch {
                    // On a flow error the default card is used instead; with no default card
                    // nothing is posted, and info posted before the error stays.
                    creditCardService.getDefaultCard()?.let { card ->
                        postPaymentInfo(restaurantItemView, card, appliedVoucher)
                    }
                }
                .collect { cartCard ->
                    val card = CreditCard(
                        cartCard.cardId, cartCard.lastFourDigits,
                        CreditCardBrand.fromName(cartCard.cardBrand), cartCard.availableTokens
                    )
                    // The wallet entry is rebuilt as a CreditCard, with the brand resolved from
                    // its name, so both paths share postPaymentInfo.
                    postPaymentInfo(restaurantItemView, card, appliedVoucher)
                }
        }
    }

    fun startPayment() {
        // A missing key reads as 0, giving Allowed; a stored 1 or more gives Exhausted. Nothing
        // here increments the key.
        val isFirstRetry = sharedPreferences.getInt("paymentRetryIntKey", 0) < 1
        if (isFirstRetry) {
            mutableRetryStatus.setValue(RetryStatus.Allowed)
        } else {
            mutableRetryStatus.setValue(RetryStatus.Exhausted)
        }

        // Show processing payment state
        mutableState.setValue(ViewState.ProcessingPayment())
        // Local to this call, so repeated Located emissions start one order per startPayment call,
        // while a second call gets a fresh flag.
        var orderStarted = false
        locationService.collectLocations(30) { locationFlow ->
            locationFlow
                .catch { mutableState.setValue(ViewState.Unauthorized()) }
                .collect { location ->
                    val isAllowed = location is LocationState.Located
                    if (isAllowed) {
                        val items = shoppingCart.cartItems.value
                        // When cart items are still null, the flag stays false, so a later Located
                        // emission can still start the order.
                        if (items != null && !orderStarted) {
                            orderStarted = true
                            // Only the first Located emission of this attempt launches order creation.
                            viewModelScope.launch {
                                // The order uses the store of the first item, like loadCardInfo.
                                val storeId = items.first().storeId
                                val appliedVoucher = shoppingCart.appliedVoucher?.voucher
                                // Built from the items snapshot taken at the Located emission, not
                                // from the cart at launch time.
                                Order.OrderFactory.fromCart(items)
                                    .let { order ->
                                        orderInteractor.createOrder(storeId, order)
                                            .catch { ex ->
                                                logService.logFailure(ex)
                                                // Posted without an orderResumeView or retry action,
                                                // so the view gets only the failure and its
                                                // timestamp.
                                                mutableState.setValue(ViewState.Unauthorized())
                                            }
                                            .map { resume ->
                                                ViewState.Created(
                                                    OrderResumeView.OrderResumeFactory.fromOrderResume(
                                                        resume
                                                    )
                                                )
                                                    .also {
                                                        // Clear cart after creating order.
                                                        shoppingCart.clear()
                                                    }
                                            }
                                            .collect { orderCreated -> mutableState.setValue(orderCreated) }
                                    }
                            }
                        }
                    } else {
                        // Any non-Located state posts Unauthorized, including ones emitted after
                        // an order has been launched.
                        mutableState.setValue(
                            ViewState.Unauthorized()
                        )
                    }
                }
        }
    }

    private fun postPaymentInfo(
        restaurantItemView: RestaurantItemView?,
        card: CreditCard,
        voucher: Voucher?
    ) {
        // Price and timestamp are read at posting time, so each post reflects the cart total at
        // that moment.
        mutablePaymentInfo.setValue(
            CheckoutPaymentInfo(
                restaurantItemView?.id ?: "",
                restaurantItemView?.name ?: "",
                restaurantItemView?.imageUrl ?: "",
                card.brand,
                card.lastFourDigits,
                shoppingCart.totalPrice(),
                voucher,
                Calendar.getInstance().time
            )
        )
    }

    sealed class ViewState {
        /**
         * The default timestamp makes each new instance unequal to the previous one under data
         * class equality.
         */
        data class ProcessingPayment(val timestamp: Date = Calendar.getInstance().time) : ViewState()
        data class Created(val orderResumeView: OrderResumeView) : ViewState()
        /**
         * All fields are optional; this file only creates it with defaults.
         */
        data class Unauthorized(
            val orderResumeView: OrderResumeView? = null,
            val timestamp: Date = Calendar.getInstance().time,
            val retry: (() -> Unit)? = null
        ) : ViewState()
    }

    /**
     * Tells the view whether another payment attempt is offered, based on the stored counter.
     */
    sealed class RetryStatus {
        object Allowed: RetryStatus()
        object Exhausted: RetryStatus()
    }
}
