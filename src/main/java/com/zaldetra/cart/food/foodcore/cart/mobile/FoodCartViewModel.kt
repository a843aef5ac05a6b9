/*
 * Backs the food cart screen by re-exposing the ShoppingCart's LiveData and adding its own streams
 * for card state, navigation, voucher results, restaurant image and a running total. loadCardInfo
 * resolves the restaurant from the first cart item's store id, then collects pending payments from
 * the wallet repository, saving each emitted card as the default and posting CardSet, or posting
 * CardNotSet if the flow fails. onPayButtonClicked only navigates after CardSet has been posted,
 * so loadCardInfo has to run first. Voucher changes go through ShoppingCart, and the ViewModel
 * records the last applied voucher for the voucher screen.
 */
package com.zaldetra.cart.food.foodcore.cart.mobile

import app.analytics3.AnalyticsContract
import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import card.CreditCard
import app.cart.model.CartBoxItem
import com.zaldetra.cart.food.foodcore.restaurant.data.RestaurantsRepository
import com.zaldetra.cart.food.foodcore.restaurant.list.RestaurantItemView
import com.zaldetra.cart.log.analytics.AnalyticsEvent
import com.zaldetra.cart.log.analytics.properties.DeviceType
import com.zaldetra.cart.purchase.creditcard.domain.CreditCardBrand
import com.zaldetra.cart.purchase.voucher.domain.models.Voucher
import com.zaldetra.cart.shoppingcart.ShoppingCart
import com.zaldetra.cart.wallet.main.data.repository.CartWalletRepository
import app.payment.card.CreditCardRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import cart.payment.model.CartPaymentInfo

