/*
 * Builds the adapter rows for a car's recall screen and turns row clicks into view-model events.
 * loadRecallListEntries fetches the recall contact content first, pairs each contact with the car
 * details, and emits one RecallEntries event per pairing. That event holds a heading, active and
 * completed campaign rows, and contact cards. Loading is published when collection starts, and
 * failures are logged and posted as Error. Every clickable row is routed through
 * handleEntryRowClicked, which maps the clicked type to an event on mutableEvents. The private
 * helpers pack a resource id with its arguments and append text or spacer items to the list being
 * built.
 */
package com.zaldetra.cart.garage.recall.list

import adapter.AdapterItem
import aem.AemRecallContact
import app.aldavo.ui.ViewHolderWrapper
import app.cart.entries.EntryData
import app.cart.entries.SpacerData
import app.cart.ui2.EmptyRowDelegate
import app.cart.ui2.NoOpHtmlLinkListener
import app.cart.ui2.OneColumnItemEntry
import app.cart.ui2.SpacerItem
import app.cart.ui2.StyledHtmlItemEntry
import app.cart.ui2.StyledTextItemEntry
import com.zaldetra.cart.commonui.entries.model.ColumnEntryDataVariant
import com.zaldetra.cart.garage.Car
import com.zaldetra.cart.garage.recall.list.RecallEntryListBuilder.RecallEntryContent as RecallItemTypeClicked
import com.zaldetra.cart.garage.recall.list.RecallListViewModel.RecallListEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import ui.support.CartBrandFinder

/**
 * Keeps the format arguments together with the string resource id; for example,
 * stringOf(R.string.information_car_recall_contact_via_phone, number) carries the phone number as
 * its single argument.
 */
private fun stringOf(resId: Int, vararg args: Any) = ViewHolderWrapper(arrayOf<Any>(*args), resId)

/**
 * Adds a text row with default styling; addStyledText differs only by also passing a text
 * appearance attribute.
 */
private fun MutableList<AdapterItem>.addText(text: ViewHolderWrapper) {
    add(StyledHtmlItemEntry(EntryData.SimpleTextEntryData(text), NoOpHtmlLinkListener()))
}

private fun MutableList<AdapterItem>.addStyledText(text: ViewHolderWrapper, styleAttrResId: Int) {
    add(StyledHtmlItemEntry(EntryData.SimpleTextEntryData(text, styleAttrResId), NoOpHtmlLinkListener()))
}

private fun MutableList<AdapterItem>.addSpacer(spaceResId: Int) {
    // Only the spacing dimension varies between spacers; the second SpacerData argument is always
    // 0 here.
    add(SpacerItem(SpacerData(spaceResId, 0)))
}

/**
 * Load the recall list entries.
 *
 * @receiver - the view model.
 * @param car - the car we're loading recall details for.
 */
