package com.zaldetra.cart.benefits.host

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zaldetra.cart.benefits.list.domain.BenefitsInteractor
import com.zaldetra.cart.deeplink.`DeeplinkNavigation$Stellafy$CouponData` as CouponData
import com.zaldetra.cart.location.models.DeviceLocation
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import location.LocationResult
import navigation.BenefitsDestination

class BenefitsViewModel(
    private val benefitsInteractor: BenefitsInteractor,
    private val benefitsOnboardingRepository: BenefitsOnboardingRepository,
    private val subscriptionRepository: SubscriptionRepository,
    private val deviceLocationService: DeviceLocationService,
    private val logService: LogService
) : ViewModel() {

    val mutableDestination = MutableLiveData<Any>()
    val destination: MutableLiveData<Any> = mutableDestination

    val mutableOnboardingSeen = MutableLiveData<Boolean>()
    val onboardingSeen: MutableLiveData<Boolean> = mutableOnboardingSeen

    fun findDestinationByHasSeenOnboarding() {
        viewModelScope.launch {
            benefitsOnboardingRepository.hasSeenOnboarding()
                .catch {
                    mutableOnboardingSeen.value = false
                    mutableDestination.value = BenefitsDestination.Onboarding
                }
                .collect {
                    if (it) {
                        mutableDestination.value = BenefitsDestination.CouponList
                    } else {
                        mutableDestination.value = BenefitsDestination.Onboarding
                    }
                    // Resets the true set in hasSeenOnboard once a destination is chosen.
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
        return subscriptionRepository.getSubscription()
            .flatMapLatest { subscription ->
                val coupons = benefitsInteractor.repository.getCoupons(
                    data.couponId,
                    couponType,
                    deviceLocation
                )
                coupons.map { Pair(subscription, it) }
            }
            .map { (subscription, coupons) ->
                mutableDestination.value = BenefitsDestination.CouponDetails(subscription, coupons)
                true
            }
    }

    suspend fun fetchPremiumSubscriptionPath(): Flow<Boolean> {
        return subscriptionRepository.findCurrentSubscriptionPath()
            .map { BenefitsDestination.PremiumSubscription(it) }
            .map {
                mutableDestination.value = it
                true
            }
            .catch {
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
            // Only a Success result routes by deeplink. Any other result, or an error in the
            // location flow, falls back to the onboarding check.
            deviceLocationService.requestLocation(30) { locationResults ->
                locationResults
                    .catch { findDestinationByHasSeenOnboarding() }
                    .collect { result ->
                        if (result is LocationResult.Success) {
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
            val hasNavigated: Flow<Boolean> = when {
                deeplink == "/benefits/stellafy/premiumSubscription" -> fetchPremiumSubscriptionPath()
                // A couponDetails deeplink without data goes to the else branch, emits false and
                // so falls back to onboarding.
                deeplink == "/benefits/stellafy/couponDetails" && data != null ->
                    fetchCouponData(data, deviceLocation)
                else -> {
                    val destination =
                        if (deeplink == "/benefits/stellafy/coupons/physical") BenefitsDestination.PhysicalCoupons else null
                    if (destination != null) {
                        mutableDestination.value = destination
                    }
                    // A null or unknown deeplink emits false, which triggers the onboarding
                    // fallback below.
                    flowOf(destination != null)
                }
            }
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
