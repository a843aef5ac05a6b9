/*
 * Implements FineApi by handing each of the four calls, continuation included, straight to a
 * ServiceApi, so results, suspension and errors come from that client unchanged.
 */
package api;

import kotlin.coroutines.Continuation;

import payment.api.ServiceApi;
import remote2.CheckoutRequest;
import remote2.InstallmentsPlansRequest;

/**
 * The fine service's FineApi endpoints answered by the app's payment.api.ServiceApi client (the
 * same service, built once for the fine base URL).
 */
public final class ServiceFineApi implements FineApi {
    /**
     * Every method delegates here; nothing else is stored.
     */
    public final ServiceApi serviceApi;

    public ServiceFineApi(ServiceApi serviceApi) {
        this.serviceApi = serviceApi;
    }

    @Override
    public Object getCarDebt(String id, Continuation continuation) {
        // The returned Object may be the coroutine suspension marker instead of a result; passing
        // it back untouched keeps suspension working.
        return serviceApi.getCarDebt(id, continuation);
    }

    @Override
    public Object createInstallmentPlan(InstallmentsPlansRequest installmentsPlansRequest, Continuation continuation) {
        return serviceApi.createInstallmentPlan(installmentsPlansRequest, continuation);
    }

    @Override
    public Object checkout(CheckoutRequest checkoutRequest, Continuation continuation) {
        return serviceApi.checkout(checkoutRequest, continuation);
    }

    @Override
    public Object getVehicleByPlate(String plate, Continuation continuation) {
        return serviceApi.getVehicleByPlate(plate, continuation);
    }
}
