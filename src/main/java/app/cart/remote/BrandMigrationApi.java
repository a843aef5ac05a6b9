/*
 * Retrofit API with one suspending GET that loads a fixed JSON content document and parses it into
 * ContentInfoRemote.
 */
package app.cart.remote;

import app.data.remote.ContentInfoRemote;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;

public interface BrandMigrationApi {
    @GET(value = "/content/dam/cart/br/pt/cart/landingpages/brandmigration/v1/jcr:content/data/master/content.infinity.json")
    Object fetchBrandContent(Continuation<? super ContentInfoRemote> continuation);
}
