package app.api;

import http.HttpGet;

import user.bravolio.remote.UserBravoLioRemote;

import coroutines.Continuation;

public interface BravoLioMappingApi {
    /**
     * Suspending call: the UserBravoLioRemote result arrives through the continuation.
     */
    @HttpGet("/v2/users/self/bravolio-mapping")
    Object getBravoLioMapping(Continuation<? super UserBravoLioRemote> continuation);
}
