/*
 * Holds the state of the menu item screen and turns an add request into cart items. The fragment
 * writes the item details, price text and quantity. addProductToCart copies the item quantity
 * times and raises OpenNewCart for an empty cart and AddItemToCart before adding, then raises
 * GoToCart or ShowError from the cart's result flow. onFormEdited reports FormValid or Dismissed
 * from the form check. All events share one LiveData slot, so an observer that is not active sees
 * only the latest one.
 */
package com.zaldetra.cart.food.foodcore.menu.details.mobile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cart.model.CartBoxItem
import app.cart.model.CartItemAttachment
import com.zaldetra.cart.shoppingcart.ShoppingCart
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import app.payment.card.CreditCardRepository

class MenuItemDetailsViewModel : ViewModel() {

    /**
     * Both must be assigned before addProductToCart runs, or reading them throws
     * UninitializedPropertyAccessException.
     */
    lateinit var shoppingCart: ShoppingCart
    lateinit var creditCardService: CreditCardRepository
    /**
     * Number of copies to add: 0 makes an empty items array, and a negative value makes Array
     * throw.
     */
    var quantity: Int = 1

    val mutableItemDetails: MutableLiveData<MenuItemDetails> = MutableLiveData<MenuItemDetails>()

    val itemDetails: LiveData<MenuItemDetails> = mutableItemDetails

    val mutablePriceText: MutableLiveData<String> = MutableLiveData<String>()

    val priceText: LiveData<String> = mutablePriceText

    private val mutableEvents: MutableLiveData<ViewEvent> = MutableLiveData<ViewEvent>()

    val events: LiveData<ViewEvent> = mutableEvents

    fun addProductToCart(form: FormState) {
        viewModelScope.launch {
            // With no item details set, the add does nothing.
            mutableItemDetails.value?.let { itemDetails ->
                // One shared list of side sections for every copy of the item
                val sideSections = form.buildSideSections().filterIsInstance<CartItemAttachment>().toMutableList()
                // Each copy has quantity 1, so a quantity of 3 gives three separate CartBoxItems.
                val items = Array(quantity) {
                    CartBoxItem(
                        itemDetails.id,
                        itemDetails.externalId,
                        itemDetails.storeId,
                        itemDetails.name,
                        itemDetails.description,
                        itemDetails.imageUrl,
                        itemDetails.price,
                        itemDetails.isCombo,
                        sideSections,
                        1
                    )
                }

                val shoppingCartCount = shoppingCart.totalQuantity()
                // For an empty cart, OpenNewCart is set before AddItemToCart. Both are set
                // directly, so active observers receive each in turn.
                if (shoppingCartCount == 0) {
                    val hasCard = creditCardService.hasDefaultCard()
                    mutableEvents.value = ViewEvent.OpenNewCart(itemDetails.storeName, hasCard)
                }

                val newCartItem = items.firstOrNull()
                val existingItem = shoppingCart.cartItems.value?.firstOrNull {
                    newCartItem != null && it.getUniqueKey() == newCartItem.getUniqueKey()
                }
                // Adds only while the combined count stays under 99: an existing 95 plus 3 gives
                // 98 and adds, while 95 plus 4 gives 99 and nothing is added or reported.
                if (existingItem == null || existingItem.quantity + quantity < 99) {
                    val hasCard = creditCardService.hasDefaultCard()
                    mutableEvents.value = ViewEvent.AddItemToCart(itemDetails.id, itemDetails.name, itemDetails.price, itemDetails.storeName, hasCard)
                    // catch handles failures from the flow by setting ShowError, and each value
                    // the flow emits sets GoToCart, which the fragment turns into navigation to
                    // the cart.
                    shoppingCart.addItems(items) { flow ->
                        flow.catch { mutableEvents.value = ViewEvent.ShowError }
                            .collect { mutableEvents.value = ViewEvent.GoToCart }
                    }
                }
            }
        }
    }

    fun onFormEdited(form: FormState) {
        // viewModelScope runs on the main dispatcher, where setting LiveData.value is allowed.
        viewModelScope.launch {
            mutableEvents.value = when {
                form.allValid() -> ViewEvent.FormValid
                else -> ViewEvent.Dismissed
            }
        }
    }

    sealed class ViewEvent {
        object GoToCart : ViewEvent()
        object Dismissed : ViewEvent()
        object ShowError : ViewEvent()
        object FormValid : ViewEvent()
        class OpenNewCart(val restaurantName: String, val hasCard: Boolean) : ViewEvent()
        class AddItemToCart(val itemId: String, val itemName: String, val price: Double, val restaurantName: String, val hasCard: Boolean) : ViewEvent()
    }

}
