package com.zaldetra.cart.food.foodcore.resume

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import app.cart.model.CartBoxItem
import app.cart.model.CartViewModel
import cartlist.CartListItem
import cartlist.CartListItem.Header
import cartlist.CartListItem.Product
import cartlist.ProductItem
import com.zaldetra.cart.shoppingcart.ShoppingCart
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import app.viewstate.ViewState
import app.viewstate.ViewState.ViewEmpty
import app.viewstate.ViewState.ViewError
import app.viewstate.ViewState.ViewInitial
import app.viewstate.ViewState.ViewLoaded
import app.viewstate.ViewState.ViewLoading
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.map
import formatting.formatNumber

class ResumeViewModel(private val shoppingCart: ShoppingCart,
                      private val orderResume: CartViewModel
) : ViewModel() {
    private val state = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> = state

    val shoppingCartFlow = shoppingCart.cartItems
        .asFlow()
        .map { items -> items.map { it.toProductItem() } }
        .catch { state.value = ViewLoading.INSTANCE }

    val orderResumeFlow = orderResume.itemsLiveData
        .asFlow()
        .map { items -> items.map { it.toProductItem() } }
        .catch { state.value = ViewLoading.INSTANCE }

    /**
     * A null description is passed to ProductItem as an empty string.
     */
    private fun CartBoxItem.toProductItem() = ProductItem(
            item = this,
            uniqueKey = getUniqueKey(),
            imageUrl = imageUrl,
            description = description ?: ""
    )

    private fun updateViewState(listItems: List<CartListItem>) {
        // Only Product rows count, so the Header that initView prepends is not enough for
        // ViewLoaded; a list holding only that Header yields ViewInitial.
        if (listItems.filterIsInstance<CartListItem.Product>().isNotEmpty())
            state.value = ViewLoaded(listItems)
        else
            state.value = ViewInitial.INSTANCE
    }

    fun addToShoppingCart() {
        // With no order resume items yet, nothing is added and the state stays as it is.
        orderResume.itemsLiveData.value?.toTypedArray()?.let { products ->
            viewModelScope.launch {
                shoppingCart.addItems(products) { flow ->
                    flow.catch { state.value = ViewError.INSTANCE }
                        .collect { state.value = ViewEmpty.INSTANCE }
                }
            }
        }
    }

    fun initView(showAll: Boolean) {
        lastShowAll = showAll
        viewJob?.cancel()
        viewJob = viewModelScope.launch {
            if (showAll) {
                // The order resume list gets a leading Header; the shopping cart list has none.
                orderResumeFlow
                    .map { listOf(Header) + it.map { cartListItem -> Product(cartListItem) } }
                    .collect { updateViewState(it) }
            } else {
                shoppingCartFlow
                    .map { it.map { cartListItem -> Product(cartListItem) } }
                    .collect { updateViewState(it) }
            }
        }
    }

    /** Which list the last initView showed (the order resume when true); reload shows it again. */
    private var lastShowAll = false

    /** The collector started by the last initView. */
    private var viewJob: Job? = null

    /** The order resume the full list is built from. */
    fun getPresenter(): CartViewModel = orderResume

    /** Lists the same items again (the order resume or the shopping cart, as last shown). */
    fun reload() = initView(lastShowAll)

    /** A row's decrement in the car resume list, with the order resume active or not. */
    fun onItemSelected(itemPos: Int, isOrderResumeActive: Boolean) = decrementItem(itemPos, isOrderResumeActive)

    /** The same from the compact list, which shows the shopping cart, not the order resume. */
    fun selectItem(itemPos: Int, isCompact: Boolean) = decrementItem(itemPos, !isCompact)

    fun decrementItem(itemPos: Int, isOrderResumeActive: Boolean) {
        if (isOrderResumeActive) {
            val listSelected = orderResume.selections
            val item = listSelected[itemPos]
            if (item is CartBoxItem) {
                // Pre-decrement, so an item at quantity 1 reaches 0 here and is removed.
                // Selections that are not a CartBoxItem are left untouched.
                if (--item.quantity == 0) {
                    listSelected.remove(itemPos)
                }
            }
            // Totals are recomputed on every call, even when no quantity changed.
            orderResume.updateTotals()
        } else {
            shoppingCart.decrementQuantity(itemPos)
        }
    }

    /**
     * The car resume list's rows (OrderItemsAdapter): one OrderItem per product of the current view
     * state, with its line price, then the action row that leads on.
     */
    val resumeItems: LiveData<List<app.order.model.CartListItem>> = viewState.map { viewState ->
        val products = (viewState as? ViewLoaded)?.list.orEmpty().filterIsInstance<Product>()
        products.map { row ->
            val item = row.product.item
            app.order.model.CartListItem.OrderItem(
                app.order.model.ProductItem(item, (item.basePrice * item.quantity).formatNumber(2, true)),
            )
        } + app.order.model.CartListItem.ActionItem
    }

    /** The compact car resume lists only the shopping cart; the full one the order resume too. */
    fun setCompactMode(isCompact: Boolean) = initView(showAll = !isCompact)

    /** One less of the cart item [cartItemId]. */
    fun fetch(cartItemId: Int) = shoppingCart.decrementQuantity(cartItemId)

    /** One more of the cart item [cartItemId]. */
    fun increaseQuantity(cartItemId: Int) = shoppingCart.incrementQuantity(cartItemId)

    /** Takes the cart item [cartItemId] out of the cart. */
    fun deleteItem(cartItemId: Int) = shoppingCart.removeItem(cartItemId)
}
