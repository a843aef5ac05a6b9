package app.remote.api;

import app.connectivity.remote.ConnectivityContentInfoRemote;

import tr.f_2;

import wq.Continuation;

public interface ConnectedServicesApi {
    /**
     * Suspending call. The brand string fills {brand} in the path, and the parsed content arrives
     * through the continuation.
     */
    @f_2("/content/dam/cart/br/pt/{brand}/landingpages/connectedservices/v1/jcr:content/data/master/content.infinity.json")
    Object fetchConnectedServices(@tr.Path("brand") String str, Continuation<? super ConnectivityContentInfoRemote> continuation);
}
