package app.order.model

import app.cart.model.CartBoxItem

/** A row of the car order list (OrderItemsAdapter): the action row or one ordered product. */
sealed class CartListItem {
    /** The row that leads on when the order is empty or the user wants more. */
    object ActionItem : CartListItem()

    class OrderItem(@JvmField val product: ProductItem) : CartListItem()
}

/** An ordered product: the cart item (name and quantity) and its price as shown. */
class ProductItem(
    @JvmField val details: CartBoxItem,
    @JvmField val price: String,
) {
    /** The item's quantity when this row was built. */
    @JvmField val quantity: Int = details.quantity
}
