package com.zaldetra.cart.benefits.host

import com.zaldetra.cart.benefits.subscription.domain.Subscription
import destinations.BenefitsDestination
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Kind 0 wraps each subscription in a premium subscription state;
 * any other kind passes on only the non-null upstream values.
 */
class FilteredFlow<T : Any>(
    private val upstream: Flow<Any?>,
    private val kind: Int,
) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        when (kind) {
            0 -> {
                // Any value that is not a Subscription, including null, makes the cast throw.
                upstream.collect { subscription ->
                    @Suppress("UNCHECKED_CAST")
                    collector.emit(BenefitsDestination.PremiumSubscription(subscription as Subscription) as T)
                }
            }
            else -> {
                // Nulls are dropped, which keeps the T : Any bound true downstream; the cast
                // itself is unchecked.
                upstream.collect { value ->
                    @Suppress("UNCHECKED_CAST")
                    value?.let { collector.emit(it as T) }
                }
            }
        }
    }
}
