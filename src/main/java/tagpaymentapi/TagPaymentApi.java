package tagpaymentapi;

import kotlin.coroutines.Continuation;

import payment.remote.AccessionPaymentRemote;
import payment.remote.SubscriptionPaymentRemote;
import payment.remote.TagPaymentReceiptRemote;
import payment.remote.TagPaymentRemote;
import payment.remote.TagPaymentRequest;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Used by its callers (app.di.modules.DataProviderFactory,
 * which only passes it on, and the toll TagPaymentRemoteService): the toll tag payment service.
 */
public interface TagPaymentApi {
    /** Asks whether the tag (plate and serial number) can take a balance payment. */
    @POST("v1/tags/payment")
    Object enableTag(@Body TagPaymentRequest request, Continuation<? super TagPaymentRemote> continuation);

    /** The accession (tag activation) payment. */
    @GET("v1/accessions/{accessionId}/payment")
    Object getAccessionPayment(@Path("accessionId") String accessionId, Continuation<? super AccessionPaymentRemote> continuation);

    /** A monthly subscription payment. */
    @GET("v1/subscriptions/{subscriptionId}/payment")
    Object getSubscriptionPayment(@Path("subscriptionId") String subscriptionId, Continuation<? super SubscriptionPaymentRemote> continuation);

    /** Sends the accession payment's receipt again; answers the e-mail it went to. */
    @POST("v1/accessions/{accessionId}/payment/resend-receipt")
    Object resendAccessionPaymentReceipt(@Path("accessionId") String accessionId, Continuation<? super TagPaymentReceiptRemote> continuation);

    /** Sends a payment's receipt again; answers the e-mail it went to. */
    @POST("v1/payments/{receiptId}/resend-receipt")
    Object resendPaymentReceipt(@Path("receiptId") String receiptId, Continuation<? super TagPaymentReceiptRemote> continuation);
}
