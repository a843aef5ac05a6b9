/*
 * Retrofit suspend endpoint that POSTs with no body to velmetro/receipt/{id}, a path resolved
 * relative to the base URL.
 */
package app.velmetro.api;

import app.fuel.remote.PaymentReceiptRemote;

import kotlin.coroutines.Continuation;

import retrofit2.http.POST;
import retrofit2.http.Path;

public interface FuelReceiptApi {

    @POST("velmetro/receipt/{id}")
    Object fetchReceipt(@Path("id") String id, Continuation<? super PaymentReceiptRemote> continuation);

}
