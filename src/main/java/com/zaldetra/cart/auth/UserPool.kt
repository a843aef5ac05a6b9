/*
 * Produces a Cognito auto-sign-up flow of CredentialsResult by passing the pool and an id
 * generator to autoSignUpResult on the IO dispatcher.
 */
package com.zaldetra.cart.auth

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ChallengeContinuation
import identity.IdGeneratorBase
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class UserPoolAutoSignUp(val userPool: CognitoUserPool) {

  @JvmField var challengeContinuation: ChallengeContinuation? = null

  suspend fun autoSignUpFlow(idGenerator: IdGeneratorBase): Flow<CredentialsResult> {
    // Empty flow until the sign-up work below replaces it
    var result = flow<CredentialsResult> {}
    // withContext suspends until the block ends, so result is reassigned before it is returned,
    // unless autoSignUpResult throws.
    withContext(Dispatchers.IO) {
      result = autoSignUpResult(userPool, idGenerator)
    }
    return result
  }
}
