/*
 * Retrofit endpoint that fetches the store data for a brand inserted into the path, called as a
 * Kotlin suspend function.
 */
package app.remote.api;

import app.remote3.ProductServiceRemote;

import retrofit2.http.GET;

import kotlin.coroutines.Continuation;
import retrofit2.http.Path;

public interface StoresApi {
    @GET("/v2/stores/{brand}")
    Object fetchStores(@Path("brand") String str, Continuation<? super ProductServiceRemote> continuation);
}
