package com.zaldetra.cart.benefits.host

import app.analytics3.AnalyticsContract
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zaldetra.cart.benefits.list.domain.BenefitsInteractor
import com.zaldetra.cart.benefits.subscription.data.BenefitsSubscriptionDataSource
import com.zaldetra.cart.deeplink.`DeeplinkNavigation$Stellafy$CouponData` as CouponData
import com.zaldetra.cart.location.CartLocationProvider
import com.zaldetra.cart.location.models.DeviceLocation
import destination.BenefitsDestination
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import app.ui.SingleEventLiveData
import onboarding.BenefitsOnboardingRepository

@OptIn(ExperimentalCoroutinesApi::class)
class BenefitsViewModel(
    private val benefitsInteractor: BenefitsInteractor,
    private val benefitsOnboardingRepository: BenefitsOnboardingRepository,
    private val subscriptionRepository: BenefitsSubscriptionDataSource,
    private val deviceLocationService: CartLocationProvider,
    private val logService: AnalyticsContract
) : ViewModel() {

    private val mutableDestination: SingleEventLiveData<BenefitsDestination> = SingleEventLiveData()
    val destination: SingleEventLiveData<BenefitsDestination> = mutableDestination

    private val mutableOnboardingSeen: MutableLiveData<Boolean?> = MutableLiveData()
    val onboardingSeen: MutableLiveData<Boolean?> = mutableOnboardingSeen

    fun findDestinationByHasSeenOnboarding() {
        viewModelScope.launch {
            // Every onboarding value is posted, false included; only a true value goes on to look
            // up a destination.
            benefitsOnboardingRepository.hasSeenOnboarding().collect { hasSeenOnboarding ->
                mutableOnboardingSeen.postValue(hasSeenOnboarding)
                if (hasSeenOnboarding) {
                    // This collect suspends the outer one until the subscription flow completes,
                    // so later onboarding values wait until then.
                    fetchPremiumSubscriptionPath().collect { mutableDestination.postValue(it) }
                }
            }
        }
    }

    suspend fun fetchCouponData(
        couponData: CouponData,
        location: DeviceLocation?
    ): Flow<Boolean> {
        val couponType = couponData.couponType
        // A deeplink without a coupon id or type has no coupon to show
        if (couponData.id == -1 || couponType == null) {
            return flowOf(false)
        }
        // transformLatest cancels an unfinished lookup when a newer subscription arrives, so only
        // the latest subscription's destination gets posted.
        return subscriptionRepository.subscriptionFlow()
            .transformLatest { subscription ->
                emit(
                    benefitsInteractor.findCouponDestination(
                        couponData,
                        couponType,
                        location,
                        subscription
                    )
                )
            }
            .map { couponDestination ->
                mutableDestination.postValue(couponDestination)
                // Emits true once per subscription value, after its destination has been posted;
                // false comes only from the early return above.
                true
            }
    }

    /**
     * Null subscriptions are skipped. On an error the cause is logged and the flow completes
     * without emitting a destination.
     */
    suspend fun fetchPremiumSubscriptionPath(): Flow<BenefitsDestination> =
        subscriptionRepository.subscriptionFlow()
            .filterNotNull()
            .map { subscription -> benefitsInteractor.findPremiumSubscriptionPath(subscription) }
            .catch { cause -> logService.logError(cause) }
}
