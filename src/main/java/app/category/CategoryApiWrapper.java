/*
 * Adapts the category endpoints to the RemoteSource contract: fetchResult forwards to the list
 * call and fetchResultFor to the single-category call. Each passes the caller's continuation
 * straight through, so suspension, results and errors all come from the API call itself.
 */
package app.category;

import app.data2.RemoteSource;
import app.food.menu.MenuSectionRemote;

import java.util.List;

import kotlin.coroutines.Continuation;

public final class CategoryApiWrapper implements RemoteSource {
    public final CategoryApi api;
    public final FoodService service;

    public CategoryApiWrapper(FoodService service, CategoryApi api) {
        this.service = service;
        this.api = api;
    }

    @Override
    public final Object fetchResult(String restaurantId, Continuation<? super List<MenuSectionRemote>> continuation) {
        return this.api.getCategories(restaurantId, continuation);
    }

    @Override
    public final Object fetchResultFor(String restaurantId, String categoryId, Continuation<? super MenuSectionRemote> continuation) {
        return this.api.getCategory(restaurantId, categoryId, continuation);
    }
}
