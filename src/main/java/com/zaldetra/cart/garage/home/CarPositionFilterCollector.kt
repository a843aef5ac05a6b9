package com.zaldetra.cart.garage.home

import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps downstream so it only receives positions other than -1, in arrival order.
 */
internal class CarPositionFilterCollector(private val downstream: FlowCollector<Int>) :
    FlowCollector<Int> {

    // Positions equal to -1 are not passed on.
    override suspend fun emit(value: Int) {
        if (value != -1) {
            downstream.emit(value)
        }
    }
}
