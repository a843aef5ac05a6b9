package cartlist

import app.cart.model.CartBoxItem

/** A cart line as the resume lists show it: the item, its cart key, image and description. */
data class ProductItem(
    val item: CartBoxItem,
    val uniqueKey: Int,
    val imageUrl: String?,
    val description: String,
)

/** A row of the order resume list: the leading header or one product. */
sealed class CartListItem : items.ListItem {
    object Header : CartListItem()
    data class Product(val product: ProductItem) : CartListItem()
}
