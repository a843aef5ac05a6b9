/*
 * Retrofit interface for account calls: creating users, password signup and its email resend,
 * app-login registration, confirmation, password reset, and reading or updating the marketplace
 * user. Each method takes a trailing Continuation, the Java form of a Kotlin suspend function.
 * Methods returning Response<Unit> hand back the raw HTTP response, so the caller checks the
 * status. Methods returning UserRemote yield the decoded body and throw on an unsuccessful status.
 */
package login.api;

import api.request.CodeValidationRequest;
import api.request.ForgotPasswordRequest;
import api.request.ResendUserCodeRequest;
import api.request.ResetEmailRequest;
import api.request.UpdatePasswordRequest;
import api.request.UserCodeRequest;
import api.request.UserCredentialsRequest;
import api.request.UserPlatformRequest;
import api.request.UserRemote;
import api.request.UserRequest;
import api.request.UserRequestNewLogin;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;

public interface UserAccountApi {
    @POST("/v2/user")
    Object createUser(@Body UserCredentialsRequest request, Continuation<? super Response<Unit>> continuation);

    /**
     * Same request body as createUser, sent to the v3 "/users" path.
     */
    @POST("/v3/users")
    Object createUsers(@Body UserCredentialsRequest request, Continuation<? super Response<Unit>> continuation);

    @POST("/v2/signup/password")
    Object signupWithPassword(@Body UserCodeRequest request, Continuation<? super Response<Unit>> continuation);

    @POST("/v2/signup/password/resend-email")
    Object resendPasswordEmail(@Body ResendUserCodeRequest request, Continuation<? super Response<Unit>> continuation);

    @POST("/v3/app-login/register")
    Object registerAppLogin(@Body UserPlatformRequest request, Continuation<? super Response<Unit>> continuation);

    @PUT("/v2/signup/password/confirm")
    Object confirmPassword(@Body CodeValidationRequest request, Continuation<? super Response<Unit>> continuation);

    @POST("/v2/signup/password/forgot")
    Object requestPasswordReset(@Body ForgotPasswordRequest request, Continuation<? super Response<Unit>> continuation);

    @POST("/v2/signup/password/reset")
    Object resetPassword(@Body ResetEmailRequest request, Continuation<? super Response<Unit>> continuation);

    /**
     * Posts to the same path as requestPasswordReset, but with an UpdatePasswordRequest body.
     */
    @POST("/v2/signup/password/forgot")
    Object requestPasswordResetByUser(@Body UpdatePasswordRequest request, Continuation<? super Response<Unit>> continuation);

    @GET("/v2/user/self/marketplace_user")
    Object getMarketplaceUser(Continuation<? super UserRemote> continuation);

    /**
     * Same path as getMarketplaceUser; the POST updates the user and returns it decoded.
     */
    @POST("/v2/user/self/marketplace_user")
    Object updateMarketplaceUser(@Body UserRequest request, Continuation<? super UserRemote> continuation);

    /**
     * The v3 variant takes UserRequestNewLogin and returns only the raw response, not the updated
     * user.
     */
    @POST("/v3/user/self/marketplace_user")
    Object updateMarketplaceUserV3(@Body UserRequestNewLogin request, Continuation<? super Response<Unit>> continuation);

    @GET("/v2/users/self")
    Object getCurrentUser(Continuation<? super UserRemote> continuation);
}
