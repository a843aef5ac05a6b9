/*
 * Turns a fetched tag list into a navigation state. An empty list gives Empty; otherwise each
 * model is mapped, in order, to a TalneVoItem inside Success.
 */
package com.zaldetra.cart.toll.bravolio.talneVo.tagAvailable

import app.tag.TalneVoItem
import talnevo.TalneVoModel as TagPortabilityModel
import state.TagAvailableState
import kotlinx.coroutines.flow.FlowCollector

class TagListCollector(private val viewModel: TagAvailableViewModel) : FlowCollector<List<TagPortabilityModel>> {

    override suspend fun emit(value: List<TagPortabilityModel>) {
        if (value.isEmpty()) {
            viewModel.mutableNavigation.value = TagAvailableState.Empty
        } else {
            // isBlank also matches whitespace-only plates, so a plate of "  " gets the label too,
            // while the tag number is passed through unchanged.
            val list = value.map {
                // Blank plates are shown with a fallback label
                val plate = if (it.plate.isBlank()) "Não identificada" else it.plate
                TalneVoItem(plate, it.tagNumber)
            }
            viewModel.mutableNavigation.value = TagAvailableState.Success(list)
        }
    }

}
