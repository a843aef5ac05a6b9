/*
 * Declares the fine service's debt, installment-plan, checkout and vehicle lookup calls for
 * Retrofit. Each method is a Kotlin suspend function as Java sees it: the trailing Continuation
 * receives the typed response, and the Object return lets the call suspend.
 */
package api;

import java.util.List;

import kotlin.coroutines.Continuation;

import remote2.CarInfoRemote;
import remote2.CheckoutRemote;
import remote2.CheckoutRequest;
import remote2.DebitsPendingProtocolRemote;
import remote2.InstallmentsPlansRemote;
import remote2.InstallmentsPlansRequest;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * The fine service (https://mkt-prod-fine.example/) as the vehicle-debt repositories call it: the
 * endpoints of payment.api.ServiceApi they use.
 */
public interface FineApi {
    /**
     * The id argument fills {id} in the path, URL-encoded by Retrofit.
     */
    @GET("v1/debt/car/{id}")
    Object getCarDebt(@Path("id") String id, Continuation<? super DebitsPendingProtocolRemote> continuation);

    @POST("v1/installmentsplan")
    Object createInstallmentPlan(@Body InstallmentsPlansRequest installmentsPlansRequest, Continuation<? super InstallmentsPlansRemote> continuation);

    @POST("v1/checkout")
    Object checkout(@Body CheckoutRequest checkoutRequest, Continuation<? super CheckoutRemote> continuation);

    /**
     * Likewise, the plate argument fills {plate}.
     */
    @GET("v1/vehicle/{plate}")
    Object getVehicleByPlate(@Path("plate") String plate, Continuation<? super CarInfoRemote> continuation);
}
