package com.zaldetra.cart.benefits.host

import com.zaldetra.cart.benefits.list.domain.models.Coupons
import com.zaldetra.cart.benefits.subscription.domain.Subscription
import destinations.BenefitsDestination
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Kind 0 posts each subscription/coupon pair to the view model as a coupon state and emits `true`;
 * any other kind maps each upstream value with the given suspending transform.
 */
class TransformingFlow<In, Out>(
    private val upstream: Flow<In>,
    private val transform: Any?,
    private val kind: Int,
) : Flow<Out> {

    override suspend fun collect(collector: FlowCollector<Out>) {
        when (kind) {
            0 -> {
                // Kind 0 requires the transform to be a BenefitsViewModel; otherwise collecting
                // throws ClassCastException.
                val vm = transform as BenefitsViewModel
                upstream.collect { value ->
                    @Suppress("UNCHECKED_CAST")
                    val pair = value as Pair<Subscription, Coupons>
                    val subscriptionData = pair.component1()
                    val selectedCoupon = pair.component2()
                    // mutableState.k runs before true is emitted, so downstream sees true only
                    // after the coupon state is handed over.
                    vm.mutableState.setValue(BenefitsDestination.Coupon(selectedCoupon, subscriptionData))
                    @Suppress("UNCHECKED_CAST")
                    collector.emit(true as Out)
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val mapper = transform as suspend (In) -> Out
                upstream.collect { value -> collector.emit(mapper(value)) }
            }
        }
    }
}
