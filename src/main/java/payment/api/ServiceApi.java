/*
 * Declares Retrofit HTTP calls to the payment backend in suspend style. Each method's trailing
 * Continuation receives the decoded response type, and each braced path placeholder is filled from
 * the matching @Path string argument. GET calls read car payments, car debt, single payments and
 * vehicles; POST calls create checkouts and installment plans; PUT asks for a receipt to be
 * resent.
 */
package payment.api;

import remote2.CarInfoRemote;
import remote2.CheckoutRemote;
import remote2.CheckoutRequest;
import remote2.DebitsPendingProtocolRemote;
import remote2.DebitsSettledProtocolRemote;
import remote2.DebitsSettledProtocolResumeRemote;
import remote2.DebitsSettledReceiptRemote;
import remote2.InstallmentsPlansRemote;
import remote2.InstallmentsPlansRequest;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import kotlin.coroutines.Continuation;

public interface ServiceApi {
    @GET("v1/payments/car/{id}")
    Object getCarPayments(@Path("id") String id, Continuation<? super List<DebitsSettledProtocolRemote>> continuation);

    @POST("v1/checkout")
    Object checkout(@Body CheckoutRequest checkoutRequest, Continuation<? super CheckoutRemote> continuation);

    @GET("v1/debt/car/{id}")
    Object getCarDebt(@Path("id") String id, Continuation<? super DebitsPendingProtocolRemote> continuation);

    @GET("v1/payments/{paymentId}")
    Object getPaymentById(@Path("paymentId") String paymentId, Continuation<? super DebitsSettledProtocolResumeRemote> continuation);

    @GET("v1/vehicle/{plate}")
    Object getVehicleByPlate(@Path("plate") String plate, Continuation<? super CarInfoRemote> continuation);

    @POST("v1/installmentsplan")
    Object createInstallmentPlan(@Body InstallmentsPlansRequest installmentsPlansRequest, Continuation<? super InstallmentsPlansRemote> continuation);

    /**
     * Sends no body: the payment id in the path is the only input identifying which receipt to
     * resend.
     */
    @PUT("v1/checkout/{paymentId}/resend-receipt")
    Object resendReceipt(@Path("paymentId") String paymentId, Continuation<? super DebitsSettledReceiptRemote> continuation);
}
