/*
 * Finishes one attachment step. An attachment with at least one option is stored on the product,
 * and then the next attachment becomes current. When no attachment remains, the product goes to
 * the cart instead.
 */
package com.zaldetra.cart.food.foodcore.menu.list.detail

import com.zaldetra.cart.food.foodcore.menu.list.detail.model.Attachment
import menudetail.action.MenuDetailAction

internal class AddAttachmentCoroutine(private val viewModel: CarVenueAttachmentViewModel, private val attachment: Attachment, private val source: String) {

    suspend operator fun invoke() {
            viewModel.selectedOptions.clear()

            if (attachment.options.isNotEmpty())
                viewModel.selectedProduct.attachments.push(attachment)

            val next = viewModel.nextAttachment()
            if (next != null) {
                viewModel.addSelectedOptions(next)
                viewModel._actions.value = MenuDetailAction.Step(4)
                // Set last, because currentAttachment reads only the latest action value.
                viewModel._actions.value = MenuDetailAction.AttachmentSelected(next)
            } else viewModel.addProductToCart(source)

    }
}
