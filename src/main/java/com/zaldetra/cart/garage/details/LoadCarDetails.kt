/*
 * Builds the car details screen in a coroutine tied to the view model. It collects the
 * repository's car-details flow and raises the loading flag while that flow runs. Each emission
 * becomes a list that starts with a car card and spacers, then an optional recall count block,
 * then one two-column row per detail entry, and that list is posted as the details UI state. Any
 * failure is logged and turned into an error state. The click lambdas post events for the view to
 * handle.
 */
package com.zaldetra.cart.garage.details

import androidx.lifecycle.viewModelScope
import app.cart.entries.SpacerData
import app.cart.ui2.RecallCountItemEntry
import app.cart.ui2.SpacerItem
import app.cart.ui2.TwoColumnItemEntry
import adapter.AdapterItem
import app.aldavo.ui.ViewHolderWrapper
import app.cart.entries.EntryData.TwoColumnDataItem as TwoColumDataItem
import cart.garage.CarDetailsLabel
import cart.garage.CarDetailEntry
import com.zaldetra.cart.commonui.entries.model.EntryItemPosition
import com.zaldetra.cart.garage.Car
import com.zaldetra.cart.garage.component.GarageCarCardItem
import com.zaldetra.cart.garage.component.GarageCarCardView
import com.zaldetra.cart.garage.details.CarDetailsViewModel.CarDetailsEvent
import com.zaldetra.cart.garage.details.CarDetailsViewModel.CarDetailsUiState
import garage2.GarageActionFunction
import com.zaldetra.cart.http.NoConnectivityException
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Loads the details of a car.
 */
internal fun CarDetailsViewModel.loadCarDetails(car: Car) = viewModelScope.launch {
    // One lambda is shared by every detail row, and it posts the tapped row's data as an event.
    val onCopyItemClick: (TwoColumDataItem) -> Unit = {
        mutableEvents.postValue(CarDetailsEvent.OnClickedCopyItem(it))
    }
    // Both the car card's action and the recall count entry reuse this lambda, so either one
    // navigates with the same car.
    val onRecallClick: (Car) -> Unit = {
        mutableEvents.postValue(CarDetailsEvent.NavigateToRecalls(it))
    }
    // onStart raises the loading flag before the first emission. onCompletion clears it when the
    // flow ends, whether it ends normally or with an error, because it sits upstream of catch.
    garageRepository.getCarDetails(car)
        .onStart { mutableLoading.value = true }
        .onCompletion { mutableLoading.value = false }
        .map { carDetails ->
            @Suppress("UNCHECKED_CAST")
            // (CarDetailsResponse.toCarDetails fills the list with CarDetailEntry rows, the same label.)
            (carDetails.detailsLabels as List<CarDetailEntry>).map {
                // The first pass gives every row the placeholder position MIDDLE, and rows that
                // are not copyable get -1 instead of the copy icon. The real positions are filled
                // in once the whole list exists.
                TwoColumDataItem(
                    ViewHolderWrapper(arrayOf(), it.title),
                    ViewHolderWrapper(arrayOf(), it.value),
                    if (it.copyable) R.drawable.ic_copy else -1,
                    EntryItemPosition.MIDDLE,
                    0
                )
            }.let { entries ->
                // Positions are computed against the full list of entries
                entries.mapIndexed { index, data ->
                    TwoColumnItemEntry(
                        TwoColumDataItem(
                            data.label,
                            data.value,
                            data.icon,
                            EntryItemPosition.Companion.positionOf(index, entries),
                            data.variant,
                            data.singleLine,
                            data.identifier
                        ),
                        onCopyItemClick
                    )
                }
            }.let { carDetailsItems ->
                mutableListOf<AdapterItem>().apply {
                    // The car card is always the first item in the list.
                    add(
                        GarageCarCardItem(
                            GarageCarCardView.GarageCarCardUiModel(carDetails.car, false),
                            false,
                            null,
                            { onRecallClick(carDetails.car) }
                        )
                    )
                    // This spacer always follows the card, even when no recall block is added.
                    add(SpacerItem(SpacerData(R.dimen.f2_grid_8, 0)))

                    // The recall block appears only when recall info exists and holds at least one
                    // incomplete campaign. For example, three incomplete campaigns give a count of
                    // 3, placed between an 8 grid spacer and a 12 grid spacer.
                    carDetails.car.carRecallInfo?.incompleteCampaigns
                        ?.takeIf { it.isNotEmpty() }
                        ?.let { incompleteRecalls ->
                            RecallCountItemEntry(
                                RecallCountItemEntry.RecallCountItemEntryData(
                                    incompleteRecalls.size
                                ),
                                GarageActionFunction(0, onRecallClick, carDetails.car)
                            )
                        }?.let {
                            add(SpacerItem(SpacerData(R.dimen.f2_grid_8, 0)))
                            add(it)
                            add(SpacerItem(SpacerData(R.dimen.f2_grid_12, 0)))
                        }

                    // The detail rows always come last, after the optional recall block.
                    addAll(carDetailsItems)
                }.toList()
            }
        }
        .map { CarDetailsUiState.CarDetails(it) }
        .catch {
            logService.logError(it)
            // A NoConnectivityException maps to the shared no-connection instance. Any other
            // throwable is wrapped in UnknownError, and no details state is emitted after the
            // failure.
            mutableUiState.value = when (it) {
                is NoConnectivityException -> CarDetailsUiState.NoConnectionError.INSTANCE
                else -> CarDetailsUiState.UnknownError(it)
            }
        }
        .collect(mutableUiState::postValue)
}
