package com.zaldetra.cart.loyalty.dealers

import com.zaldetra.cart.location.collectLocations
import app.analytics3.AnalyticsContract
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zaldetra.cart.http.NoConnectivityException
import com.zaldetra.cart.location.CartLocationProvider
import com.zaldetra.cart.loyalty.domain.model.RedeemedCouponData
import com.zaldetra.cart.loyalty.domain.model.BenefitDetails
import loyalty.model.LoyaltyDealer
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import loyalty.repository.LoyaltyRepository

class LoyaltyDealersViewModel(
    val logService: AnalyticsContract,
    val loyaltyInteractor: LoyaltyRepository,
    private val deviceLocationService: CartLocationProvider,
) : ViewModel() {

    val mutableState = MutableLiveData<ViewState>()
    val state: LiveData<ViewState> = mutableState

    var loyaltyContext: LoyaltyDealer? = null
    var dealers: List<LoyaltyDealer> = listOf()

    /** The dealer the user picked in the list; the coupon is redeemed for it. */
    var selectedDealer: LoyaltyDealer?
        get() = loyaltyContext
        set(value) { loyaltyContext = value }

    /** True once the user's programme already has a preferred dealer. */
    val dealerSelectedState = MutableLiveData(false)

    /** Dealers loaded by city land in the same state as the nearby ones. */
    val dealersByCityLiveData: MutableLiveData<ViewState> get() = mutableState

    sealed interface ViewState {
        object IdleState : ViewState
        data class LoadingState(val isLoading: Boolean) : ViewState
        data class ErrorState(val onRetry: () -> Unit) : ViewState
        data class NetworkErrorState(val onRetry: () -> Unit) : ViewState
        object InitialState : ViewState
        data class SuccessState(val data: List<LoyaltyDealer>) : ViewState {
            // True when at least one dealer in the list is selected
            val hasPreferredDealer: Boolean = data.any { it.isSelected }
        }
        data class CouponRedeemedState(val data: RedeemedCouponData) : ViewState
        object EmptyState : ViewState
    }

    fun getPeugeotLoyaltyStatus() {
        viewModelScope.launch {
            setLoading(true)
            loyaltyInteractor.getRegisterStatus().catch {
                setLoading(false)
                reportError(it, ::getPeugeotLoyaltyStatus)
            }.collect {
                dealerSelectedState.value = !it.associatedDealer.isNullOrEmpty()
                updateLoyaltyContext()
            }
        }
    }

    fun loadDealers() {
        viewModelScope.launch {
            setLoading(true)
            // Each location delivered starts its own dealer request, so several can run at once
            // and whichever emits last sets the state.
            deviceLocationService.collectLocations(30, LoadDealersPipeline(this@LoyaltyDealersViewModel))
        }
    }

    /**
     * Logs every failure, then picks NetworkError only for NoConnectivityException and Error for
     * anything else. onRetry re-runs the whole calling method, including its loading state.
     */
    fun reportError(e: Throwable, onRetry: () -> Unit) {
        logService.logError(e)
        mutableState.value = when (e) {
            is NoConnectivityException -> ViewState.NetworkErrorState(onRetry)
            else -> ViewState.ErrorState(onRetry)
        }
    }

    fun setLoading(isLoading: Boolean) {
        mutableState.value = ViewState.LoadingState(isLoading)
    }

    fun updateLoadingState(isLoading: Boolean) = setLoading(isLoading)

    /** Reloads the dealers around the user. */
    fun getLoyaltyDealers() = loadDealers()

    fun loadDealersByCityId(cityId: String) {
        viewModelScope.launch { loadDealersByCityIdAction(cityId) }
    }

    fun mapDealers(list: List<LoyaltyDealer>) {
        dealers = list
    }

    fun dealersErrorHandler(e: Throwable) {
        setLoading(false)
        reportError(e, DealersByCityRetryAction(this))
    }

    /** Redeems the coupon of [benefitDetails] for the selected dealer. */
    fun useCoupon(benefitDetails: BenefitDetails?) {
        benefitDetails?.let(::onNextClick)
    }

    fun onNextClick(benefitDetails: BenefitDetails) {
        viewModelScope.launch { LoyaltyDealersOnNextClick(this@LoyaltyDealersViewModel, benefitDetails)() }
    }

    /** Tells the dealer about the redeemed coupon (a lead); a failure is only logged. */
    suspend fun onNextClickRedeemed(dealerCode: String, couponData: RedeemedCouponData) {
        setLoading(false)
        onNextCouponRedeemAction(dealerCode, couponData).collect()
    }

    /** The redemption's catch: loading ends, then the error is reported with a retry of the click. */
    suspend fun onNextClickFailed(benefitDetails: BenefitDetails, error: Throwable) {
        setLoading(false)
        FlowCollector<Unit> {}.benefitDetailsErrorHandler(this, error, benefitDetails)
    }

    fun updateLoyaltyContext() {
        // With no loyaltyContext, an empty id is still sent rather than the call being skipped.
        val selectedDealerId = loyaltyContext?.dealerId ?: ""
        viewModelScope.launch {
            LoyaltyDealersUpdateLoyaltyContext(this@LoyaltyDealersViewModel, selectedDealerId)()
        }
    }

}
