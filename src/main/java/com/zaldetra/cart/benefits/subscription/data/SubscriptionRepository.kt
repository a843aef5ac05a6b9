/*
 * Adapts UserSignatureApi to BenefitsSubscriptionDataSource by wrapping each API call in a cold
 * flow that emits one mapped value. The API call runs only when the flow is collected, and again
 * on every collection. An exception from the call or its mapping reaches the collector, where
 * callers such as the view model turn it into an error state.
 */
package com.zaldetra.cart.benefits.subscription.data

import app.signature.api.UserSignatureApi
import app.subscription.SignatureIntentionRequest
import com.zaldetra.cart.benefits.subscription.data.BenefitsSubscriptionDataSource
import com.zaldetra.cart.benefits.subscription.domain.Subscription
import com.zaldetra.cart.benefits.subscription.domain.SubscriptionIntention
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SubscriptionRepository(private val repository: UserSignatureApi) : BenefitsSubscriptionDataSource {

    override suspend fun getPremiumSubscription(): Flow<Subscription> = flow {
        emit(repository.getPremiumSignature().toSubscription())
    }

    override suspend fun getSubscription(): Flow<Subscription> = flow {
        emit(repository.getSignature().toSubscription())
    }

    override suspend fun inactivateSubscription(): Flow<Unit> = flow {
        // Emits whatever inactivateSignature returns, which the Flow<Unit> type requires to be
        // Unit.
        emit(repository.inactivateSignature())
    }

    /**
     * The fingerprint may be null and is placed into the request unchanged.
     */
    override suspend fun signSubscriptionIntention(deviceFingerPrint: String?): Flow<SubscriptionIntention> = flow {
        emit(
            repository.postSignatureIntention(
                SignatureIntentionRequest(
                    deviceFingerPrint
                )
            ).toSubscriptionIntention()
        )
    }
}
