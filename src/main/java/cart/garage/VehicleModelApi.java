/*
 * Retrofit suspend call that filters car models by brands, vehicle list, market and whether
 * versions are included, all sent as query parameters.
 */
package cart.garage;

import app.garage.remote.CarModelResponse;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

public interface VehicleModelApi {


    @GET("model/filter")
    Object filterModels(@Query("brands") String brands, @Query("vehiclesList") int vehiclesList, @Query("market") String market, @Query("includeVersions") boolean includeVersions, Continuation<? super List<CarModelResponse>> continuation);

}
