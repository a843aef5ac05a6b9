package app.velmetro.api;

import app.fuel.remote.PaymentReceiptRemote;

import coroutines.Continuation;

import http.HttpPost;
import http.PathParam;

public interface FuelReceiptApi {

    /**
     * The receipt is fetched with POST, and the id fills the path placeholder.
     */
    @HttpPost("velmetro/receipt/{id}")
    Object fetchReceipt(@PathParam("id") String id, Continuation<? super PaymentReceiptRemote> continuation);

}
