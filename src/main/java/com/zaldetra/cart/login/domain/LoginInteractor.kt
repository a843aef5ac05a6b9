/*
 * Turns authentication, token refresh and user-account calls into AuthState values for the login
 * screens. The two login flows wrap the channel that authenticate returns and pass it, along with
 * this interactor, to a transform that writes into the new flow. prepareUserStatus refreshes the
 * access token before it fetches user info, and it maps every exception to a state instead of
 * throwing. Most suspend methods make one repository call, map success to one state, and log
 * exceptions before wrapping them in AuthState.Failure. The Flow-returning methods do their work
 * only when collected.
 */
package com.zaldetra.cart.login.domain

import app.analytics3.AnalyticsContract
import com.zaldetra.cart.auth.AuthRepository
import com.zaldetra.cart.auth.data.CredentialsRepository
import com.zaldetra.cart.http.interceptor.requestHandler.errors.CartBadRequestError
import com.zaldetra.cart.http.interceptor.requestHandler.errors.CartNotFoundRequestError
import com.zaldetra.cart.http.interceptor.requestHandler.errors.CartUnauthorizedRequestError
import com.zaldetra.cart.http.interceptor.requestHandler.errors.base.CartGenericHttpError
import com.zaldetra.cart.http.interceptor.requestHandler.errors.base.CartHttpError
import com.zaldetra.cart.login.data.UserRepository
import identity.IdGeneratorBase
import login.api.InviteCampaignSource
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.transform
import logging.AppLogger
import app.auth.model.AuthState
import app.auth.model.EmailStatus
import app.auth.model.User
import app.auth.model.UserLoginInfo
import com.zaldetra.cart.login.domain.models.InviteCampaign
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.Flow
import java.time.LocalDate

/**
 * userRepository is public, while the other dependencies stay private and are reached through the
 * getters further down.
 */
