/*
 * Loads tags from tagRepository and turns each into a CarTagItemPresentation with a dd/MM/yyyy
 * date. It then picks the state by count: none gives Loading, one is auto-selected, and several
 * become TagsRecovered.
 */
package com.zaldetra.cart.toll.bravolio.main.home.tagSelector

import dashboard.model.Tag
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import car.tag.CarTagItemPresentation
import app.zalrelor.state.TagSelectionState
import app.ui.DateFormatter
import com.zaldetra.cart.toll.bravolio.main.home.tagSelector.CarTagSelectorViewModel

internal suspend fun CarTagSelectorViewModel.getTags() {
    // Dismissed replaces the previous state before the fetch starts.
    state.value = TagSelectionState.Dismissed.INSTANCE
    tagRepository.tags()
        .catch { state.value = TagSelectionState.Failure.INSTANCE }
        .map { tags: List<Tag> ->
            tags.map {
                CarTagItemPresentation(it.id, it.name, DateFormatter.format(it.date, "dd/MM/yyyy"), it.info)
            }
        }
        .collect { tags ->
            if (tags.isEmpty()) {
                state.value = TagSelectionState.Loading.INSTANCE
            } else if (tags.size == 1) {
                // A single tag skips the list and goes straight to selectTag with true.
                selectTag(tags.first(), true)
            } else state.value = TagSelectionState.TagsRecovered(tags)
        }
}
