package cart.garage;

import app.garage.remote.DealerMaintenanceServiceResponse;

import java.util.List;

import http.HttpGet;
import http.Query;

import coroutines.Continuation;

public interface MaintenanceApi {


    /**
     * The context argument is sent as the query parameter; the result is a list of services.
     */
    @HttpGet("dealerws/maintenanceservice")
    Object getMaintenanceServices(@Query("context") String context, Continuation<? super List<DealerMaintenanceServiceResponse>> continuation);
}
