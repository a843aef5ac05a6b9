/*
 * A single Retrofit suspend GET that validates an owned vehicle by its VIN. The VIN is sent as the
 * vinNumber query parameter.
 */
package app.network.api;

import app.loyalty3.ChassisValidationRemote;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface OwnedVehicleApi {

    @GET("owned/validate")
    Object validateOwnedVehicle(@Query("vinNumber") String vinNumber, Continuation<? super ChassisValidationRemote> continuation);
}