class LoginInteractor(
    private val authRepository: AuthRepository,
    private val credentialsRepository: CredentialsRepository,
    val userRepository: UserRepository,
    private val logService: AnalyticsContract,
    private val inviteCampaignRepository: InviteCampaignSource,
) {
    /**
     * Each result authenticate emits is mapped to its login state (LoginTransform); a success
     * triggers a fresh status check, and its result is what downstream collectors see.
     */
    suspend fun login(idGenerator: IdGeneratorBase) = authRepository.authenticate(idGenerator).receiveAsFlow().let { results ->
        flow<AuthState> { LoginTransform(results, this@LoginInteractor).collectInto(this) }
    }

    /**
     * Works like login, but through LoginAutomotiveTransform. Because receiveAsFlow hands each
     * channel element to only one collector, collecting either flow twice would split the results
     * between the collectors.
     */
    suspend fun loginAutomotive(idGenerator: IdGeneratorBase) = authRepository.authenticate(idGenerator).receiveAsFlow().let { results ->
        flow<AuthState> { LoginAutomotiveTransform(results, this@LoginInteractor).collectInto(this) }
    }

    suspend fun prepareUserStatus(isAutomotive: Boolean = false): AuthState {
        return try {
            // The token is refreshed first. If the refresh fails with a CartHttpError, that error
            // goes through the same mapping as a failed user-info lookup.
            credentialsRepository.refreshAccessToken()
            val userResponse = userRepository.checkUserInfo()

            AuthState.Authenticated(userResponse)
        } catch (error: CartHttpError) {
            // The error type picks the state. A not-found error means Saved, while bad-request and
            // device-mismatch errors depend on isAutomotive.
            when (error) {
                is CartNotFoundRequestError -> AuthState.Saved.INSTANCE
                is CartBadRequestError -> {
                    // This return leaves the whole function with the chosen state. Only the
                    // automotive branch reports to logService; the mobile branch moves on to
                    // CodeSent without logging.
                    return if (isAutomotive) {
                        logService.logFailure(
                            AccountRecoveryFailureException(
                                "Account recovery failure.",
                                error.httpError
                            )
                        )
                        AuthState.Idle.INSTANCE
                    } else {
                        AuthState.CodeSent.INSTANCE
                    }
                }
                is CartUnauthorizedRequestError -> {
                    // If httpError is null, errorCode is null too, so the error falls through to
                    // else and becomes Failure.
                    when (error.httpError?.errorCode) {
                        "USER_IS_NO_BETA_TESTER" -> AuthState.Submitted.INSTANCE
                        "DEVICE_ID_MISSMATCH" -> {
                            return if (isAutomotive) {
                                logService.logFailure(DeviceIdMismatchCodeException.INSTANCE)
                                AuthState.Idle.INSTANCE
                            } else {
                                AuthState.CodeSent.INSTANCE
                            }
                        }
                        else -> AuthState.Failure(error)
                    }
                }
                else -> AuthState.Failure(error)
            }
        } catch (error: Exception) {
            // Non-HTTP exceptions are only logged at debug level and are not sent to logService.
            AppLogger.d(error)
            AuthState.Failure(error)
        }
    }

    /**
     * Only the token is refreshed here; there is no user-info call, so success always yields
     * Loading.
     */
    suspend fun prepareUserStatusAutomotive(): AuthState {
        return try {
            credentialsRepository.refreshAccessToken()

            AuthState.Loading.INSTANCE
        } catch (error: Exception) {
            AppLogger.d(error)
            AuthState.Failure(error)
        }
    }

    suspend fun registerUser(user: User): AuthState {
        return try {
            val userWithId = userRepository.registerUser(user)
            AuthState.Registered(userWithId)
        } catch (error: Exception) {
            // HTTP 409 (Conflict) is still reported as a failure but returns Updated instead of
            // Failure. For example, a 409 gives Updated, while a 500 goes on to the debug log and
            // then Failure.
            if (error is CartGenericHttpError && error.httpStatusCode == 409) {
                logService.logFailure(
                    ErrorWhileCreateNewAccountException(error)
                )
                return AuthState.Updated.INSTANCE
            }
            AppLogger.d(error)
            logService.logFailure(
                ErrorWhileCreateNewAccountException(error)
            )
            AuthState.Failure(error)
        }
    }

    suspend fun verifyAccountFound(email: String): AuthState {
        return try {
            val emailStatus = userRepository.checkEmailUser(email)

            // For example, status CONFIRMED with legacy NEEDS_MERGE gives Deleted, and CONFIRMED
            // with NEW_LOGIN gives Skipped.
            toLoginStatus(emailStatus)
        } catch (exception: Exception) {
            AppLogger.d(exception)
            AuthState.Failure(exception)
        }
    }

    suspend fun verifyAccountFoundBySocialUser(): AuthState {
        return try {
            // The response is ignored; only whether the call throws matters. A not-found error
            // becomes Cancelled without any logging.
            userRepository.checkUserInfoByFacebook()
            AuthState.Reset.INSTANCE
        } catch (error: Exception) {
            when (error) {
                is CartNotFoundRequestError -> AuthState.Cancelled.INSTANCE
                else -> {
                    AppLogger.d(error)
                    logService.logFailure(error)
                    AuthState.Failure(error)
                }
            }
        }
    }

    // Maps the account status and legacy status of an e-mail lookup to the next login step.
    private fun toLoginStatus(status: EmailStatus) = when {
        // Branches are checked top-down and the first match wins. A CONFIRMED status with any
        // other legacy value, or NOT_FOUND with a legacy other than NEW_LOGIN, falls through to
        // Dismissed.
        status.status == "CONFIRMED" && status.legacy == "NOT_FOUND" -> AuthState.Skipped.INSTANCE
        status.status == "CONFIRMED" && status.legacy == "MERGED" -> AuthState.Skipped.INSTANCE
        status.status == "CONFIRMED" && status.legacy == "NEEDS_MERGE" -> AuthState.Deleted.INSTANCE
        status.status == "CONFIRMED" && status.legacy == "NEW_LOGIN" -> AuthState.Skipped.INSTANCE
        // UNCONFIRMED, RESET_REQUIRED and FORCE_CHANGE_PASSWORD match whatever the legacy value
        // is.
        status.status == "UNCONFIRMED" -> AuthState.Completed.INSTANCE
        status.status == "RESET_REQUIRED" -> AuthState.Created.INSTANCE
        status.status == "NOT_FOUND" && status.legacy == "NEW_LOGIN" -> AuthState.Retrying.INSTANCE
        status.status == "FORCE_CHANGE_PASSWORD" -> AuthState.Empty.INSTANCE
        else -> AuthState.Dismissed.INSTANCE
    }

    /** The stored credentials (the Basic header the e-mail/password sign-in sends). */
    val credentialsStore: CredentialsRepository get() = credentialsRepository

    /** Where the invite campaigns are registered (RegisterInviteCampaignAction). */
    val campaignRepository: InviteCampaignSource get() = inviteCampaignRepository

    /** The Cognito and account-recovery calls. */
    val authService: AuthRepository get() = authRepository

    /** Asks the back end to send the password-reset e-mail to this address. */
    fun forgotPassword(email: String) = userRepository.resetEmail(UserLoginInfo("", "", email, "", "", ""))

    /** Signs in with the stored Basic credentials, then reports the account's status. */
    fun loginMobile(): Flow<AuthState> = flow {
        // If refreshNewToken throws, the exception reaches the collector, because only
        // prepareUserStatus converts errors to states. prepareUserStatus then refreshes the access
        // token again before it looks up the user.
        credentialsRepository.refreshNewToken()
        emit(prepareUserStatus())
    }

    /** Trades a Google/Facebook token for the app's access token. */
    fun signSocialLogin(socialToken: String, issuer: String): Flow<Unit> = flow {
        val provider = if (issuer == "accounts.google.com") "GOOGLE" else "FACEBOOK"
        credentialsRepository.refreshTokenToSocialUser(socialToken, provider)
        // Unit is emitted only once the token call returns, so a failed exchange ends the flow
        // with its exception and nothing is emitted.
        emit(Unit)
    }

    suspend fun registerInviteCampaign(campaign: InviteCampaign) {
        // The empty collect runs the flow to completion and drops its values, so this suspends
        // until registration finishes. LocalDate.now uses the system default zone and formats as
        // ISO yyyy-MM-dd.
        inviteCampaignRepository.observeInviteCampaign(campaign, LocalDate.now().toString()).collect { }
    }

    /**
     * The repository takes the login info first and the code second, the reverse of this method's
     * parameter order.
     */
    fun validateSignUpCode(code: String, loginInfo: UserLoginInfo) = userRepository.validateCode(loginInfo, code)
}
