/*
 * Converts each product of an AudioData into a CartBoxItem, turning its sub-product lists into
 * cart attachments, then empties shoppingCart and loads the new items into it. The restaurant id
 * is copied onto every item. The callback given to replaceItems calls createShoppingCartStep with
 * the same collector and data, so the states that follow reach the flow that called this function.
 */
package com.zaldetra.cart.audio.ui

import addcard.di.toAttachmentOption
import app.cart.model.CartBoxItem
import app.cart.model.CartItemAttachment
import com.zaldetra.cart.audio.model.AudioData
import com.zaldetra.cart.audio.ui.AudioRecorderViewModel.RecorderState
import com.zaldetra.cart.food.model.ProductAttachment
import kotlinx.coroutines.flow.FlowCollector

/**
 * Replaces the shopping cart content with the products of [data].
 *
 * @param data audio data holding the products and the restaurant id
 * @param flowCollector collector that receives the states once the cart is updated
 */
internal suspend fun AudioRecorderViewModel.createShoppingCart(data : AudioData, flowCollector: FlowCollector<RecorderState>) {
    val items =  data.shoppingCart.products.map { product ->

        val storeId = data.restaurantId
        val price = product.price.amount

        // Only SubProductList attachments are kept and any other kind is dropped. The attachment
        // amount is the sum of the selected quantities, so quantities 2 and 1 give 3, and an empty
        // list gives 0.
        val customAttachments = product.attachments.filterIsInstance<ProductAttachment.SubProductList>().map { subProductList ->
            val amout = subProductList.subProducts.sumOf { subProduct ->
                subProduct.selectedQuantity
            }
            // Every sub-product is turned into an option marked as selected, and each resulting
            // cart sub-item maps to true only when its qty is above zero.
            CartItemAttachment(
                id = subProductList.id,
                name = subProductList.name,
                isMultipleValueSelection = subProductList.isMultipleValueSelection,
                externalCode = subProductList.externalCode,
                customization = subProductList.subProducts.map{it.toAttachmentOption(isSelected = true).toCartBoxSubItem()}.associateWith {it.qty > 0},
                amount = amout,
                itemType = subProductList.type.name
            )
        }

        CartBoxItem(
            productId = product.id,
            externalId = product.externalId,
            storeId = storeId,
            name = product.name,
            description = product.description,
            img = product.imageUrl,
            price = price,
            isFood = product.isCombo,
            attachments = customAttachments,
            amount = product.selectedQuantity
        )
    }.toTypedArray()

    // The cart is emptied before the new items go in, so the cart is meant to end up with only the
    // products from data.
    shoppingCart.clear()
    shoppingCart.replaceItems(*items) {
        createShoppingCartStep(flowCollector, data)
    }
}
