package com.zaldetra.cart.auth

import auth.AutomotiveAuthMethod
import auth.EmailAuthMethod
import auth.PhoneAuthMethod
import com.zaldetra.cart.http.interceptor.requestHandler.errors.CartNotFoundRequestError
import com.zaldetra.cart.http.interceptor.requestHandler.errors.base.CartGenericHttpError
import com.zaldetra.cart.http.interceptor.requestHandler.errors.base.CartHttpError
import identity.ApplicationIdentity
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import logging.AppLogger
import login.IdGeneratorBase
import request.AccountRecoveryRequest
import request.ConfirmEmailCodeRequest
import request.DeviceChallengeRequest
import request.DeviceChangeRequest
import request.RecoveryEmailRequest
import app.auth.AccountRecoveryApi
import app.auth.PhoneCredentialApi

class AuthRepository(
    val userPool: UserPool,
    val authService: AccountRecoveryApi,
    val deviceService: PhoneCredentialApi,
    val deviceIdProvider: ApplicationIdentity
) {
    /**
     * Rendezvous channel with no buffer: trySend delivers only while a receiver is already
     * waiting, otherwise the result is dropped.
     */
    private val stateChannel = Channel<AuthResult>()

    /**
     * Results go through dispatch, not the return value. Any Exception from starting a flow
     * becomes AuthResult.Failure. Input types other than the three below do nothing.
     */
    suspend fun authenticate(input: IdGeneratorBase, dispatch: (AuthResult) -> Unit) {
        try {
            when (input) {
                is PhoneAuthMethod -> authenticateWithPhone(input, dispatch)
                is EmailAuthMethod -> authenticateWithEmail(input, dispatch)
                is AutomotiveAuthMethod -> {
                    val username = input.username()
                    // The automotive flow takes autoPass as the password instead of calling
                    // password().
                    val password = input.autoPass
                    val authHandler = ChallengeResultHandler(
                        parent = this,
                        password = password,
                        onResult = dispatch)
                    userPool.userPool.b(username).k(
                        ChallengeAuthHandler(authHandler, userPool)
                    )
                }
            }
        } catch (e: Exception) {
            dispatch(AuthResult.Failure(e))
        }
    }

    /**
     * Every call returns the same channel, so results from all calls share one stream.
     */
    suspend fun authenticate(input: IdGeneratorBase) : Channel<AuthResult> {
        authenticate(input) { stateChannel.trySend(it) }
        return stateChannel
    }


    suspend fun authenticateWithEmail(input: EmailAuthMethod, dispatchResult: (AuthResult) -> Unit) {
        val recoveryEmail = RecoveryEmailRequest(input.userId)
        authService.postRecoveryEmail(recoveryEmail)
        // Idle is reported only after the recovery email request returns without throwing.
        dispatchResult(AuthResult.Idle)
    }

    suspend fun authenticateWithPhone(
        input: PhoneAuthMethod,
        dispatch: (AuthResult) -> Unit
    ) {
        // Clear existing tokens
        signOut()
        // Wait until the sign-up callback resumes the coroutine
        suspendCoroutine<Unit> { continuation ->
            userPool.userPool.d(
                input.username(),
                "SIGN_UP_PASSWORD",
                input.attributes(),
                emptyMap(),
                SessionHolder(continuation))
        }
        // Login starts only after the continuation handed to SessionHolder is resumed.
        userPool.userPool.b(input.username()).k(
            LoginAuthHandler(
                AuthResultReporter(
                    delegate = this,
                    onResult = dispatch),
                userPool
            )
        )
    }

    fun signOut() {
        userPool.userPool.a().apply {
            i = null
            f()
        }
        // Reset together with the session so no pending challenge continuation outlives sign-out.
        userPool.challengeContinuation = null
    }

    /**
     * Each call runs once per collector on Dispatchers.IO, and nothing runs until collection.
     */
    fun sendDeviceChangeRequest(request: DeviceChangeRequest) = flow {
        emit(deviceService.postPhoneCredential(request))
    }.flowOn(Dispatchers.IO)

    fun requestUpdateUserEmail(userId: String, email: String) =
        flow { emit(authService.postPhoneCredential(RecoveryEmailRequest(userId), email)) }
            .flowOn(Dispatchers.IO)

    fun getRecoveryEmails(userId: String) = flow { emit(authService.getRecoveryEmails(userId)) }
        .flowOn(Dispatchers.IO)

    fun confirmUpdateEmailCodeChallenge(userId: String, email: String, code: String): kotlinx.coroutines.flow.Flow<Any?> {
        val request = ConfirmEmailCodeRequest(email, code)
        return flow<Any?> {
            emit(authService.patchPhoneCredential(request, userId))
        }.flowOn(Dispatchers.IO)
    }


    suspend fun answerToEmailChallenge(
        email: String,
        isVerified: Boolean,
        code: String
    ) {
        try {
            val deviceId = deviceIdProvider.deviceId()
            // Picks the endpoint. Both requests carry the same email, code and device id.
            if (isVerified) {
                deviceService.postPhoneCredential(
                    DeviceChallengeRequest(
                        email,
                        code,
                        deviceId
                    )
                )
            } else {
                authService.updateAccountRecovery(
                    AccountRecoveryRequest(
                        email,
                        code,
                        deviceId
                    )
                )
            }
            // Sent only if the chosen request returned without throwing.
            stateChannel.trySend(AuthResult.Success(true))
        } catch (e: CartHttpError) {
            AppLogger.log(e)
            // Not-found maps to Verified and HTTP 422 to Unauthenticated. Other HTTP errors map to
            // Failure.
            stateChannel.trySend(when (e) {
                    is CartNotFoundRequestError -> AuthResult.Verified
                    is CartGenericHttpError -> if (e.httpStatusCode == 422) AuthResult.Unauthenticated else AuthResult.Failure(e)
                    else -> AuthResult.Failure(e)
                }
            )
        }
    }

}