@OptIn(ExperimentalCoroutinesApi::class)
internal suspend fun RecallListViewModel.loadRecallListEntries(
    car: Car,
) {
    // Order matters: a failure loading the contact content is replaced by an empty contact, so the
    // recalls still show. Only failures from car details or from list building reach the later
    // catch and become Error.
    aemRepository
        .getAemRecallContact()
        .onStart { mutableEvents.value = RecallListEvent.Loading.instance }
        .catch { exception ->
            logService.logError(exception)
            // Ignore exception from content and create empty contact.
            emit(AemRecallContact(null, null, null))
        }
        .flatMapLatest { contact ->
            garageCarRepository.getCarDetails(car).map { it to contact }
        }
        .flatMapLatest { (carDetail, contact) ->
            val detailCar = carDetail.car
            // The list is built inside this inner flow, which flowOn moves to Dispatchers.IO, and
            // it emits exactly one event per car-details emission.
            flow {
                // Bound reference to the view model, so campaign rows and contact cards share one
                // click path.
                val onItemClicked: (RecallItemTypeClicked) -> Unit =
                    this@loadRecallListEntries::handleEntryRowClicked
                val entries = buildList<AdapterItem> {
                    // carRecallInfo may be null; the == true checks below then fall through to the
                    // "not applicable" texts.
                    val info = detailCar.carRecallInfo

                    add(
                        StyledTextItemEntry(
                            EntryData.SimpleTitleEntryData(
                                stringOf(R.string.information_car_recall_section_heading),
                                com.google.android.material.R.attr.textAppearanceTitleLarge,
                            ),
                        ),
                    )

                    addText(stringOf(R.string.information_car_recall_get_greater_control))

                    addStyledText(
                        stringOf(R.string.information_car_recall_active_recall),
                        com.google.android.material.R.attr.textAppearanceLabelLarge,
                    )

                    // If the vehicle has Active Recalls
                    if (info?.hasIncompleteCampaigns == true) {
                        // Appends the campaign rows directly into the list being built, because
                        // this is the buildList receiver.
                        RecallEntryListBuilder.buildEntryList(this, info.incompleteCampaigns, onItemClicked)
                    } else {
                        addText(stringOf(R.string.information_car_recall_active_recall_not_applicable))
                    }
                    addStyledText(
                        stringOf(R.string.information_car_recall_completed_recall),
                        com.google.android.material.R.attr.textAppearanceLabelLarge,
                    )
                    // If the vehicle has Completed Recalls
                    if (info?.hasCompletedCampaigns == true) {
                        RecallEntryListBuilder.buildEntryList(this, info.completedCampaigns, onItemClicked)
                    } else {
                        addText(stringOf(R.string.information_car_recall_completed_recall_not_applicable))
                    }

                    // The empty separator row is added only when hasAnyContact is true.
                    if (contact.hasAnyContact) {
                        add(EmptyRowDelegate())
                    }

                    contact.phone?.let { number ->
                        add(
                            OneColumnItemEntry(
                                EntryData.OneColumnDataItem(
                                    stringOf(R.string.information_car_recall_contact_via_phone, number),
                                    R.drawable.ic_phone_green,
                                    ColumnEntryDataVariant.CARD,
                                ),
                            ) { onItemClicked(RecallItemTypeClicked.PhoneNumber(number)) }
                        )
                    }

                    // This spacer and the one after the WhatsApp card are added even when the
                    // phone or WhatsApp value is null.
                    addSpacer(R.dimen.spacing_small)

                    // The card text shows the brand name, and the WhatsApp value itself is carried
                    // only in the click payload.
                    contact.whatsapp?.let { whatsappUri ->
                        add(
                            OneColumnItemEntry(
                                EntryData.OneColumnDataItem(
                                    stringOf(
                                        R.string.information_car_recall_contact_via_whatsapp,
                                        CartBrandFinder.findCartBrand().brandName,
                                    ),
                                    R.drawable.ic_whatsapp_dark,
                                    ColumnEntryDataVariant.CARD,
                                ),
                            ) { onItemClicked(RecallItemTypeClicked.Whatsapp(whatsappUri)) }
                        )
                    }

                    addSpacer(R.dimen.spacing_small)

                    // The website card also takes its icon from the current brand rather than from
                    // a fixed drawable.
                    contact.website?.let { website ->
                        add(
                            OneColumnItemEntry(
                                EntryData.OneColumnDataItem(
                                    stringOf(
                                        R.string.information_car_recall_contact_via_website,
                                        CartBrandFinder.findCartBrand().brandName,
                                    ),
                                    CartBrandFinder.findCartBrand().brandIcon,
                                    ColumnEntryDataVariant.CARD,
                                ),
                            ) { onItemClicked(RecallItemTypeClicked.Website(website)) }
                        )
                    }
                }
                // The whole list is emitted at once, so observers never see a partly built screen.
                emit(RecallListEvent.RecallEntries(entries))
            }.flowOn(Dispatchers.IO)
        }
        .catch { exception ->
            logService.logError(exception)
            // After an error the flow completes, so no RecallEntries event follows in this
            // collection.
            mutableEvents.postValue(RecallListEvent.Error.instance)
        }
        .collect { event -> mutableEvents.postValue(event) }
}

/**
 * Post the event matching the clicked recall list row.
 *
 * @receiver - the view model.
 * @param type - the clicked row.
 */
internal fun RecallListViewModel.handleEntryRowClicked(
    type: RecallItemTypeClicked,
) {
    // Any RecallEntryContent subtype not listed here returns early, and nothing is posted.
    val event = when (type) {
        is RecallItemTypeClicked.RecallCampaign -> RecallListEvent.NavigateToRecallCampaign(type.campaign)
        is RecallItemTypeClicked.PhoneNumber -> RecallListEvent.OpenPhoneDial(type.phone)
        is RecallItemTypeClicked.Whatsapp -> RecallListEvent.OpenWhatsappChat(type.whatsappNumber)
        is RecallItemTypeClicked.Website -> RecallListEvent.OpenWebsite(type.websiteUrl)
        else -> return
    }
    // Each click posts exactly one event; the observer decides how to navigate or open the dialer,
    // chat or website.
    mutableEvents.postValue(event)
}
