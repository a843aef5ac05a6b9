/*
 * Declares Retrofit endpoints for the user's signature as suspend-style methods. Each takes a
 * Continuation that is resumed with the decoded response. The inactivate call yields Unit, and the
 * intention call sends its request as the body.
 */
package app.signature.api;

import app.subscription.SignatureIntentionRequest;
import app.subscription.SubscriptionIntentionRemote;
import app.subscription.SubscriptionRemote;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;

public interface UserSignatureApi {
    @GET("/v1/user-signature")
    Object getSignature(Continuation<? super SubscriptionRemote> continuation);

    @GET("/v1/user-signature/premium")
    Object getPremiumSignature(Continuation<? super SubscriptionRemote> continuation);

    /**
     * Sends no body and yields Unit, so the caller only sees completion or an exception.
     */
    @PUT("/v1/user-signature/inactivate")
    Object inactivateSignature(Continuation<? super Unit> continuation);

    @POST("/v1/user-signature/signature-intention")
    Object postSignatureIntention(@Body SignatureIntentionRequest signatureIntentionRequest, Continuation<? super SubscriptionIntentionRemote> continuation);
}
