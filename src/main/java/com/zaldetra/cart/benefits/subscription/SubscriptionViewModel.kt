/*
 * Holds the subscription screen's state in two single-event LiveData streams: one for the user's
 * default payment card and one for the premium plan's load status. updateCreditCardState reads the
 * card synchronously. loadPremiumSubscriptionInfo runs in viewModelScope and moves its stream from
 * loading to loaded or error. A loaded plan is also cached in the subscription field, which
 * selectedSubscription reads.
 */
package com.zaldetra.cart.benefits.subscription

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics3.AnalyticsContract
import app.payment.card.CreditCardRepository
import app.subscription.state.PurchaseState
import state.SubscriptionState
import app.ui.SingleEventLiveData
import com.zaldetra.cart.benefits.subscription.data.BenefitsSubscriptionDataSource
import com.zaldetra.cart.benefits.subscription.domain.Subscription
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class SubscriptionViewModel(
    private val creditCardService: CreditCardRepository,
    private val subscriptionRepository: BenefitsSubscriptionDataSource,
    private val logService: AnalyticsContract
) :
    ViewModel() {

    /**
     * Written only by the collect in loadPremiumSubscriptionInfo. Stays null until a load
     * succeeds, and a later failed load leaves the previous plan in place.
     */
    private var subscription: Subscription? = null

    /** The premium plan last loaded (the one a subscribe tap buys), or null before it loads. */
    val selectedSubscription: Subscription? get() = subscription

    /** The analytics log, for the subscription screen's callbacks. */
    val analytics: AnalyticsContract get() = logService

    private val creditCardState = SingleEventLiveData<PurchaseState>()
    val creditCardStateLiveData: SingleEventLiveData<PurchaseState>
        get() = creditCardState

    val premiumInfoState = SingleEventLiveData<SubscriptionState>()

    /**
     * Posts CreditCardLoaded with the last four digits and the brand's resource id when a default
     * card exists, otherwise NoCard.
     */
    fun updateCreditCardState() {
        creditCardService.getDefaultCard()?.let {
            creditCardState.value = PurchaseState.CreditCardLoaded(
                it.lastFourDigits,
                it.brand.resourceId
            )
        } ?: kotlin.run {
            creditCardState.value = PurchaseState.NoCard
        }
    }

    fun loadPremiumSubscriptionInfo() {
        viewModelScope.launch {
            // Loading is posted before the repository call. On failure, the catch below overwrites
            // it with SubscriptionError.
            premiumInfoState.value = SubscriptionState.SubscriptionLoading

            subscriptionRepository.getPremiumSubscription()
                .catch {
                    premiumInfoState.value = SubscriptionState.SubscriptionError
                }
                .collect {
                    // The plan is cached before Loaded is posted, so an observer reacting to
                    // Loaded reads the same plan through selectedSubscription.
                    subscription = it
                    premiumInfoState.value = SubscriptionState.SubscriptionLoaded(it)
                }
        }
    }
}
