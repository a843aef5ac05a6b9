/*
 * Loads the user's campaigns from the wallet repository as a Flow and publishes the result through
 * two LiveData values that a screen observes. The loading flag is set true before collection and
 * posted false when the flow ends. The state becomes a campaign list with an emptiness flag, a
 * no-connectivity marker or a wrapped unknown error, and every error is logged first.
 */
package com.zaldetra.cart.mobile.ui.profile.campaigns.mycampaigns

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zaldetra.cart.http.NoConnectivityException
import com.zaldetra.cart.wallet.main.data.models.Campaign
import app.di.providers.CampaignRepositoryProvider
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import app.analytics3.AnalyticsContract

class MyCampaignsViewModel(
        private val campaignInteractor: CampaignRepositoryProvider,
        private val logService: AnalyticsContract) : ViewModel() {

        protected val mutableLoading = MutableLiveData<Boolean>()
        val loading: MutableLiveData<Boolean> = mutableLoading

        private val mutableState = MutableLiveData<UiState>()
        val state: MutableLiveData<UiState> = mutableState

        interface UiState {
                /**
                 * isEmptyData is derived from the list, so an empty result becomes
                 * Campaigns(emptyList, true).
                 */
                data class Campaigns(val data: List<Campaign>, val isEmptyData: Boolean) : UiState
                object NoConnectivity : UiState
                data class UnknownError(val error: Throwable) : UiState
        }

        fun loadCampaigns() {
                viewModelScope.launch {
                        mutableLoading.value = true
                        // onCompletion sits upstream of catch, so it runs on both normal
                        // completion and failure, and loading is always cleared.
                        campaignInteractor.campaignRepository.walletRepository.getCampaigns()
                            .onCompletion { mutableLoading.postValue(false) }
                            .catch { ex ->
                                    logService.logError(ex)
                                    // catch emits nothing, so map below only ever receives
                                    // successfully loaded lists.
                                    mutableState.value =
                                        when (ex) {
                                                is NoConnectivityException -> {
                                                        UiState.NoConnectivity
                                                }
                                                else -> {
                                                        UiState.UnknownError(ex)
                                                }
                                        }
                            }
                            .map { UiState.Campaigns(it, it.isEmpty()) }
                            .collect(mutableState::postValue)
                }
        }
}
