/*
 * Retrofit suspend endpoint that sends latitude, longitude and radius as query parameters to GET
 * /v1/partners/closest and yields RemoteParking entries.
 */
package parking.search;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

public interface ParkingApi {
    @GET("/v1/partners/closest")
    Object findClosest(@Query("latitude") double latitude, @Query("longitude") double longitude, @Query("radius") Number radius, Continuation<? super List<RemoteParking>> continuation);
}
