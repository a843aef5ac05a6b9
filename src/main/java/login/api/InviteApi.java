/*
 * Retrofit endpoint that POSTs an InviteCampaignRequest body to /v1/invite as a suspending call
 * with no result.
 */
package login.api;

import api.request.InviteCampaignRequest;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface InviteApi {

    @POST("/v1/invite")
    Object sendInvite(@Body InviteCampaignRequest payload, Continuation<? super Unit> continuation);
}
