/*
 * Places a car-checkout order once the device reports a location and publishes the outcome as UI
 * state, and separately fills the payment summary from the stored card and the cart. Location
 * updates flow into getDeviceLocation, which hands the cart items to createOrder. The order flow's
 * result becomes CreatedState, or UnauthorizedState on an upstream error. The orderLaunched flag
 * is shared by both steps: it is set when an order is launched and cleared only when that order
 * fails.
 */
package com.zaldetra.cart.food.foodcore.order.checkout.car

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cart.model.CartBoxItem
import app.location.LocationState
import com.zaldetra.cart.location.collectLocations
import app.order.Order
import checkout.payment.DalviLioPaymentInfo
import com.zaldetra.cart.food.foodcore.order.checkin.models.OrderResumeView
import com.zaldetra.cart.food.foodcore.order.domain.OrderInteractor
import com.zaldetra.cart.purchase.voucher.domain.models.Voucher
import com.zaldetra.cart.shoppingcart.ShoppingCart
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

class CarProcessingPaymentViewModel(
    private val orderInteractor: OrderInteractor,
    private val locationService: LocationService,
    private val creditCardService: CreditCardService,
    val shoppingCart: ShoppingCart
) : ViewModel() {

    /** As the checkout factories build it; the restaurants repository is not used by this screen. */
    constructor(
        orderInteractor: OrderInteractor,
        locationService: LocationService,
        creditCardService: CreditCardService,
        restaurantsRepository: com.zaldetra.cart.food.foodcore.restaurant.data.RestaurantsRepository,
        shoppingCart: ShoppingCart,
    ) : this(orderInteractor, locationService, creditCardService, shoppingCart)

    private val mutableUiState = MutableLiveData<CarProcessingPaymentUiState>()
    /**
     * Read-only view of mutableUiState for observers; only this class sets states.
     */
    val uiState: LiveData<CarProcessingPaymentUiState> = mutableUiState
    val selectedVoucher = MutableLiveData<Voucher>()

    val mutableCheckoutInfo = MutableLiveData<DalviLioPaymentInfo>()

    /**
     * Guards against duplicate orders. compareAndSet lets only one location emission at a time
     * start createOrder, and only the failure path resets it so a later location can retry.
     */
    private val orderLaunched = AtomicBoolean(false)

    // Collects the location provider's updates as ProcessingPaymentViewModel does (id 30).
    fun getDeviceLocation() = locationService.collectLocations(30) { getDeviceLocation(it) }

    private suspend fun getDeviceLocation(locationProvider: Flow<LocationState>) {
        // Any failure in the location flow shows UnauthorizedState. The first emitted location with
        // a cart value launches createOrder in viewModelScope, so collection is not held up by order
        // creation; later updates place no further order until that order fails. A null cart value
        // skips the order.
        locationProvider
            .catch { mutableUiState.value = CarProcessingPaymentUiState.UnauthorizedState() }
            .collect { location ->
                shoppingCart.cartItems.value?.let { items ->
                    if (orderLaunched.compareAndSet(false, true)) {
                        viewModelScope.launch {
                            createOrder(items)
                        }
                    }
                }
            }
    }

    private suspend fun createOrder(
        items: List<CartBoxItem>
    ) {
        // Requires a non-empty list, because first() throws NoSuchElementException on an empty
        // cart; the store id comes from the first item alone.
        val storeId = items.first().storeId
        val mofoOrder = Order.OrderFactory.fromCart(items)
        var voucher: Voucher? = null
        shoppingCart.appliedVoucher?.let { voucher = it.voucher }
        val order = orderInteractor.createOrder(storeId, mofoOrder)

        order
            .catch {
                orderLaunched.set(false)
                mutableUiState.value = CarProcessingPaymentUiState.UnauthorizedState()
            }
            .map {
                // The cart is cleared for each successful result, before the new state reaches
                // observers.
                CarProcessingPaymentUiState.CreatedState(
                    OrderResumeView.OrderResumeFactory.fromOrderResume(
                        it
                    )
                ).also { shoppingCart.clear() }
            }
            .collect {
                mutableUiState.value = it
            }
    }

    /**
     * Reads the card and the cart total once per call, so a later cart change needs another call;
     * with no stored card, the checkout info keeps its previous value.
     */
    suspend fun loadCardInfo(restaurantName: String) {
        creditCardService.getCreditCard()?.let { card ->
            val total = shoppingCart.totalPrice()
            mutableCheckoutInfo.value = DalviLioPaymentInfo(
                card.brand,
                card.lastFourDigits,
                restaurantName,
                total
            )
        }

        // Runs whether or not a card was found; with no applied voucher, selectedVoucher is left
        // as it was.
        shoppingCart.appliedVoucher?.let { selectedVoucher.value = it.voucher }
    }
}
