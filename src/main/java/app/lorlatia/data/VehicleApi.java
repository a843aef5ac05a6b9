/*
 * Retrofit API with one suspending GET that looks up vehicle information by plate, sent as a URL
 * path segment.
 */
package app.lorlatia.data;

import app.dealer.remote.CarInfoRemote;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface VehicleApi {
    @GET(value = "v1/vehicle/{plate}")
    Object getVehicleByPlate(@Path(value = "plate") String plate, Continuation<? super CarInfoRemote> continuation);
}
