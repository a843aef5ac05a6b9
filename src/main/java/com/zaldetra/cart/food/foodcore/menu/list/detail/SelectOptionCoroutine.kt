/*
 * Completes the current attachment step with a single chosen option, as a one-of-many choice. The
 * new attachment takes the option's name and a copy of every option, with quantity 1 for options
 * whose name matches and 0 for the rest. For options A, B and C with B chosen, the quantities
 * become 0, 1, 0.
 */
package com.zaldetra.cart.food.foodcore.menu.list.detail

import androidx.lifecycle.viewModelScope
import com.zaldetra.cart.food.foodcore.menu.list.detail.model.Attachment
import com.zaldetra.cart.food.model.AttachmentOption
import kotlinx.coroutines.launch

internal class SelectOptionCoroutine(private val viewModel: CarVenueAttachmentViewModel, private val option: AttachmentOption, private val source: String) {

    operator fun invoke() {
            val currentAttachment = viewModel.currentAttachment() ?: return
            val optionName: String = option.name

                val attachment = Attachment(currentAttachment.id, currentAttachment.externalCode,
                    optionName,
                    currentAttachment.options.map { AttachmentOption.copyWithQuantity(it, if (it.name == optionName) 1 else 0) },
                    currentAttachment.type, currentAttachment.hasIngredients)
                // Launched as a separate coroutine, so invoke returns before the step is stored.
                viewModel.viewModelScope.launch { AddAttachmentCoroutine(viewModel, attachment, source)() }

    }
}
