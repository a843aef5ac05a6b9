/*
 * Wraps two account API services and the device identity into the data calls of the login feature.
 * Each method first maps a domain object into a request body. The suspend methods then await their
 * service call directly, on the caller's dispatcher, and map the result. The Flow methods instead
 * return a cold Flow that emits the raw Retrofit Response once per collection, with the call moved
 * to Dispatchers.IO by flowOn. Request bodies and client ids are built when the method is called,
 * so lookup failures are thrown to the caller rather than inside the flow.
 */
package com.zaldetra.cart.login.data

import identity.ApplicationIdentity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.auth.model.User
import app.auth.model.UserCredentials
import app.auth.model.UserLoginInfo
import app.auth.model.UserNewLogin
import api.request.CodeValidationRequest
import api.request.CredentialsRequest
import api.request.EmailRequest
import api.request.ForgotPasswordRequest
import api.request.ResendUserCodeRequest
import api.request.ResetEmailRequest
import api.request.UpdatePasswordRequest
import api.request.UserCodeRequest
import api.request.UserCredentialsRequest
import api.request.UserPlatformRequest
import api.request.UserRequest
import api.request.UserRequestNewLogin
import retrofit2.Response
import login.api.MarketplaceAuthApi
import login.api.UserAccountApi

/**
 * UserRepository calls functions from the backend
 */
