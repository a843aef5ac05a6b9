package com.zaldetra.cart.loyalty.dealers

import app.analytics3.AnalyticsContract
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zaldetra.cart.http.NoConnectivityException
import com.zaldetra.cart.location.CartLocationProvider
import com.zaldetra.cart.loyalty.domain.model.RedeemedCouponData
import loyalty.model.LoyaltyDealer
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import loyalty.repository.LoyaltyRepository

class LoyaltyDealersViewModel(
    private val logService: AnalyticsContract,
    private val loyaltyInteractor: LoyaltyRepository,
    private val deviceLocationService: CartLocationProvider,
) : ViewModel() {

    private val mutableState = MutableLiveData<ViewState>()
    val state: LiveData<ViewState> = mutableState

    var loyaltyContext: LoyaltyDealer? = null
    var dealers: List<LoyaltyDealer> = listOf()

    sealed interface ViewState {
        object IdleState : ViewState
        data class Loading(val isLoading: Boolean) : ViewState
        data class Error(val onRetry: () -> Unit) : ViewState
        data class NetworkError(val onRetry: () -> Unit) : ViewState
        object InitialState : ViewState
        data class Success(val data: List<LoyaltyDealer>) : ViewState {
            // True when at least one dealer in the list is selected
            val hasSelectedDealer: Boolean = data.any { it.isSelected }
        }
        data class CouponRedeemed(val data: RedeemedCouponData) : ViewState
        object EmptyState : ViewState
    }

    fun getPeugeotLoyaltyStatus() {
        viewModelScope.launch {
            setLoading(true)
            loyaltyInteractor.getRegisterStatus().catch {
                setLoading(false)
                reportError(it, ::getPeugeotLoyaltyStatus)
            }.collect { updateLoyaltyContext() }
        }
    }

    fun loadDealers() {
        viewModelScope.launch {
            setLoading(true)
            // Each location delivered starts its own dealer request, so several can run at once
            // and whichever emits last sets the state.
            deviceLocationService.collectLocations(30) { location ->
                viewModelScope.launch {
                    loyaltyInteractor.getDealers(location)
                        .onEach { dealers = it }
                        .map(ViewState::Success)
                        .catch {
                            setLoading(false)
                            reportError(it, ::loadDealers)
                        }
                        .collect { mutableState.value = it }
                }
            }
        }
    }

    /**
     * Logs every failure, then picks NetworkError only for NoConnectivityException and Error for
     * anything else. onRetry re-runs the whole calling method, including its loading state.
     */
    private fun reportError(e: Throwable, onRetry: () -> Unit) {
        logService.logError(e)
        mutableState.value = when (e) {
            is NoConnectivityException -> ViewState.NetworkError(onRetry)
            else -> ViewState.Error(onRetry)
        }
    }

    private fun setLoading(isLoading: Boolean) {
        mutableState.value = ViewState.Loading(isLoading)
    }

    private fun updateLoyaltyContext() {
        // With no loyaltyContext, an empty id is still sent rather than the call being skipped.
        val selectedDealerId = loyaltyContext?.dealerId ?: ""
        viewModelScope.launch {
            loyaltyInteractor.setLoyaltyDealerId(selectedDealerId)
        }
    }

}
