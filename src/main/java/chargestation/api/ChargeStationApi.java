/*
 * Retrofit declaration of a suspend call that fetches one page of charging stations nearest a
 * coordinate. The page size, page number, position and radius are sent as query parameters.
 */
package chargestation.api;

import app.cart.charging.ChargingStationRemote;

import ui.support.PagedListRemote;

import retrofit2.http.GET;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

public interface ChargeStationApi {
    /**
     * The Integer and Number arguments may be null, and Retrofit then leaves that query parameter
     * out. The latitude and longitude are primitives, so they are always sent.
     */
    @GET("electric-charge-stations/nearest")
    Object fetchNearestChargeStations(@Query("limitPerPage") Integer limitPerPage, @Query("page") Integer page, @Query("latitude") double latitude, @Query("longitude") double longitude, @Query("radius") Number radius, Continuation<? super PagedListRemote<ChargingStationRemote>> continuation);
}
