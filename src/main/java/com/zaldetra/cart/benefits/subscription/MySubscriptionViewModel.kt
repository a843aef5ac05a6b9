/*
 * Drives a subscription management screen: it loads or cancels the benefits subscription through
 * data-source flows and reads the default credit card. Results go to two SingleEventLiveData
 * streams the view observes. Each flow-based call first sets Loading, then sets a success state
 * per emission or a failure state if the flow throws.
 */
package com.zaldetra.cart.benefits.subscription

import app.analytics3.AnalyticsContract
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zaldetra.cart.benefits.subscription.data.BenefitsSubscriptionDataSource
import com.zaldetra.cart.benefits.subscription.domain.Subscription
import app.payment.card.CreditCardRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import app.subscription.state.PurchaseState
import app.ui.SingleEventLiveData

class MySubscriptionViewModel(
    private val creditCardService: CreditCardRepository,
    private val subscriptionRepository: BenefitsSubscriptionDataSource,
    private val logService: AnalyticsContract
) : ViewModel() {

    private val mutableCardState = SingleEventLiveData<PurchaseState>()
    /**
     * Exposes the same instance as mutableCardState, so observers see every value set below.
     */
    val cardState = mutableCardState

    val subscriptionState = SingleEventLiveData<UiState>()

    fun cancelSubscription() {
        viewModelScope.launch {
            subscriptionState.value = UiState.Loading
            subscriptionRepository
                .inactivateSubscription()
                .catch {
                    // Only cancellation failures are reported to analytics; load failures are not.
                    logService.logException(it)
                    subscriptionState.value = UiState.CancelFailed
                }
                .collect {
                    // If the flow completes without emitting, the state stays at Loading.
                    subscriptionState.value = UiState.Cancelled
                }
        }
    }

    fun loadPremiumSubscriptionInfo() {
        viewModelScope.launch {
            subscriptionState.value = UiState.Loading
            subscriptionRepository
                .getSubscription()
                .catch {
                    subscriptionState.value = UiState.LoadFailed
                }
                .collect {
                    // Each emitted Subscription becomes a new SubscriptionFetched state.
                    subscriptionState.value = UiState.SubscriptionFetched(it)
                }
        }
    }

    fun loadCreditCard() {
        // A null result means there is no default card and maps to NoCard.
        val creditCard = creditCardService.getDefaultCard()

        if (creditCard != null) {
            // The brand's resource id is passed along so the view can show the card icon.
            mutableCardState.value = PurchaseState.CreditCardLoaded(creditCard.lastFourDigits, creditCard.brand.resourceId)
        } else {
            mutableCardState.value = PurchaseState.NoCard
        }
    }

    /**
     * Called when the new-card sheet closes: the default card may have changed, so it is read
     * again.
     */
    fun refresh() {
        loadCreditCard()
    }

    /**
     * LoadFailed, Loading, CancelFailed and Cancelled are singletons, so one instance is shared
     * across emissions.
     */
    sealed class UiState {
        data class SubscriptionFetched(val subscription: Subscription): UiState()
        object LoadFailed : UiState()
        object Loading : UiState()
        object CancelFailed : UiState()
        object Cancelled : UiState()
    }
}
