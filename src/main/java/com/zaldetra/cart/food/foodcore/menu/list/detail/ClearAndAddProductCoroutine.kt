/*
 * Empties the cart first and then adds the selected product, the same way the last attachment step
 * does.
 */
package com.zaldetra.cart.food.foodcore.menu.list.detail

internal class ClearAndAddProductCoroutine(private val viewModel: CarVenueAttachmentViewModel, private val source: String) {

    suspend operator fun invoke() {
            viewModel.cart.clear()
            viewModel.addProductToCart(source)
    }
}
