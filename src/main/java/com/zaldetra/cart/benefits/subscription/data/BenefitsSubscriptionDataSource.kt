package com.zaldetra.cart.benefits.subscription.data

import com.zaldetra.cart.benefits.subscription.domain.Subscription
import com.zaldetra.cart.benefits.subscription.domain.SubscriptionIntention
import kotlinx.coroutines.flow.Flow

/**
 * The benefits club subscription as the view models read it; [SubscriptionRepository] answers it
 * from the user-signature API.
 */
interface BenefitsSubscriptionDataSource {
    suspend fun getPremiumSubscription(): Flow<Subscription>

    suspend fun getSubscription(): Flow<Subscription>

    suspend fun inactivateSubscription(): Flow<Unit>

    suspend fun signSubscriptionIntention(deviceFingerPrint: String?): Flow<SubscriptionIntention>
}