class UserRepository(
    private val userService: UserAccountApi,
    private val applicationIdentity: ApplicationIdentity,
    private val authService: MarketplaceAuthApi
) {

    /**
     * Suspends in the caller's context with no dispatcher switch, so the caller chooses the
     * thread, unlike the Flow-returning methods below.
     */
    suspend fun checkEmailUser(email: String) =
        authService.checkEmailRegistered(email).toEmailStatus()

    suspend fun checkUserInfo() =
        userService.getMarketplaceUser().toDomain()

    suspend fun checkUserInfoByFacebook() =
        userService.getCurrentUser().toDomain()

    /**
     * Precondition: emails and credentials must each hold at least one entry, because first()
     * throws NoSuchElementException on an empty list. That happens at call time, before any Flow
     * exists. A blank name such as "  " is replaced by the literal "Completar".
     */
    fun createUserByFacebookData(userCredentials: UserCredentials): Flow<Response<Unit>> {
        // Only the first e-mail and the first credential are sent
        val request = UserCredentialsRequest(
            userCredentials.name.ifBlank { "Completar" },
            listOf(EmailRequest(userCredentials.emails.first().email)),
            listOf(CredentialsRequest(userCredentials.credentials.first().type))
        )
        // Nothing is sent until the flow is collected, and each new collector sends createUser
        // again with the same prebuilt request.
        return flow {
            emit(userService.createUser(request))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * The map is read by brand key, then by environment key. A missing key at either level gives
     * null, and the elvis operator then throws IllegalArgumentException synchronously, so no flow
     * is returned.
     */
    fun forgotPassword(userForgotPassword: UserLoginInfo): Flow<Response<Unit>> {
        // Client id for the cart brand in production, resolved before the flow is built
        val clientId = (ForgotPasswordRequest.originUrls as Map<*, Map<*, String>>)["cart"]?.get("production")
            ?: throw IllegalArgumentException("Unsupported brand/environment combination: cart/production")
        val request = ForgotPasswordRequest(
            userForgotPassword.email,
            clientId,
            userForgotPassword.codeForgotPassword,
            userForgotPassword.password
        )
        return flow {
            emit(userService.requestPasswordReset(request))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Builds the same body as createUserByFacebookData but posts it through createUsers instead of
     * createUser. The blank-name rule and the non-empty-list rule are identical.
     */
    fun inputUserCredentials(userCredentials: UserCredentials): Flow<Response<Unit>> {
        // Only the first e-mail and the first credential are sent
        val request = UserCredentialsRequest(
            userCredentials.name.ifBlank { "Completar" },
            listOf(EmailRequest(userCredentials.emails.first().email)),
            listOf(CredentialsRequest(userCredentials.credentials.first().type))
        )
        return flow {
            emit(userService.createUsers(request))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * The device id is read from applicationIdentity on every call and sent with the user's email
     * and phone.
     */
    suspend fun registerUser(user: User) =
        userService.updateMarketplaceUser(
            UserRequest(
                user.email,
                user.phone,
                applicationIdentity.deviceId()
            )
        ).toDomain()

    /**
     * The platform request is built inside the flow block, so it is created at collection time
     * rather than call time.
     */
    fun registerUserBrand() =
        flow { emit(userService.registerAppLogin(UserPlatformRequest(0))) }.flowOn(Dispatchers.IO)

    fun registerUserNewLogin(loginUser: UserNewLogin): Flow<Response<Unit>> {
        val request = UserRequestNewLogin(
            loginUser.firstName,
            loginUser.lastName,
            loginUser.fullName,
            loginUser.email
        )
        return flow {
            emit(userService.updateMarketplaceUserV3(request))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Same client-id lookup and failure rule as forgotPassword; only the email and the client id
     * are sent.
     */
    fun resendCodeValidation(loginUser: UserLoginInfo): Flow<Response<Unit>> {
        // Client id for the cart brand in production, resolved before the flow is built
        val clientId = (ResendUserCodeRequest.originUrls as Map<*, Map<*, String>>)["cart"]?.get("production")
            ?: throw IllegalArgumentException("Unsupported brand/environment combination: cart/production")
        val request = ResendUserCodeRequest(
            loginUser.email,
            clientId
        )
        return flow {
            emit(userService.resendPasswordEmail(request))
        }.flowOn(Dispatchers.IO)
    }

    fun resetEmail(loginUser: UserLoginInfo): Flow<Response<Unit>> {
        // Client id for the cart brand in production, resolved before the flow is built
        val clientId = (ResetEmailRequest.originUrls as Map<*, Map<*, String>>)["cart"]?.get("production")
            ?: throw IllegalArgumentException("Unsupported brand/environment combination: cart/production")
        val request = ResetEmailRequest(
            loginUser.email,
            clientId
        )
        return flow {
            emit(userService.resetPassword(request))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * For name "Ana" and lastName "Ruiz" the sent full name is "Ana Ruiz". An empty lastName still
     * leaves the separating space, giving "Ana ".
     */
    fun signUpMobile(loginUser: UserLoginInfo): Flow<Response<Unit>> {
        // Client id for the cart brand in production, resolved before the flow is built
        val clientId = (UserCodeRequest.originUrls as Map<*, Map<*, String>>)["cart"]?.get("production")
            ?: throw IllegalArgumentException("Unsupported brand/environment combination: cart/production")
        // The full name the sign-up's name step keeps (name and last name)
        val request = UserCodeRequest(
            loginUser.email,
            "${loginUser.name} ${loginUser.lastName}",
            loginUser.password,
            clientId
        )
        return flow {
            emit(userService.signupWithPassword(request))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Unlike forgotPassword, this method needs no client-id lookup, so it never throws
     * IllegalArgumentException before returning the flow.
     */
    fun updatePassword(userForgotPassword: UserLoginInfo): Flow<Response<Unit>> {
        val request = UpdatePasswordRequest(
            userForgotPassword.email,
            userForgotPassword.codeForgotPassword,
            userForgotPassword.password
        )
        return flow {
            emit(userService.requestPasswordResetByUser(request))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * The code argument is sent exactly as given; only the email is taken from loginUser.
     */
    fun validateCode(loginUser: UserLoginInfo, code: String): Flow<Response<Unit>> {
        val request = CodeValidationRequest(
            loginUser.email,
            code
        )
        return flow {
            emit(userService.confirmPassword(request))
        }.flowOn(Dispatchers.IO)
    }

    /** Names the login view model calls these by. */
    fun registerUser(userCredentials: UserCredentials) = inputUserCredentials(userCredentials)

    /**
     * The registerUser alias above overloads the suspend registerUser(User): Kotlin picks between
     * them by argument type, and the alias returns a Flow instead of suspending. These aliases add
     * no logic of their own.
     */
    fun registerNewLogin(loginUser: UserNewLogin) = registerUserNewLogin(loginUser)

    fun resendCode(loginUser: UserLoginInfo) = resendCodeValidation(loginUser)

    fun signUp(loginUser: UserLoginInfo) = signUpMobile(loginUser)
}
