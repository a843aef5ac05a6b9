/*
 * Loads the loyalty home for an optional filter and moves the view model's state from Loading to
 * Success, NetworkError or Error. Each emitted home becomes a LoyaltyHomeUiModel built from mapped
 * component items, benefit items and component positions.
 */
package com.zaldetra.cart.loyalty.home

import app.loyalty.home2.LoyaltyHomeUiModel
import cart.ui.mapper.CartItemMapper
import app.cart.entries.EntryData as CommonUiEntryData
import com.zaldetra.cart.http.NoConnectivityException
import app.loyalty.home.LoyaltyHomeBenefitEntryData
import app.loyalty.home.LoyaltyHomeBenefitItem
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

internal suspend fun loadData(viewModel: LoyaltyHomeViewModel, filter: CommonUiEntryData.LoyaltyItemFilterData?, loyaltyHomeFragment: LoyaltyHomeFragment) {
    // Set before the request so the screen shows loading until the flow emits or fails.
    viewModel.mutableState.value = LoyaltyHomeViewModel.LoyaltyHomeViewState.Loading

    viewModel.interactor.getLoyaltyHome(filter)
        .catch { throwable ->
            viewModel.logService.logError(throwable)

            // The error state replaces Loading, and catch ends the flow, so no Success follows.
            viewModel.mutableState.value = when (throwable) {
                is NoConnectivityException -> LoyaltyHomeViewModel.LoyaltyHomeViewState.NetworkError
                else -> LoyaltyHomeViewModel.LoyaltyHomeViewState.Error
            }
        }
        .map { loyaltyHome ->
            with(loyaltyHome.commonUiContent.components) {
                val indices = indices
                // With 5 components and loyalty items at 1 and 3, the third argument is [0, 2, 4]
                // and the fourth is 0 through 4.
                LoyaltyHomeUiModel(
                    loyaltyHome.commonUiContent,
                    buildList {
                        addAll(
                            CartItemMapper.mapItems(
                                viewModel.commonUiDataToEntryFactory,
                                this@with,
                                null, null, null, null,
                                loyaltyHomeFragment::showBenefitDetails,
                                null, 94,
                            )
                        )

                        // Benefit items come after the mapped components; this cast runs after
                        // catch, so its failure is not turned into an error state.
                        addAll(loyaltyHome.loyaltyBenefitsEntryData.map { LoyaltyHomeBenefitItem(it as LoyaltyHomeBenefitEntryData, loyaltyHomeFragment::showLoyaltyState) })
                    },
                    // Positions of every component except the loyalty items
                    mapIndexedNotNull { index, componentData ->
                        if (componentData is CommonUiEntryData.LoyaltyItemsEntryData) null else index
                    },
                    indices.toList()
                )
            }
        }
        .map(LoyaltyHomeViewModel.LoyaltyHomeViewState::Success)
        .collect(viewModel.mutableState::postValue)
}
