package com.zaldetra.cart.auth

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUser
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.SignUpHandler
import com.amazonaws.services.cognitoidentityprovider.model.SignUpResult
import identity.IdGeneratorBase
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/** The user pool's answer to an automatic sign-up: the new user's id (sub), if the pool gave one. */
data class CredentialsResult(val userSub: String?, val confirmed: Boolean)

/**
 * Signs the method's user up in the pool (its user name, password and attributes, no validation
 * data) and hands back the result as a one-value flow; a refusal (the user exists, a bad
 * password) is thrown.
 */
internal suspend fun autoSignUpResult(userPool: CognitoUserPool, input: IdGeneratorBase): Flow<CredentialsResult> {
    val result = suspendCoroutine<SignUpResult> { continuation ->
        userPool.signUp(input.username, input.password, input.toUserAttributes(), emptyMap(), emptyMap(), object : SignUpHandler {
            override fun onSuccess(user: CognitoUser, signUpResult: SignUpResult) = continuation.resume(signUpResult)
            override fun onFailure(exception: Exception) = continuation.resumeWithException(exception)
        })
    }
    return flowOf(CredentialsResult(result.userSub, result.userConfirmed == true))
}
