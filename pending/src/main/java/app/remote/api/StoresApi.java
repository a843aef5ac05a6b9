package app.remote.api;

import app.remote3.ProductServiceRemote;

import tr.f_2;

import wq.Continuation;

public interface StoresApi {
    /**
     * Suspending call. The brand fills {brand} in the path, and the result arrives through the
     * continuation.
     */
    @f_2("/v2/stores/{brand}")
    Object fetchStores(@tr.Path("brand") String str, Continuation<? super ProductServiceRemote> continuation);
}
