/*
 * Declares a Retrofit GET on v1/partners with description, latitude and longitude as query
 * parameters. It is a suspend-style method whose Continuation receives a List of RemoteParking.
 */
package app.partners;

import kotlin.coroutines.Continuation;

import parking.search.RemoteParking;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface PartnerApi {
    @GET("v1/partners")
    Object fetchPartners(@Query("description") String description, @Query("latitude") double latitude, @Query("longitude") double longitude, Continuation<? super List<RemoteParking>> continuation);
}
