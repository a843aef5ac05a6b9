/*
 * Runs sign-in for three kinds of input, plus the account-recovery and phone-credential requests
 * around it. authenticate picks a path by input type and reports results to a dispatch callback;
 * its Channel overload routes them into the shared stateChannel, which answerToEmailChallenge also
 * writes to. The phone and automotive paths start a user-pool session through handler objects, and
 * the phone path first signs out and waits for sign-up. userPool.challengeContinuation is shared
 * state: signOut clears it, and answerChallenge acts only while it is non-null.
 */
package com.zaldetra.cart.auth

import auth.AutomotiveAuthMethod
import auth.EmailAuthMethod
import auth.PhoneAuthMethod
import com.zaldetra.cart.auth.domain.models.AccountRecoveryEmails
import com.zaldetra.cart.http.interceptor.requestHandler.errors.CartNotFoundRequestError
import com.zaldetra.cart.http.interceptor.requestHandler.errors.base.CartGenericHttpError
import com.zaldetra.cart.http.interceptor.requestHandler.errors.base.CartHttpError
import identity.ApplicationIdentity
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import logging.AppLogger
import identity.IdGeneratorBase
import credentials.AccountRecoveryUpdate
import credentials.CredentialUpdateRequest
import credentials.PhoneCredentialRequest
import credentials.RecoveryEmailRequest
import app.auth.AccountRecoveryApi
import app.auth.PhoneCredentialApi

