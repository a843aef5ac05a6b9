package com.zaldetra.cart.garage.recall.list

import aem.AemRecallContact
import ui.support.CartBrandFinder
import com.zaldetra.cart.commonui.entries.model.ColumnEntryDataVariant
import com.zaldetra.cart.garage.Car
import com.zaldetra.cart.garage.recall.list.RecallListEntryFactory.RecallItemTypeClicked
import com.zaldetra.cart.garage.recall.list.RecallListViewModel.RecallListEvent
import app.cart.entries.EntryData
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import resources.formattedStringOf
import resources.stringOf
import app.cart.ui2.EmptyRowDelegate
import app.cart.ui2.OneColumnItemEntry
import app.cart.ui2.SpacerItem
import app.cart.ui2.StyledTextItemEntry
import ui.TextItemEntry
import kotlinx.coroutines.Dispatchers

/**
 * Load the recall list entries.
 *
 * @receiver - the view model.
 * @param car - the car we're loading recall details for.
 */
internal suspend fun RecallListViewModel.loadRecallListEntries(
  car: Car,
) {
  // Loading is published before the contact request starts. A content failure becomes an empty
  // contact, so the recall sections still build and only the contact rows are left out.
  aemRepository
    .getRecallContact()
    .onStart { mutableEvents.value = RecallListEvent.RecallListLoading }
    .catch { exception ->
      logService.logError(exception)
      // Ignore exception from content and create empty contact.
      emit(AemRecallContact(null, null, null))
    }
    .flatMapLatest { contact ->
      garageCarRepository.getCarDetail(car).map { it to contact }
    }
    .flatMapLatest { (carDetail, contact) ->
      val detailCar = carDetail.car
      // Because of flatMapLatest, each new car detail cancels an unfinished build. The build runs
      // on the dispatcher given to flowOn, not in the collector's context.
      flow {
        // One handler serves both recall rows and contact rows, so every click goes through
        // handleEntryRowClicked.
        val onItemClicked: (RecallItemTypeClicked) -> Unit =
          this@loadRecallListEntries::handleEntryRowClicked
        val entries = buildList {
          val info = detailCar.carRecallInfo

          add(
            StyledTextItemEntry(
              EntryData.StyledTextDataItem(
                stringOf(R.string.information_car_recall_section_heading),
                R.attr.textAppearanceTitleLarge,
              ),
            ),
          )

          TextItemEntry.addText(this, stringOf(R.string.information_car_recall_get_greater_control))

          TextItemEntry.addStyledText(
            this,
            stringOf(R.string.information_car_recall_active_recall),
            R.attr.textAppearanceLabelLarge,
          )

          // If the vehicle has Active Recalls
          if (info?.hasIncompleteCampaigns == true) {
            // A null recall info counts as no active recalls and shows the not-applicable text.
            buildEntryList(detailCar.recallModels, onItemClicked)
          } else {
            TextItemEntry.addText(this, stringOf(R.string.information_car_recall_active_recall_not_applicable))
          }
          TextItemEntry.addStyledText(
            this,
            stringOf(R.string.information_car_recall_completed_recall),
            R.attr.textAppearanceLabelLarge,
          )
          // If the vehicle has Completed Recalls
          if (info?.hasCompletedCampaigns == true) {
            buildEntryList(detailCar.recallNotes, onItemClicked)
          } else {
            TextItemEntry.addText(this, stringOf(R.string.information_car_recall_completed_recall_not_applicable))
          }

          // The blank row is added only when at least one contact row follows. The spacers below
          // are added even when their rows are absent.
          if (contact.hasAnyContact) {
            add(EmptyRowDelegate())
          }

          contact.phone?.let { number ->
            OneColumnItemEntry.addEntry(
              this,
              EntryData.OneColumnDataItem(
                text = formattedStringOf(
                  R.string.information_car_recall_contact_via_phone,
                  number,
                ),
                icon = R.drawable.ic_phone_green,
                variant = ColumnEntryDataVariant.CARD,
              ),
            ) { onItemClicked(RecallItemTypeClicked.Phone(number)) }
          }

          SpacerItem.addSpacer(this, R.dimen.spacing_small)

          // The row text shows the brand name; only the click carries the uri.
          contact.whatsapp?.let { whatsappUri ->
            OneColumnItemEntry.addEntry(
              this,
              EntryData.OneColumnDataItem(
                text = formattedStringOf(
                  R.string.information_car_recall_contact_via_whatsapp,
                  CartBrandFinder.findCartBrand().brandName,
                ),
                icon = R.drawable.ic_whatsapp_dark,
                variant = ColumnEntryDataVariant.CARD,
              ),
            ) { onItemClicked(RecallItemTypeClicked.WhatsApp(whatsappUri)) }
          }

          SpacerItem.addSpacer(this, R.dimen.spacing_small)

          contact.website?.let { website ->
            OneColumnItemEntry.addEntry(
              this,
              EntryData.OneColumnDataItem(
                text = formattedStringOf(
                  R.string.information_car_recall_contact_via_website,
                  CartBrandFinder.findCartBrand().brandName,
                ),
                icon = CartBrandFinder.findCartBrand().brandIcon,
                variant = ColumnEntryDataVariant.CARD,
              ),
            ) { onItemClicked(RecallItemTypeClicked.Website(website)) }
          }
        }
        // Each car detail emits one event holding the whole list.
        emit(RecallListEvent.RecallListEntries(entries))
      }.flowOn(Dispatchers.IO)
    }
    .catch { exception ->
      logService.logError(exception)
      // This catches car-detail and list-building failures; contact failures were already turned
      // into an empty contact above. After this the flow completes, so no later car-detail updates
      // arrive.
      mutableEvents.postValue(RecallListEvent.RecallListError)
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
  // This is a when expression without else, so a new click type fails to compile until it gets a
  // branch here.
  val event = when (type) {
    is RecallItemTypeClicked.Recall -> RecallListEvent.OpenRecall(type.recall)
    is RecallItemTypeClicked.Phone -> RecallListEvent.CallPhone(type.number)
    is RecallItemTypeClicked.WhatsApp -> RecallListEvent.OpenWhatsApp(type.uri)
    is RecallItemTypeClicked.Website -> RecallListEvent.OpenWebsite(type.url)
  }
  mutableEvents.postValue(event)
}
