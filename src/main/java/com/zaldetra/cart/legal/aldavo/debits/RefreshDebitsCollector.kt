/*
 * Forwards each value the refresh flow emits to the view model's onProtocolLoaded.
 */
package com.zaldetra.cart.legal.aldavo.debits

import kotlinx.coroutines.flow.FlowCollector

class RefreshDebitsCollector<T>(private val source: BaseDebitViewModel<Any, Any, Any>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        source.onProtocolLoaded(value)
    }

}
