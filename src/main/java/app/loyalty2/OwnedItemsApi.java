/*
 * Retrofit suspend endpoint that POSTs an owned-chassis request body to "owned"; the Continuation
 * receives Unit, so no response body is kept.
 */
package app.loyalty2;

import app.loyalty3.OwnedChassisRequest;

import kotlin.Unit;

import retrofit2.http.POST;
import kotlin.coroutines.Continuation;
import retrofit2.http.Body;

public interface OwnedItemsApi {
    @POST("owned")
    Object fetchOwnedItems(@Body OwnedChassisRequest ownedChassisRequest, Continuation<? super Unit> continuation);
}
