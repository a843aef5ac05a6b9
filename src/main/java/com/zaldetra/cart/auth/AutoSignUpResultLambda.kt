/*
 * A flow body that emits nothing and throws a plain Exception when collected.
 */
package com.zaldetra.cart.auth

import kotlinx.coroutines.flow.FlowCollector

class AutoSignUpResultLambda : suspend (FlowCollector<String?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<String?>) {
        throw Exception()
    }

}
