/*
 * Retrofit declaration of a suspend call that fetches one page of nearest fuel stations around a
 * coordinate, with optional paging, radius and partner-type query parameters.
 */
package app.fuel2;

import app.fuel.remote2.FuelStationsRemote;

import retrofit2.http.GET;
import retrofit2.http.Query;

import ui.support.PagedListRemote;
import kotlin.coroutines.Continuation;

public interface FuelStationsApi {
    @GET("v2/fuelstations/nearest")
    Object fetchNearestStations(@Query("limitPerPage") Integer limitPerPage, @Query("page") Integer page, @Query("latitude") double latitude, @Query("longitude") double longitude, @Query("radius") Number radius, @Query("partnerType") String partnerType, Continuation<? super PagedListRemote<FuelStationsRemote>> continuation);
}
