/*
 * A single Retrofit suspend GET that fetches car data for a VIN. The VIN is sent as the vinNumber
 * query parameter.
 */
package app.network.api;

import app.loyalty3.CarDataRemote;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface VehicleApi {

    @GET("/v2/car")
    Object getVehicleByVin(@Query("vinNumber") String vinNumber, Continuation<? super CarDataRemote> continuation);
}
