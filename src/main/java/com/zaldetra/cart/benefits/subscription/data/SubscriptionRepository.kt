package com.zaldetra.cart.benefits.subscription.data

import app.subscription.SignatureIntentionRequest
import com.zaldetra.cart.benefits.subscription.data.BenefitsSubscriptionDataSource
import com.zaldetra.cart.benefits.subscription.domain.SubscriptionIntention
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SubscriptionRepository(private val repository: BenefitsSubscriptionDataSource) {

    /**
     * Cold flow: the data-source call runs only when collected, again on every collection, and
     * emits a single value; errors reach the collector.
     */
    suspend fun getPremiumSubscription() = flow {
        emit(repository.getPremiumSignature().toSubscription())
    }

    suspend fun getSubscription() = flow {
        emit(repository.getSignature().toSubscription())
    }

    suspend fun inactivateSubscription() = flow {
        emit(repository.inactivateSignature())
    }

    /**
     * The fingerprint is wrapped in a SignatureIntentionRequest before posting.
     */
    suspend fun signSubscriptionIntention(deviceFingerPrint: String): Flow<SubscriptionIntention> = flow {
        emit(
            repository.postSignatureIntention(
                SignatureIntentionRequest(
                    deviceFingerprint = deviceFingerPrint
                )
            ).toSubscriptionIntention()
        )
    }
}
