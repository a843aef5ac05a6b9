/*
 * Retrofit API with one suspending PUT that sends a code in the URL path and returns only the raw
 * response.
 */
package app.cart.remote;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface AutomotiveApi {
    @PUT(value = "v2/automotive/code/{code}")
    Object updateAutomotiveCode(@Path(value = "code") String code, Continuation<? super Response<Unit>> continuation);
}
