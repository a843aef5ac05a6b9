package com.zaldetra.cart.garage.recall.details

import ui.support.CartBrandFinder
import com.zaldetra.cart.commonui.entries.model.EntryItemPosition
import com.zaldetra.cart.commonui.text.ExpandableTextView
import com.zaldetra.cart.garage.CarRecallCampaign
import com.zaldetra.cart.http.NoConnectivityException
import com.zaldetra.cart.garage.recall.details.RecallDetailsViewModel.RecallDetailsState
import com.zaldetra.cart.garage.recall.details.RecallDetailsViewModel.RecallDetailsAction
import app.cart.entries.EntryData
import entryitems.ButtonItemEntry
import app.cart.ui2.ExpandableTextEntry
import entryitems.ExpandableTextEntryListener
import app.cart.ui2.SpacerItem
import app.cart.ui2.StyledHtmlItemEntry
import app.cart.ui2.StyledTextItemEntry
import entryitems.TwoColumnItemEntry
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import text.formattedText
import text.rawText
import text.resourceText

/**
 * Reload unless cached entries are already shown, so a retry after NoConnection or Error fetches
 * again even when entries exist.
 */
internal suspend fun RecallDetailsViewModel.loadRecallDetails(campaign: CarRecallCampaign) {
    // Entries are already loaded and shown, nothing to reload
    if (entries.isNotEmpty() && state.value is RecallDetailsState.RecallEntries) {
        return
    }

    val onLorlaTia = {
        _events.postValue(RecallDetailsAction.NavigateToLorlaTia)
    }

    // catch handles only failures from this repository flow and onStart; exceptions thrown in the
    // map steps below reach the caller. After a caught failure the flow ends without emitting, so
    // entries keep their old value.
    garageRepository.getRecallDetails(campaign)
        .onStart { _state.postValue(RecallDetailsState.Loading) }
        .catch { e ->
            logService.log(e)
            _state.postValue(
                when (e) {
                    is NoConnectivityException -> RecallDetailsState.NoConnection
                    else -> RecallDetailsState.Error(e)
                }
            )
        }
        .map { details ->
            val detailsData = details.campaignDetails
            // The entry order here is the on-screen order: title, detail rows, expandable
            // description, brand note, then the dealer button.
            buildList {
                add(StyledTextItemEntry(EntryData.StyledText(rawText(detailsData.title), 2130970089)))
                SpacerItem.addTo(this, 2131166300)
                val rows = detailsData.rows
                rows.forEachIndexed { index, item ->
                    val position = EntryItemPosition.fromIndex(index, rows)
                    add(
                        TwoColumnItemEntry(
                            EntryData.TwoColumn(rawText(item.label), rawText(item.value), 0, position, 84),
                            null
                        )
                    )
                }
                SpacerItem.addTo(this, 2131166293)
                val expandableText = ExpandableTextView.Config(
                    rawText(detailsData.description),
                    resourceText(2132020062),
                    resourceText(2132020059),
                    2130970063,
                    true,
                    10
                )
                add(ExpandableTextEntry(EntryData.ExpandableText(expandableText), ExpandableTextEntryListener()))
                StyledHtmlItemEntry.addTo(
                    this,
                    formattedText(2132018919, CartBrandFinder.find().brandName),
                    2130970064
                )
                SpacerItem.addTo(this, 2131166298)
                add(ButtonItemEntry(EntryData.Button(resourceText(2132018918))) { onLorlaTia() })
            }
        }.onEach { entries = it }
        .map { RecallDetailsState.RecallEntries(it) }
        .collect { _state.postValue(it) }
}