class FoodCartViewModel(
    val shoppingCart: ShoppingCart,
    @JvmField val creditCardService: CreditCardRepository,
    private val restaurantRepository: RestaurantsRepository,
    private val cartWalletRepository: CartWalletRepository,
    @JvmField val analyticsService: AnalyticsContract,
    val sharedPreferences: SharedPreferences
) : ViewModel() {

    /**
     * Assigned only when the cart yields a store id, so other code reads it through
     * loadedRestaurant rather than directly.
     */
    lateinit var restaurant: RestaurantItemView

    val cartSummary = shoppingCart.summary
    val cartItems = shoppingCart.cartItems
    val cartAmount = shoppingCart.priceWarning
    val cartStatus = shoppingCart.voucher

    private val _navigationEvents = MutableLiveData<NavigationEvent>()
    val navigation = _navigationEvents

    private val _cardState = MutableLiveData<CardState>()
    val cardStateView = _cardState

    private val _voucherEvents = MutableLiveData<VoucherEvent>()
    val voucherEventsView = _voucherEvents

    private val _restaurantImage = MutableLiveData<String>()
    val restaurantImageView = _restaurantImage

    // Recomputes the total whenever the cart items change
    private val _totalAmount = MediatorLiveData<Double>().apply {
        // The value comes from shoppingCart.totalPrice(), not from the emitted list, and
        // MediatorLiveData only observes its source while the mediator itself has an active
        // observer.
        addSource(cartItems) { value = shoppingCart.totalPrice() }
    }
    val totalAmountView = _totalAmount

    /**
     * Stays empty until loadCardInfo finds a store id; it is later copied into CartPaymentInfo.
     */
    private var restaurantId = ""
    private var restaurantName = ""
    /**
     * Changed only inside the collect blocks of addVoucher and removeVoucher, so a failed add or
     * remove leaves it as it was.
     */
    private var appliedVoucher: Voucher? = null

    fun loadCardInfo(context: Context) {
        // Read once before launching, so every state posted by this call carries the voucher as it
        // was at call time.
        val selectedVoucher = shoppingCart.appliedVoucher?.voucher

        viewModelScope.launch {
            // Uses the LiveData value when present; before it has one, the cart's item map is
            // filtered down to CartBoxItem entries.
            val zoneWiseItems = cartItems.value ?: shoppingCart.items.values.filterIsInstance<CartBoxItem>()
            // Only the first item picks the restaurant; an empty cart leaves the name empty and
            // restaurant uninitialized.
            when (val storeId = zoneWiseItems.firstOrNull()?.storeId) {
                null -> restaurantName = ""
                else -> {
                    restaurantId = storeId

                    val restaurantDetails = restaurantRepository.findRestaurantById(
                        id = restaurantId,
                    )

                    restaurant = RestaurantItemView.Factory.fromRestaurant(restaurantDetails)
                    restaurantName = restaurant.name ?: ""
                }
            }

            // Posts null when no restaurant was loaded.
            _restaurantImage.postValue(loadedRestaurant()?.imageUrl)

            val result = cartWalletRepository.getPendingPayments()

            // The catch operator handles only errors from the upstream flow; exceptions thrown
            // inside collect below are not routed to it.
            result
                .catch {
                    _cardState.postValue(CardState.CardNotSet(restaurantName, selectedVoucher))
                }
                .collect { card ->
                    creditCardService.saveDefaultCard(
                        CreditCard(
                            id = card.cardId,
                            lastFourDigits = card.lastFourDigits,
                            cardBrand = CreditCardBrand.fromName(card.cardBrand),
                            availableTokenTypes = card.availableTokens
                        )
                    )

                    // The total is read when the card is emitted, so later quantity changes are
                    // not reflected until loadCardInfo runs again.
                    val cardPaymentInfo = CartPaymentInfo(
                        restaurantId,
                        restaurantName,
                        loadedRestaurant()?.imageUrl,
                        CreditCardBrand.fromName(card.cardBrand),
                        card.lastFourDigits,
                        shoppingCart.totalPrice(),
                        selectedVoucher
                    )

                    _cardState.postValue(CardState.CardSet(cardPaymentInfo))

                    // Tracked once for each card the flow emits.
                    analyticsService.track(
                        AnalyticsEvent.ViewCheckoutPage(
                            merchantName = context.getString(R.string.application_name),
                            merchantType = loadedRestaurant()?.restaurantType ?: "",
                            deviceType = DeviceType.MOBILE.value,
                            paymentMethod = context.getString(R.string.analytics_payment_type),
                            cardIssuer = card.cardBrand,
                            typeOfDelivery = context.getString(R.string.empty),
                            venueName = restaurantName,
                            estimatedTotalAmount = shoppingCart.totalPrice()
                        )
                    )
                }
        }
    }

    /**
     * Returns null instead of throwing when loadCardInfo has not assigned restaurant.
     */
    private fun loadedRestaurant(): RestaurantItemView? =
        if (::restaurant.isInitialized) restaurant else null

    fun onOpenVoucherClicked() {
        // Uses the voucher this ViewModel recorded, not shoppingCart.appliedVoucher; setValue
        // requires the main thread.
        _navigationEvents.value = NavigationEvent.ShowVoucherScreen(appliedVoucher?.voucherId)
    }

    fun onManageCardClicked() {
        _navigationEvents.value = NavigationEvent.ManageCard
    }

    // Paying needs a card: without one the click does nothing.
    fun onPayButtonClicked() {
        (_cardState.value as? CardState.CardSet)?.let {
            // The payment info is the snapshot posted by loadCardInfo, including its total at that
            // time.
            _navigationEvents.value = NavigationEvent.NavigateToPayment(it.paymentInfo)
        }
    }

    /**
     * These delegate to ShoppingCart by item id; the resulting cartItems change drives the total
     * recomputation.
     */
    fun emitDecreaseEvent(cartItemId: Int) = shoppingCart.decrementQuantity(cartItemId)

    fun emitIncreaseEvent(cartItemId: Int) = shoppingCart.incrementQuantity(cartItemId)

    fun emitDeleteEvent(cartItemId: Int) = shoppingCart.removeItem(cartItemId)

    // The dismiss modal's OK empties the cart and leaves the screen.
    fun onDismissModalClicked() {
        // The cart is cleared before navigation is emitted.
        shoppingCart.clear()
        _navigationEvents.value = NavigationEvent.NavigateBack
    }

    fun addVoucher(
        voucher: Voucher
    ) {
        viewModelScope.launch {
            // applyVoucher hands its result flow to this lambda; any failure is reported as
            // MinimumAmountRequired with the voucher's threshold, whatever the cause.
            shoppingCart.applyVoucher(voucher) {
                it.catch {
                    _voucherEvents.postValue(VoucherEvent.MinimumAmountRequired(voucher.minimalAmountRequired))
                }.collect {
                    // The event carries the emitted value cast to Voucher, while appliedVoucher
                    // keeps the argument.
                    _voucherEvents.postValue(VoucherEvent.VoucherAdded(it as Voucher))
                    appliedVoucher = voucher
                }
            }
        }
    }

    fun removeVoucher() {
        viewModelScope.launch {
            shoppingCart.removeVoucher {
                // Failures are swallowed: no event is posted and appliedVoucher is not cleared.
                it.catch {
                    // nada
                }.collect {
                    _voucherEvents.postValue(VoucherEvent.VoucherRemoved)
                    appliedVoucher = null
                }
            }
        }
    }

    /**
     * CardSet carries everything the payment screen needs; CardNotSet keeps only the restaurant
     * name and voucher for display.
     */
    sealed class CardState {
        data class CardSet(
            val paymentInfo: CartPaymentInfo
        ) : CardState()

        data class CardNotSet(
            val restaurantName: String,
            val voucher: Voucher?
        ) : CardState()
    }

    /**
     * Each event is set on a plain MutableLiveData, so a new observer receives the last event
     * again.
     */
    sealed class NavigationEvent {
        data class NavigateToPayment(val paymentInfo: CartPaymentInfo) : NavigationEvent()
        data class ShowVoucherScreen(val selectedVoucherId: String?) : NavigationEvent()
        object NavigateBack : NavigationEvent()
        object DismissScreen : NavigationEvent()
        object ManageCard : NavigationEvent()
    }

    /**
     * MinimumAmountRequired reports the amount taken from the rejected voucher.
     */
    sealed class VoucherEvent {
        data class MinimumAmountRequired(val minimumAmount: Long) : VoucherEvent()
        data class VoucherAdded(val voucher: Voucher) : VoucherEvent()
        object VoucherRemoved : VoucherEvent()
    }
}