class AuthRepository(
    val userPool: UserPoolAutoSignUp,
    val authService: AccountRecoveryApi,
    val deviceService: PhoneCredentialApi,
    val deviceIdProvider: ApplicationIdentity
) {
    /**
     * Channel with an unlimited buffer: trySend always succeeds, and results wait until a
     * receiver takes them.
     */
    val stateChannel = Channel<AuthResult>(Channel.UNLIMITED)

    /**
     * Chooses a path by the runtime type of input; any other IdGeneratorBase subtype does nothing
     * and dispatches nothing. Only exceptions thrown while a path is starting become Failure here;
     * outcomes reported later by the background session handlers reach dispatch on their own.
     */
    suspend fun authenticate(input: IdGeneratorBase, dispatch: (AuthResult) -> Unit) {
        try {
            when (input) {
                is PhoneAuthMethod -> authenticateWithPhone(input, dispatch)
                is EmailAuthMethod -> authenticateWithEmail(input, dispatch)
                is AutomotiveAuthMethod -> {
                    val username = input.username
                    val password = input.autoPass
                    val authHandler = ChallengeResultHandler(dispatch, this, password)
                    // The automotive password goes to ChallengeResultHandler, wrapped with the
                    // pool in ChallengeAuthHandler, so the outcome arrives asynchronously through
                    // dispatch.
                    userPool.userPool.getUser(username).getSessionInBackground(
                        ChallengeAuthHandler(authHandler, userPool)
                    )
                }
            }
        } catch (e: Exception) {
            dispatch(AuthResult.Failure(e))
        }
    }

    /**
     * Every call sends into the same stateChannel and returns it, so unreceived results from
     * earlier calls or from answerToEmailChallenge wait in the same queue.
     */
    suspend fun authenticate(input: IdGeneratorBase) : Channel<AuthResult> {
        authenticate(input) { stateChannel.trySend(it) }
        return stateChannel
    }


    /**
     * Email sign-in only posts a recovery-email request for the user id and then reports Idle; if
     * the post throws, authenticate's catch turns the exception into a Failure.
     */
    suspend fun authenticateWithEmail(input: EmailAuthMethod, dispatchResult: (AuthResult) -> Unit) {
        val recoveryEmail = RecoveryEmailRequest(input.userId)
        authService.postRecoveryEmail(recoveryEmail)
        dispatchResult(AuthResult.Idle.instance)
    }

    suspend fun authenticateWithPhone(
        input: PhoneAuthMethod,
        dispatch: (AuthResult) -> Unit
    ) {
        // Clear existing tokens
        signOut()
        // Wait until the sign-up callback resumes the coroutine
        suspendCoroutine<Unit> { continuation ->
            userPool.userPool.signUpInBackground(
                input.username,
                "SIGN_UP_PASSWORD",
                input.toUserAttributes(),
                emptyMap(),
                SessionHolder(continuation))
        }
        // Reached only after the sign-up callback has resumed the coroutine; results reach
        // dispatch through AuthResultReporter.
        userPool.userPool.getUser(input.username).getSessionInBackground(
            LoginAuthHandler(
                AuthResultReporter(dispatch, this),
                userPool
            )
        )
    }

    /**
     * Clearing challengeContinuation makes a later answerChallenge do nothing until a new
     * challenge is stored.
     */
    fun signOut() {
        userPool.userPool.currentUser.signOut()
        userPool.challengeContinuation = null
    }

    /**
     * Each flow here is cold: the request runs once per collection on the IO dispatcher and emits
     * one response, and errors propagate to the collector.
     */
    fun sendDeviceChangeRequest(request: PhoneCredentialRequest) = flow {
        emit(deviceService.postPhoneCredential(request))
    }.flowOn(Dispatchers.IO)

    fun requestUpdateUserEmail(userId: String, email: String) =
        flow { emit(authService.postRecoveryEmailByUser(userId, RecoveryEmailRequest(email))) }
            .flowOn(Dispatchers.IO)

    fun getRecoveryEmails(phoneNumber: String): Flow<List<AccountRecoveryEmails>> = flow {
        // Keeps only email, id and preferred from each recovery entry, in the order they were
        // received.
        emit(authService.getAccountRecoveryByPhone(phoneNumber).map { AccountRecoveryEmails(it.email, it.id, it.preferred) })
    }.flowOn(Dispatchers.IO)

    fun confirmUpdateEmailCodeChallenge(userId: String, email: String, code: String): Flow<Any?> {
        val request = CredentialUpdateRequest(email, code)
        return flow<Any?> {
            emit(authService.updateCredentialByEmail(userId, request))
        }.flowOn(Dispatchers.IO)
    }


    /**
     * The outcome goes only into stateChannel. A verified email posts a phone credential, and any
     * other email updates account recovery; both send the device id.
     */
    suspend fun answerToEmailChallenge(
        email: String,
        isVerified: Boolean,
        code: String
    ) {
        try {
            val deviceId = deviceIdProvider.deviceId()
            if (isVerified) {
                deviceService.postPhoneCredential(
                    PhoneCredentialRequest(
                        email,
                        code,
                        deviceId
                    )
                )
            } else {
                authService.updateAccountRecovery(
                    AccountRecoveryUpdate(
                        email,
                        code,
                        deviceId
                    )
                )
            }
            stateChannel.trySend(AuthResult.Success(true))
        } catch (e: CartHttpError) {
            AppLogger.log(e)
            stateChannel.trySend(when (e) {
                    is CartNotFoundRequestError -> AuthResult.Verified.instance
                    is CartGenericHttpError -> if (e.statusCode == 422) AuthResult.Unauthenticated.instance else AuthResult.Failure(e)
                    else -> AuthResult.Failure(e)
                }
            )
        }
    }


    /** The automotive sign-up (UserPoolAutoSignUp.signUp). */
    val automotiveApi: AutomotiveSignUpApi get() = AutomotiveSignUpApi(userPool)

    /**
     * Same as signOut, so it also drops any open challenge.
     */
    fun clearSession() = signOut()

    /**
     * Answers the open Cognito challenge of the sign-in with the code the user typed; the outcome
     * comes through the sign-in's channel (authenticate). Without an open challenge nothing is sent.
     */
    suspend fun answerChallenge(code: String) = withContext(Dispatchers.IO) {
        userPool.challengeContinuation?.let {
            it.setChallengeResponse("ANSWER", code)
            it.continueTask()
        }
    }
}
