package com.zaldetra.cart.auth

import Pq.E_2
import Sq.p_2
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ChallengeContinuation
import idgen.IdGeneratorBase
import kotlinx.coroutines.withContext

class UserPoolAutoSignUp(val userPool: CognitoUserPool) {

  var challengeContinuation: ChallengeContinuation? = null

  suspend fun autoSignUpFlow(idGenerator: IdGeneratorBase): p_2<CredentialsResult> {
    // Empty flow until the sign-up work below replaces it
    var result = p_2<CredentialsResult> {}
    // A normal return always happens after this block has replaced the placeholder, so callers
    // never receive the empty flow.
    withContext(E_2.b) {
      result = autoSignUpResult(userPool, idGenerator)
    }
    return result
  }
}
