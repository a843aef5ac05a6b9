/*
 * Declares the Retrofit endpoints for invitation codes: one POST that registers a code from a
 * request body, plus GETs for the current code, a campaign's counter and a campaign's
 * registration, each resuming through its Continuation.
 */
package app.invite;

import invitation.InvitationCodeCounterRemote;
import invitation.InvitationCodeRemote;
import invitation.RegisterInviteCodeRequest;
import invitation.RegisteredInviteCodeRemote;

import retrofit2.Response;

import kotlin.Unit;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import kotlin.coroutines.Continuation;

public interface InviteApi {
    /**
     * The reply is wrapped in Response with a Unit body, so callers check the HTTP status rather
     * than a parsed payload.
     */
    @POST("/v1/invite/register")
    Object submitRegistration(@Body RegisterInviteCodeRequest registerInviteCodeRequest, Continuation<? super Response<Unit>> continuation);

    @GET("/v1/invite/counter/{campaign}")
    Object getInviteCounter(@Path("campaign") String campaign, Continuation<? super InvitationCodeCounterRemote> continuation);

    @GET("/v1/invite/code")
    Object getInviteCode(Continuation<? super InvitationCodeRemote> continuation);

    @GET("/v1/invite/register/{campaign}")
    Object getInviteRegistration(@Path("campaign") String campaign, Continuation<? super RegisteredInviteCodeRemote> continuation);
}
