/*
 * Declares two Retrofit suspend GET calls; the trailing Continuation is the Java form of a Kotlin
 * suspend function.
 */
package app.restaurants.remote;

import restaurant.remote.RestaurantRemote;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

/**
 * Rest API used to look up restaurants.
 */
public interface RestaurantApi {

    /**
     * Retrofit writes each query value with toString, so radius accepts any Number, for example 5
     * or 2.5.
     */
    @GET("v2/restaurants/nearest")
    Object getNearestRestaurants(@Query("latitude") double latitude, @Query("longitude") double longitude, @Query("radius") Number radius, Continuation<? super List<RestaurantRemote>> completion);

    @GET("v2/restaurants/{restaurantId}")
    Object getRestaurantById(@Path("restaurantId") String restaurantId, Continuation<? super RestaurantRemote> completion);

}
