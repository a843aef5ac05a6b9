/*
 * Completes the current attachment step with the options chosen so far. It does nothing when no
 * attachment is current. Otherwise it copies selectedOptions into a new attachment and hands it to
 * AddAttachmentCoroutine.
 */
package com.zaldetra.cart.food.foodcore.menu.list.detail

import androidx.lifecycle.viewModelScope
import com.zaldetra.cart.food.foodcore.menu.list.detail.model.Attachment
import kotlinx.coroutines.launch

internal class OnCanAddNextOptionCoroutine(private val viewModel: CarVenueAttachmentViewModel, private val source: String) {

    operator fun invoke() {
            val next = viewModel.currentAttachment() ?: return
            // The copy matters because AddAttachmentCoroutine clears selectedOptions before
            // storing the attachment.
            val attachment =
                Attachment(next.id, next.externalCode, next.name, viewModel.selectedOptions.toMutableList(), next.type, next.hasIngredients)
            viewModel.viewModelScope.launch { AddAttachmentCoroutine(viewModel, attachment, source)() }
    }
}
