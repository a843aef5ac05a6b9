/*
 * Runs a sign-up on the owner's user pool with the input's username, password and attributes, and
 * leaves the outcome in resultRef as a flow for the caller to collect.
 */
package com.zaldetra.cart.auth

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import identity.IdGeneratorBase

class AutoSignUpFlowBlock(
    private val owner: UserPoolAutoSignUp,
    private val input: IdGeneratorBase,
    private val resultRef: Ref.ObjectRef<Flow<String?>>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val userPool = this@AutoSignUpFlowBlock.owner.userPool
        val username = input.username()
        val password = input.password()
        val attributes = input.attributes()
        // Validation data and client metadata are always sent empty.
        val validationData = emptyMap<String, String>()
        val clientMetadata = emptyMap<String, String>()
        // The sign-up outcome is handed back as a flow that emits the result or rethrows the failure
        try {
            val result = userPool.e(username, password, attributes, validationData, clientMetadata)
            // Runs only if e returned; its failure is caught too.
            userPool.b(username)
            resultRef.element = flow {
                emit(result?.c)
            }
        } catch (e: Exception) {
            // Failures caught here don't escape invoke; they surface when the flow is collected.
            resultRef.element = flow {
                throw e
            }
        }
    }

}
