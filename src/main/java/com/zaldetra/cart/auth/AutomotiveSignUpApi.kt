package com.zaldetra.cart.auth

import identity.IdGeneratorBase

/** The automotive sign-up as the login view model calls it: a new Cognito user for the car. */
class AutomotiveSignUpApi(private val userPool: UserPoolAutoSignUp) {
    suspend fun signUp(idGenerator: IdGeneratorBase) = userPool.autoSignUpFlow(idGenerator)
}
