package com.zaldetra.cart.food.foodcore.menu.list.detail

/**
 * The positive button of the car attachment screen's "clear the cart?" alert (shown when the item
 * could not be added next to another venue's items): clears the cart and adds the item.
 */
class CarVenueAttachmentAlertAction(private val fragment: CarVenueAttachmentFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.clearAndAddProductToCart(fragment.venueName)
    }
}
