/*
 * Retrofit suspend endpoints that return a list of dealer records. One looks dealers up by brand
 * and city, the other by brand near a coordinate. The paths have no leading slash, so Retrofit
 * adds them to the base URL's path.
 */
package app.network.api;

import app.loyalty3.LoyaltyDealerRemote;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface DealerApi {

    @GET("dealerws/v2/dealer/findDealersBy")
    Object findDealersByBrand(@Query("brandName") String brandName, @Query("cityId") String cityId, @Query("context") String context, Continuation<? super List<LoyaltyDealerRemote>> continuation);

    /**
     * Latitude and longitude go out as doubles, and minDealers and radius as integers, all as
     * query parameters.
     */
    @GET("dealerws/dealer")
    Object findDealersNearby(@Query("brandName") String brandName, @Query("latitude") double latitude, @Query("longitude") double longitude, @Query("minDealers") int minDealers, @Query("radius") int radius, Continuation<? super List<LoyaltyDealerRemote>> continuation);
}
