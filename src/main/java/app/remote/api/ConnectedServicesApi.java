/*
 * Retrofit endpoint that fetches the connected-services content JSON for a brand. The brand is
 * substituted into the path, and the Continuation parameter makes it a Kotlin suspend call.
 */
package app.remote.api;

import app.connectivity.remote.ConnectivityContentInfoRemote;

import retrofit2.http.GET;

import kotlin.coroutines.Continuation;
import retrofit2.http.Path;

public interface ConnectedServicesApi {
    @GET("/content/dam/cart/br/pt/{brand}/landingpages/connectedservices/v1/jcr:content/data/master/content.infinity.json")
    Object fetchConnectedServices(@Path("brand") String str, Continuation<? super ConnectivityContentInfoRemote> continuation);
}
