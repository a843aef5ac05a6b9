/*
 * Retrofit interface for a user's cars: list them, fetch details, add, update, delete, and look up
 * a VIN by plate. Each method takes a Continuation and returns Object, so Kotlin callers use them
 * as suspend calls and Retrofit supplies the implementation.
 */
package cart.garage;

import app.garage.remote.CarDetailsResponse;
import app.garage.remote.CarRegistrationRemote;
import app.garage.remote.CarRemote;
import app.garage.remote.CarResponseRemote;
import app.garage.remote.CarUpdateRemote;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import retrofit2.Response;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface CarApi {


    /**
     * The leading slash resolves this path against the host root, not against the base URL's path
     * as the other endpoints here do.
     */
    @DELETE("/v1/car/{id}")
    Object deleteCar(@Path("id") String id, Continuation<? super Response<Unit>> continuation);


    @GET("v1/car/details/{id}")
    Object getCarDetails(@Path("id") String id, Continuation<? super CarDetailsResponse> continuation);


    /**
     * getCars and getCarsList hit the same endpoint with the same result type.
     */
    @GET("v1/car")
    Object getCars(Continuation<? super List<CarRemote>> continuation);


    @GET("v1/car")
    Object getCarsList(Continuation<? super List<CarRemote>> continuation);


    @POST("v1/car")
    Object addCar(@Body CarRegistrationRemote carRegistrationRemote, Continuation<? super CarResponseRemote> continuation);

    @PATCH("v1/car/{id}")
    Object updateCar(@Path("id") String id, @Body CarUpdateRemote carUpdateRemote, Continuation<? super CarResponseRemote> continuation);

    @GET("v1/car/vin")
    Object getCarVin(@Query("plate") String plate, Continuation<? super String> continuation);
}
