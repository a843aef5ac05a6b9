/*
 * Retrofit suspending GET that puts the email into the /mktp/auth/check path and returns an
 * EmailStatusRemote.
 */
package login.api;

import api.request.EmailStatusRemote;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface MarketplaceAuthApi {

    @GET("/mktp/auth/check/{email}")
    Object checkEmailRegistered(@Path("email") String email, Continuation<? super EmailStatusRemote> continuation);
}
