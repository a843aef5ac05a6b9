/*
 * Retrofit API with three suspending GETs. One returns a paged list of dealers within a radius of
 * a point, one returns the dealer categories of a brand, and one returns the services of a single
 * dealer.
 */
package app.lorlatia.data;

import app.dealer.remote.LorlaTiaCategoryRemote;
import app.dealer.remote.LorlaTiaDetailsRemote;
import app.dealer.remote.LorlaTiaRemote;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface DealerRadiusApi {
    /**
     * Latitude and longitude are primitives, so they are always sent. The boxed radius,
     * limitPerPage, minDealers and page are dropped from the query when null.
     */
    @GET(value = "/v1/dealers/findByRadius")
    Object findByRadius(@Query(value = "latitude") double latitude, @Query(value = "longitude") double longitude, @Query(value = "radius") Number radius, @Query(value = "brandName") String brandName, @Query(value = "limitPerPage") Integer limitPerPage, @Query(value = "minDealers") Integer minDealers, @Query(value = "page") Integer page, Continuation<? super List<LorlaTiaRemote>> continuation);

    @GET(value = "/v1/dealers/categories/{brandName}")
    Object getCategories(@Path(value = "brandName") String brandName, Continuation<? super List<LorlaTiaCategoryRemote>> continuation);

    @GET(value = "/v1/dealers/dealer/services/{idOrDealerCode}")
    Object getDealerServices(@Path(value = "idOrDealerCode") String idOrDealerCode, Continuation<? super List<LorlaTiaDetailsRemote>> continuation);
}
