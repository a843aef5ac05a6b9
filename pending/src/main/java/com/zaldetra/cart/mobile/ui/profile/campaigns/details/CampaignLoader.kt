/*
 * Fetches one campaign's details as a flow and publishes each result to the view model as a
 * CampaignDetails state with mapped items. Failures are logged and become an error or loading
 * state. Link clicks and item results go out through the two callbacks.
 */
package com.zaldetra.cart.mobile.ui.profile.campaigns.details

import app.cart.entries.CommonUiContent
import app.cart.entries.EntryData
import cart.ui.mapper.mapItems
import com.zaldetra.cart.http.NoConnectivityException
import com.zaldetra.cart.mobile.ui.profile.campaigns.details.CampaignDetailsViewModel.UiState
import com.zaldetra.cart.wallet.main.data.models.Campaign
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion

/**
 * Loads the details of a campaign and publishes the loading flag and the resulting UI state
 * to the view model.
 */
class CampaignLoader(
  private val viewModel: CampaignDetailsViewModel,
  private val campaign: Campaign,
  private val onDone: () -> Unit,
  private val onResult: (EntryData.LinkMatcher) -> Unit
) {

  /**
   * Suspends until the details flow ends; errors thrown while mapping or collecting are not caught
   * here and reach the caller.
   */
  suspend fun run() {
    viewModel.mutableLoading.value = true
    // onCompletion runs on success, failure and cancellation alike, so the loading flag is always
    // cleared.
    viewModel.campaignInteractor.campaignRepository.walletRepository.getCampaignDetails(campaign)
      .onCompletion { viewModel.mutableLoading.value = false }
      .catch {
        viewModel.logService.log(it)
        // A lost connection keeps the screen in Loading instead of showing an error.
        viewModel.mutableState.value =
          if (it is NoConnectivityException) UiState.Loading
          else UiState.UnknownError(it)
      }
      .map { details: CommonUiContent ->
        UiState.CampaignDetails(details, mapItems(
          factory = viewModel.commonUiDataToEntryFactory,
          items = details.components,
          onLinkClick = { url -> onResult(EntryData.LinkMatcher.ExternalLink(Regex(""), url)) },
          onComplete = onDone,
          onResult = onResult
        ))
      }
      .collect { viewModel.mutableState.postValue(it) }
  }
}
