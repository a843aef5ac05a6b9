/*
 * Retrofit API with two suspending GETs: one fetches a store by name, the other fetches the
 * description of one offer in one store.
 */
package app.lorlatia.data;

import app.dealer.remote.PelvizoStoreDataRemote;
import app.dealer.remote.ServiceOrProductDetailsRemote;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface PelvizoApi {
    @GET(value = "v2/stores/{storeName}")
    Object getStore(@Path(value = "storeName") String storeName, Continuation<? super PelvizoStoreDataRemote> continuation);

    /**
     * The leading slash resolves from the host root, whereas getStore's relative path builds on
     * the base URL's path.
     */
    @GET(value = "/v2/description/{idStore}/{idOffer}")
    Object getOfferDescription(@Path(value = "idStore") String idStore, @Path(value = "idOffer") String idOffer, Continuation<? super ServiceOrProductDetailsRemote> continuation);
}
