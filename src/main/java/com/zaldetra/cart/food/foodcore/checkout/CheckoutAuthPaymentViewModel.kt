/*
 * Drives the checkout payment screen by publishing PurchaseState values into one replaying shared
 * flow that the screen collects. checkPayment looks up the restaurant and emits a loading or
 * closed state. onConfirm and onRestaurantClosed clear the cart and emit the empty state.
 * loadCardInfo publishes the default card's payment details and any applied voucher. The voucher
 * methods turn the cart's callback flows into LoadVoucher states through two private collectors,
 * and showVoucherScreen reads the latest replayed state to open the voucher screen.
 */
package com.zaldetra.cart.food.foodcore.checkout

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import app.dalvilio.DalviLioPaymentInfo
import app.payment.card.CreditCardRepository
import com.zaldetra.cart.food.foodcore.restaurant.data.RestaurantsRepository
import com.zaldetra.cart.food.foodcore.restaurant.list.RestaurantItemView
import com.zaldetra.cart.purchase.voucher.domain.models.Voucher
import com.zaldetra.cart.shoppingcart.ShoppingCart
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import logging.AppLogger
import app.payment.PurchaseState
import app.payment.PurchaseState.ClosedState
import app.payment.PurchaseState.CreditCardInfo
import app.payment.PurchaseState.EmptyState
import app.payment.PurchaseState.LoadVoucher
import app.payment.PurchaseState.LoadingState
import app.payment.PurchaseState.ResetState
import app.payment.PurchaseState.VoucherScreen

class CheckoutAuthPaymentViewModel(
    private val cardSource: CreditCardRepository,
    private val restaurantRepository: RestaurantsRepository,
    private val cart: ShoppingCart,
) : ViewModel() {

    /**
     * With replay = 2, the last two states reach late subscribers, so a CreditCardInfo followed by
     * a LoadVoucher are both delivered. The initial tryEmit succeeds without any collector because
     * the replay buffer has room.
     */
    private val mutableState = MutableSharedFlow<PurchaseState>(replay = 2).apply { tryEmit(ResetState.INSTANCE) }

    /**
     * The State of the PurchaseState
     */
    val state: SharedFlow<PurchaseState> = mutableState

    /**
     * Return the CartResume info as a Flow
     */
    val cartFlow = cart.summary.asFlow()

    /**
     * Check if the Payment can be performed
     */
    fun checkPayment(restaurantId: String) {
        viewModelScope.launch {
            val restaurant = restaurantRepository.findRestaurantById(restaurantId)
            val item = RestaurantItemView.Factory.fromRestaurant(restaurant)

            // An open restaurant yields LoadingState and any other result yields ClosedState.
            mutableState.emit(if (item.isOpen) {
                LoadingState.INSTANCE
            } else {
                ClosedState.INSTANCE
            })
        }
    }

    /** The closed-restaurant alert was confirmed: the cart is cleared as for a closed restaurant. */
    fun onConfirm() = onRestaurantClosed()

    fun onRestaurantClosed() {
        viewModelScope.launch {
            cart.clear()
            mutableState.emit(EmptyState.INSTANCE)
        }
    }

    /**
     * Applies the voucher to the cart and publishes the result to the state
     */
    suspend fun addVoucher(voucher: Voucher?) {
        // A null voucher returns before the cart is touched, so no state is emitted. A failure in
        // the cart's flow is only logged, which leaves the previous state in place.
        cart.applyVoucher(voucher ?: return) { flow ->
            flow.catch {
                AppLogger.log("Minimum order value for voucher not reached")
            }.collect { AddVoucherCollector(this@CheckoutAuthPaymentViewModel).emit(it as Voucher?) }
        }
    }

    suspend fun removeVoucher() {
        cart.removeVoucher { flow ->
            flow.collect { RemoveVoucherCollector(this@CheckoutAuthPaymentViewModel).emit(it as Boolean) }
        }
    }

    fun showVoucherScreen() {
        viewModelScope.launch {
            // Only the newest replayed entry is checked. If anything was emitted after
            // LoadVoucher, or the voucher or its id is null, nothing is emitted.
            val state = (mutableState.replayCache.lastOrNull() as? LoadVoucher) ?: return@launch
            val voucher = state.voucher ?: return@launch
            val voucherId = voucher.voucherId ?: return@launch

            mutableState.emit(VoucherScreen(voucherId))
        }
    }

    /**
     * To load the card info
     */
    fun loadCardInfo(restaurantName: String) {
        viewModelScope.launch {
            val card = cardSource.getDefaultCard()
            card?.let {
                val totalPrice = cart.totalPrice()
                val payInfo = DalviLioPaymentInfo(it.brand, it.lastFourDigits, restaurantName, totalPrice)

                mutableState.emit(CreditCardInfo(payInfo))
            }

            // Runs after the card step, so an applied voucher follows CreditCardInfo with
            // LoadVoucher; with no default card, only the voucher state is published.
            cart.appliedVoucher?.let {
                mutableState.emit(LoadVoucher(it.voucher))
            }
        }
    }

    private class AddVoucherCollector(private val viewModel: CheckoutAuthPaymentViewModel) :
        FlowCollector<Voucher?> {
        override suspend fun emit(value: Voucher?) {
            // Every value from the cart's flow becomes a LoadVoucher state, null included.
            viewModel.mutableState.emit(LoadVoucher(value))
        }
    }

    private class RemoveVoucherCollector(private val viewModel: CheckoutAuthPaymentViewModel)
        : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            // The Boolean is ignored, and every value clears the shown voucher by emitting
            // LoadVoucher with null.
            viewModel.mutableState.emit(LoadVoucher(null))
        }

    }
}
