package app.api;

import retrofit2.http.GET;

import user.bravolio.remote.UserBravoLioRemote;

import kotlin.coroutines.Continuation;

public interface BravoLioMappingApi {
    /**
     * Suspending call: the UserBravoLioRemote result arrives through the continuation.
     */
    @GET("/v2/users/self/bravolio-mapping")
    Object getBravoLioMapping(Continuation<? super UserBravoLioRemote> continuation);
}
