/*
 * Retrofit API with one suspending GET that lists dealers near a coordinate, filtered by brand,
 * type, context and service.
 */
package app.lorlatia.data;

import app.dealer.remote.DealerScheduleStoreRemote;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface DealerApi {
    /**
     * The leading slash resolves against the host root, not the base URL's path. A null radius or
     * minDealers is left out of the query string.
     */
    @GET(value = "/dealers/findDealersByLocation")
    Object findDealersByLocation(@Query(value = "brandName") String brandName, @Query(value = "dealerType") String dealerType, @Query(value = "referenceLatitude") double referenceLatitude, @Query(value = "referenceLongitude") double referenceLongitude, @Query(value = "context") String context, @Query(value = "serviceCode") String serviceCode, @Query(value = "radius") Number radius, @Query(value = "minDealers") Integer minDealers, Continuation<? super List<DealerScheduleStoreRemote>> continuation);
}
