/*
 * Retrofit suspend call that fetches dealer maintenance services for the given context query
 * value.
 */
package cart.garage;

import app.garage.remote.DealerMaintenanceServiceResponse;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

public interface MaintenanceApi {


    @GET("dealerws/maintenanceservice")
    Object getMaintenanceServices(@Query("context") String context, Continuation<? super List<DealerMaintenanceServiceResponse>> continuation);
}
