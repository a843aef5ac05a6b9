/*
 * Drives the premium benefits subscription: subscribePremium records an analytics event, then in
 * viewModelScope fetches a device fingerprint and signs the subscription intention with it.
 * Results reach observers through state: Ready for each value the repository flow emits, and Idle
 * if that flow fails.
 */
package com.zaldetra.cart.benefits.payment

import app.wallet.inject.IdGenerator as DeviceProfilingRequest
import authorization.DeviceAuthorizer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics3.AnalyticsContract
import app.ui.SingleEventLiveData
import com.zaldetra.cart.benefits.subscription.data.BenefitsSubscriptionDataSource
import com.zaldetra.cart.error.CreditCardDeviceAuthorizationErrorException
import com.zaldetra.cart.log.firebase.FirebaseEvents
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import profiling2.ProfilingState
import ui.state.UiState

class BenefitsPaymentViewModel(
    private val subscriptionRepository: BenefitsSubscriptionDataSource,
    private val logService: AnalyticsContract,
    private val paymentAuthorizationService: DeviceAuthorizer
) : ViewModel() {

    private val mutableState = SingleEventLiveData<UiState>()
    val state: SingleEventLiveData<UiState> = mutableState

    /**
     * Returns the fingerprint only for an Authorized result. Any other result is logged as a
     * failure and yields null.
     */
    suspend fun createDeviceFingerPrint(): String? {
        val cardVerificationRequest = DeviceProfilingRequest()
        return when (val authResponse = paymentAuthorizationService.authorize(cardVerificationRequest)) {
            is ProfilingState.Authorized -> authResponse.deviceFingerprint
            else -> {
                logService.logFailure(CreditCardDeviceAuthorizationErrorException(authResponse))
                null
            }
        }
    }


    fun subscribePremium() {
        logService.logFirebase(FirebaseEvents.BENEFITS_SELECTED_SUBSCRIBE, emptyList())
        viewModelScope.launch {
            val deviceFingerprint = createDeviceFingerPrint()
            // A null fingerprint is still passed on. catch handles only failures upstream of it,
            // so an exception thrown inside collect does not become Idle.
            subscriptionRepository.signSubscriptionIntention(deviceFingerprint).catch { mutableState.value = UiState.Idle.INSTANCE }
                .collect { mutableState.value = UiState.Ready.INSTANCE }
        }
    }

}
