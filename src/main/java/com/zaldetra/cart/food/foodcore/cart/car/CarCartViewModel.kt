/*
 * Holds the car cart screen's state: a single-event UI state that starts as Loading and becomes
 * Empty when onCartEmpty runs, a restaurant looked up by id, and the cart's summary and items
 * exposed as flows. loadRestaurantImageUrl fetches the restaurant in the view model scope. It then
 * publishes either an Error state, or a Success state followed by the restaurant itself. Cart
 * items are mapped to checkout lines only while their flow is being collected.
 */
package com.zaldetra.cart.food.foodcore.cart.car

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import app.payment.card.CreditCardRepository
import app.ui.SingleEventLiveData
import app.cart.model.CartBoxItem
import app.cart.model.CartResume
import cartstate.CartUiState
import checkout.CartLine
import com.zaldetra.cart.food.foodcore.restaurant.data.RestaurantsRepository
import com.zaldetra.cart.food.foodcore.restaurant.domain.models.Restaurant
import com.zaldetra.cart.shoppingcart.ShoppingCart
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class CarCartViewModel(
    val service: CreditCardRepository,
    private val restaurantsRepository: RestaurantsRepository,
    val cart: ShoppingCart
) : ViewModel() {

    /**
     * Starts as Loading so observers get a state before any other update arrives.
     */
    val mutableUiState: SingleEventLiveData<CartUiState> = SingleEventLiveData<CartUiState>().apply {
        value = CartUiState.Loading
    }
    val uiState: SingleEventLiveData<CartUiState> = mutableUiState
    private val mutableRestaurant = MutableLiveData<Restaurant>()
    val restaurant: LiveData<Restaurant> = mutableRestaurant
    private val mutableRestaurantState = MutableLiveData<CarRestaurantUiState>()
    /** The restaurant as the car cart checks it: Success once loaded, Error when it can't be loaded. */
    val restaurantState: LiveData<CarRestaurantUiState> = mutableRestaurantState

    val cartFlow: Flow<CartResume> = cart.summary.asFlow()
    val cartItems: Flow<List<CartLine>> = CartItemsFlow(cart.cartItems.asFlow())

    fun loadRestaurantImageUrl(restaurantId: String) {
        viewModelScope.launch {
            val restaurantRef = try {
                restaurantsRepository.findRestaurantById(restaurantId)
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                mutableRestaurantState.value = CarRestaurantUiState.Error
                return@launch
            }
            // The state is set before the restaurant, so restaurantState observers hear of success
            // first.
            mutableRestaurantState.value = CarRestaurantUiState.Success(CarRestaurantViewData(restaurantRef))
            mutableRestaurant.value = restaurantRef
        }
    }

    fun onCartEmpty() {
        viewModelScope.launch {
            mutableUiState.value = CartUiState.Empty
        }
    }

    /**
     * Converts a Flow<List<CartBoxItem>> upstream to Flow<[List<CartLine>]>
     */
    private class CartItemsFlow(private val upstream: Flow<List<CartBoxItem>>) : Flow<List<CartLine>> {
        override suspend fun collect(collector: FlowCollector<List<CartLine>>) {
            // Nothing runs until this flow is collected, and each collection subscribes to
            // upstream anew.
            upstream.collect(CartItemsCollector(collector))
        }

        private class CartItemsCollector(
            private val collector: FlowCollector<List<CartLine>>
        ) : FlowCollector<List<CartBoxItem>> {
            override suspend fun emit(value: List<CartBoxItem>) {
                // A null description becomes an empty string, and the mapped list keeps the order
                // and size of the upstream list.
                val cartItems = value.map { CartLine(it, it.getUniqueKey(), it.description ?: "") }
                collector.emit(cartItems)
            }
        }
    }
}
