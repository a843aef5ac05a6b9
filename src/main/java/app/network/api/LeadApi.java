/*
 * Retrofit suspend endpoints that fetch showcase content and post lead requests. Both lead calls
 * use the same /lead path.
 */
package app.network.api;

import app.loyalty3.DealerActivationRequest;
import app.loyalty3.SendLeadRequest;
import app.commonui.remote.CommonUiResponseRemote;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface LeadApi {

    @GET("/v1/showcase")
    Object getShowcase(Continuation<? super CommonUiResponseRemote> continuation);

    /**
     * Returns Response<Unit>, so the caller can read the HTTP status itself. sendLead returns
     * plain Unit instead, so it throws HttpException when the status is not a success.
     */
    @POST("/lead")
    Object submitDealerActivation(@Body DealerActivationRequest dealerActivationRequest, Continuation<? super Response<Unit>> continuation);

    @POST("/lead")
    Object sendLead(@Body SendLeadRequest sendLeadRequest, Continuation<? super Unit> continuation);
}
