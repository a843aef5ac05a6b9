/*
 * Turns Cognito's callback-style session refresh into the result of a suspended call. The success
 * callback resumes the waiting continuation with a token. getAuthenticationDetails hands Cognito
 * the user id and continues the task. The MFA and challenge callbacks, like a missing user id, go
 * through onFailure, so each of those paths logs once and then resumes the caller with an
 * exception.
 */
package com.zaldetra.cart.auth.data

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoDevice
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserSession
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationContinuation
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationDetails
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ChallengeContinuation
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.MultiFactorAuthenticationContinuation
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.AuthenticationHandler
import com.zaldetra.cart.error.FailureWhileRefreshingTokenException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * The Cognito side of CredentialsRepository.refreshAccessToken (the handler part of the merged
 * app.facebook.AuthRefreshHandler): resumes with the current session's JWT; a challenge, an MFA
 * request or a user without id fails the refresh, reported to the log service.
 */
class SessionRefreshHandler(
    private val continuation: Continuation<String>,
    private val credentials: CredentialsRepository,
) : AuthenticationHandler {
    /**
     * The result is the session's ID token, not its access token, as a JWT string.
     */
    override fun onSuccess(userSession: CognitoUserSession, newDevice: CognitoDevice?) =
        continuation.resume(userSession.idToken.getJWTToken())

    override fun getAuthenticationDetails(continuation: AuthenticationContinuation, userId: String?) {
        // A null userId ends the refresh here: onFailure logs and resumes with the exception, and
        // Cognito's continuation is never continued.
        if (userId == null) return onFailure(RuntimeException("Failed to refresh aws token"))
        // The details carry the user id both as the user and as the USERNAME entry, with an empty
        // third map.
        continuation.setAuthenticationDetails(AuthenticationDetails(userId, mapOf("USERNAME" to userId), emptyMap()))
        continuation.continueTask()
    }

    override fun getMFACode(continuation: MultiFactorAuthenticationContinuation) =
        onFailure(RuntimeException("Failed to refresh aws token"))

    override fun authenticationChallenge(continuation: ChallengeContinuation) =
        onFailure(RuntimeException("Failed to refresh aws token"))

    /**
     * Logs a fixed failure instance rather than the exception itself, then resumes the waiting
     * caller with the exception, which its suspend call throws.
     */
    override fun onFailure(exception: Exception) {
        credentials.logService.logFailure(FailureWhileRefreshingTokenException.instance)
        continuation.resumeWithException(exception)
    }
}
