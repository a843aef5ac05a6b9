/*
 * Chooses which benefits screen to open and pushes it into a single-event LiveData for the host to
 * observe. hasSeenOnboard starts the process: it marks onboarding as in progress and waits for
 * device locations. A located result resolves the deeplink, and any other result or a location
 * error falls back to the stored onboarding session. A deeplink path either loads subscription
 * data (and coupon data) or maps to a fixed screen. A path that emits false or fails drops back to
 * the onboarding check, and onboardingSeen is reset to false after each resolution.
 */
package com.zaldetra.cart.benefits.host

import app.analytics3.AnalyticsContract
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.location.LocationState
import app.pump.contract.SessionSource
import app.ui.SingleEventLiveData
import com.zaldetra.cart.benefits.list.domain.BenefitsInteractor
import com.zaldetra.cart.benefits.list.domain.models.Coupons
import com.zaldetra.cart.benefits.subscription.data.BenefitsSubscriptionDataSource
import com.zaldetra.cart.deeplink.`DeeplinkNavigation$Stellafy$CouponData` as CouponData
import com.zaldetra.cart.location.CartLocationProvider
import com.zaldetra.cart.location.collectLocations
import com.zaldetra.cart.location.models.DeviceLocation
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import destinations.BenefitsDestination

class BenefitsViewModel(
    private val benefitsInteractor: BenefitsInteractor,
    @JvmField val benefitsOnboardingRepository: SessionSource,
    private val subscriptionRepository: BenefitsSubscriptionDataSource,
    private val deviceLocationService: CartLocationProvider,
    private val logService: AnalyticsContract
) : ViewModel() {

    val mutableDestination: SingleEventLiveData<BenefitsDestination> = SingleEventLiveData()
    /**
     * Exposes the same instance as mutableDestination, so a value set on either reaches the same
     * observers.
     */
    val destination: SingleEventLiveData<BenefitsDestination> = mutableDestination

    val mutableOnboardingSeen: MutableLiveData<Boolean?> = MutableLiveData()
    val onboardingSeen: MutableLiveData<Boolean?> = mutableOnboardingSeen

    fun findDestinationByHasSeenOnboarding() {
        viewModelScope.launch {
            // The session flow is read as a stream of "onboarding already seen" flags.
            @Suppress("UNCHECKED_CAST")
            (benefitsOnboardingRepository.getSession() as Flow<Boolean>)
                .catch {
                    // If the session cannot be read, onboarding is shown by default.
                    mutableOnboardingSeen.value = false
                    mutableDestination.value = BenefitsDestination.Onboarding
                }
                .collect {
                    if (it) {
                        mutableDestination.value = BenefitsDestination.CouponList
                    } else {
                        mutableDestination.value = BenefitsDestination.Onboarding
                    }
                    // Reset after every emission, so the flag is true only while a destination is
                    // still being resolved.
                    mutableOnboardingSeen.value = false
                }
        }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    suspend fun fetchCouponData(
        data: CouponData,
        deviceLocation: DeviceLocation
    ): Flow<Boolean> {
        val couponType = data.couponType
        // flatMapLatest restarts the coupon lookup for each subscription emission and cancels the
        // previous lookup, so the destination always pairs the coupon with the newest
        // subscription.
        return subscriptionRepository.getSubscription()
            .flatMapLatest { subscription ->
                val coupons = benefitsInteractor.benefitsRepository.getCouponById(
                    data.couponId,
                    couponType,
                    deviceLocation
                )
                coupons.map { Pair(subscription, it) }
            }
            .map { (subscription, coupons) ->
                mutableDestination.value = BenefitsDestination.Coupon(coupons, subscription)
                // Errors are not caught here; findDestinationByDeeplink's catch turns them into
                // false.
                true
            }
    }

    suspend fun fetchPremiumSubscriptionPath(): Flow<Boolean> {
        return subscriptionRepository.getSubscription()
            .map { BenefitsDestination.PremiumSubscription(it) }
            .map {
                mutableDestination.value = it
                true
            }
            .catch {
                // A failure is logged and turned into false, so the caller falls back to the
                // onboarding check instead of crashing.
                logService.logError(it)
                emit(false)
            }
    }

    fun hasSeenOnboard(
        deeplink: String?,
        data: CouponData?
    ) {
        viewModelScope.launch {
            mutableOnboardingSeen.value = true
            // Every location result triggers a new resolution, so repeated results can set the
            // destination more than once.
            deviceLocationService.collectLocations(30) { locationResults ->
                locationResults
                    .catch { findDestinationByHasSeenOnboarding() }
                    .collect { result ->
                        if (result is LocationState.Located) {
                            findDestinationByDeeplink(
                                deeplink,
                                data,
                                result.location
                            )
                        } else {
                            findDestinationByHasSeenOnboarding()
                        }
                    }
            }
        }
    }

    fun findDestinationByDeeplink(
        deeplink: String?,
        data: CouponData?,
        deviceLocation: DeviceLocation
    ) {
        viewModelScope.launch {
            // The couponDetails path with null data falls through to the else branch. That branch
            // emits false because the path does not match physical coupons, so the onboarding
            // check runs.
            val hasNavigated: Flow<Boolean> = when {
                deeplink == "/benefits/stellafy/premiumSubscription" -> fetchPremiumSubscriptionPath()
                deeplink == "/benefits/stellafy/couponDetails" && data != null ->
                    fetchCouponData(data, deviceLocation)
                else -> {
                    val destination =
                        if (deeplink == "/benefits/stellafy/coupons/physical") BenefitsDestination.PhysicalCoupons else null
                    if (destination != null) {
                        mutableDestination.value = destination
                    }
                    flowOf(destination != null)
                }
            }
            // Catching here covers failures from both fetch paths, so the onboarding check runs
            // whenever navigation fails.
            hasNavigated
                .catch { emit(false) }
                .collect {
                    mutableOnboardingSeen.value = false
                    // Fall back to the onboarding check when the deeplink led nowhere
                    if (!it) {
                        findDestinationByHasSeenOnboarding()
                    }
                }
        }
    }
}
