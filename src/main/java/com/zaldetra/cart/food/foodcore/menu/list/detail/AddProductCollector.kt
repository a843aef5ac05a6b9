/*
 * Turns every value that the cart's add-items flow emits, whatever its content, into a Dismiss
 * action on the view model.
 */
package com.zaldetra.cart.food.foodcore.menu.list.detail

import kotlinx.coroutines.flow.FlowCollector
import menudetail.action.MenuDetailAction

internal class AddProductCollector<T>(private val viewModel: CarVenueAttachmentViewModel): FlowCollector<T> {

    override suspend fun emit(value: T) {
        viewModel._actions.value = MenuDetailAction.Dismiss.INSTANCE
    }
}
