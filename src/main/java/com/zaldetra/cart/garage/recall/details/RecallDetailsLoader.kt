/*
 * Turns the recall details that the garage repository fetches for one campaign into the ordered
 * list of adapter items for the details screen. The extension runs on the view model's scope,
 * posting Loading when collection starts, then either an error state or a RecallEntries state
 * holding the built list. The built list is also kept in the view model's entries, which lets a
 * later call skip the reload. The closing button posts a navigation event through the view model's
 * event stream.
 */
package com.zaldetra.cart.garage.recall.details

import adapter.AdapterItem
import androidx.lifecycle.viewModelScope
import app.aldavo.ui.ViewHolderWrapper
import app.cart.entries.EntryData
import app.cart.entries.SpacerData
import app.cart.ui2.ButtonItemEntry
import app.cart.ui2.ExpandableTextEntry
import app.cart.ui2.NoOpHtmlLinkListener
import app.cart.ui2.SpacerItem
import app.cart.ui2.StyledHtmlItemEntry
import app.cart.ui2.StyledTextItemEntry
import app.cart.ui2.TwoColumnItemEntry
import com.zaldetra.cart.R
import com.zaldetra.cart.commonui.entries.model.EntryItemPosition
import com.zaldetra.cart.commonui.text.ExpandableTextView
import com.zaldetra.cart.garage.CarRecallCampaign
import com.zaldetra.cart.garage.recall.details.RecallDetailsViewModel.RecallDetailsAction
import com.zaldetra.cart.garage.recall.details.RecallDetailsViewModel.RecallDetailsState
import com.zaldetra.cart.http.NoConnectivityException
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import ui.support.CartBrandFinder

/**
 * Wraps a literal string with no format arguments, while resourceText wraps a string resource id
 * and copies its varargs into the array.
 */
private fun rawText(text: String) = ViewHolderWrapper(arrayOf<Any>(), text)

private fun resourceText(resId: Int, vararg args: Any) = ViewHolderWrapper(arrayOf<Any>(*args), resId)

internal fun RecallDetailsViewModel.loadRecallDetails(campaign: CarRecallCampaign) {
    // Entries are already loaded and shown, nothing to reload
    if (entries.isNotEmpty() && state.value is RecallDetailsState.RecallEntries) {
        // A reload still happens while entries are empty or the state is Loading or an error, so a
        // failed or unfinished load can be retried.
        return
    }

    // The button's callback uses this lambda, and postValue lets it post the event from any
    // thread.
    val onLorlaTia = {
        mutableEvents.postValue(RecallDetailsAction.NavigateToLorlaTia.instance)
    }

    viewModelScope.launch {
        // onStart posts Loading before the repository flow starts. The catch logs the error and
        // posts NoConnectionError for a connectivity failure or Error carrying the exception
        // otherwise. The flow then ends without emitting, so entries and the RecallEntries state
        // stay untouched.
        garageRepository.getRecallDetails(campaign)
            .onStart { mutableState.postValue(RecallDetailsState.Loading.instance) }
            .catch { e ->
                logService.logError(e)
                mutableState.postValue(
                    when (e) {
                        is NoConnectivityException -> RecallDetailsState.NoConnectionError.instance
                        else -> RecallDetailsState.Error(e)
                    }
                )
            }
            .map { details ->
                val detailsData = details.details
                // The list is shown top to bottom: title, spacer, one two-column row per detail
                // item, spacer, expandable rich text, brand note, spacer and button.
                buildList<AdapterItem> {
                    add(
                        StyledTextItemEntry(
                            EntryData.SimpleTitleEntryData(
                                rawText(detailsData.title),
                                com.google.android.material.R.attr.textAppearanceTitleLarge
                            )
                        )
                    )
                    add(SpacerItem(SpacerData(R.dimen.dimen_045c, 0)))
                    val rows = detailsData.items
                    rows.forEachIndexed { index, item ->
                        val position = EntryItemPosition.Companion.positionOf(index, rows)
                        add(
                            TwoColumnItemEntry(
                                EntryData.TwoColumnDataItem(rawText(item.headerCell), rawText(item.bodyCell), 0, position, 84)
                            ) {}
                        )
                    }
                    add(SpacerItem(SpacerData(R.dimen.dimen_0455, 0)))
                    val expandableText = ExpandableTextView.ExpandableTextData(
                        rawText(detailsData.richText),
                        resourceText(R.string.expandable_text_show_more),
                        resourceText(R.string.expandable_text_show_less),
                        com.google.android.material.R.attr.textAppearanceBodyMedium,
                        true,
                        10
                    )
                    add(ExpandableTextEntry(EntryData.ExpandableTextEntryData(expandableText), NoOpHtmlLinkListener()))
                    add(
                        StyledHtmlItemEntry(
                            EntryData.SimpleTextEntryData(
                                resourceText(R.string.string_06e7, CartBrandFinder.findCartBrand().brandName),
                                com.google.android.material.R.attr.textAppearanceBodySmall
                            ),
                            NoOpHtmlLinkListener()
                        )
                    )
                    add(SpacerItem(SpacerData(R.dimen.dimen_045a, 0)))
                    // A tap only calls onLorlaTia, which posts the navigation event.
                    add(ButtonItemEntry(EntryData.ButtonData(resourceText(R.string.string_06e6))) { onLorlaTia() })
                }
            }.onEach { entries = it }
            .map { RecallDetailsState.RecallEntries(it) }
            .collect { mutableState.postValue(it) }
    }
}
