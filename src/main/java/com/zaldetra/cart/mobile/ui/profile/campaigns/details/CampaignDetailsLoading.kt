package com.zaldetra.cart.mobile.ui.profile.campaigns.details

import adapter.AdapterItem
import androidx.lifecycle.viewModelScope
import app.cart.entries.EntryData
import cart.ui.mapper.CartItemMapper
import com.zaldetra.cart.http.NoConnectivityException
import com.zaldetra.cart.wallet.main.data.models.Campaign
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

/**
 * Fetches the campaign's page and publishes it as CampaignDetails, its components mapped to list
 * rows. FAQ links run [onFaq]; the page's deep and external links go to [onNavigate]. A missing
 * connection becomes ConnectivityError and any other failure UnknownError, each logged first.
 * Each call starts a new load and does not cancel earlier ones.
 */
fun CampaignDetailsViewModel.loadCampaign(
    campaign: Campaign,
    onFaq: () -> Unit,
    onNavigate: (EntryData.LinkMatcher) -> Unit,
) {
    viewModelScope.launch {
        mutableLoading.value = true
        mutableState.value = CampaignDetailsViewModel.UiState.Loading.instance
        campaignInteractor.campaignRepository.walletRepository.getCampaignDetail(campaign)
            .onCompletion { mutableLoading.postValue(false) }
            .catch { ex ->
                logService.logError(ex)
                mutableState.value =
                    if (ex is NoConnectivityException) {
                        CampaignDetailsViewModel.UiState.ConnectivityError.instance
                    } else {
                        CampaignDetailsViewModel.UiState.UnknownError(ex)
                    }
            }
            .collect { content ->
                // Option cards, chat support, html links and loyalty categories keep the mapper's
                // defaults (bits 2, 8, 16 and 32).
                val entries = CartItemMapper.mapItems(
                    commonUiDataToEntryFactory,
                    content.components,
                    null,
                    { _: String -> onFaq() },
                    null,
                    null,
                    null,
                    onNavigate,
                    2 or 8 or 16 or 32,
                ) as java.util.ArrayList<AdapterItem>
                mutableState.value = CampaignDetailsViewModel.UiState.CampaignDetails(content, entries)
            }
    }
}
