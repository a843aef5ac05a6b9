/*
 * Retrofit API with one suspending GET whose brand argument, URL-encoded, fills a path segment of
 * a JSON cards document.
 */
package app.cart.remote;

import app.data.remote.CardsInfoRemote;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface CardsApi {
    @GET(value = "content/dam/cart/br/pt/{brand}/home/v1/jcr:content/data/master/cards.infinity.json")
    Object fetchCards(@Path(value = "brand") String brand, Continuation<? super CardsInfoRemote> continuation);
}
