/*
 * Declares two Retrofit GET endpoints for a restaurant's categories, one returning the full list
 * and one a single category by id; each is a suspend-style call that completes through its
 * Continuation argument.
 */
package app.category;

import app.food.menu.MenuSectionRemote;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;

import kotlin.coroutines.Continuation;

public interface CategoryApi {
    @GET("/v2/restaurants/{restaurantId}/categories")
    Object getCategories(@Path("restaurantId") String restaurantId, Continuation<? super List<MenuSectionRemote>> continuation);

    @GET("/v2/restaurants/{restaurantId}/categories/{categoryId}")
    Object getCategory(@Path("restaurantId") String restaurantId, @Path("categoryId") String categoryId, Continuation<? super MenuSectionRemote> continuation);
}
