/*
 * Retrofit suspend call that fetches a postal code record from the path /cep/{cep}, with the cep
 * argument filled into the path.
 */
package address.api;

import app.postalcode.PostalCodeRemote;

import retrofit2.http.GET;
import retrofit2.http.Path;

import kotlin.coroutines.Continuation;

public interface CepApi {
    @GET("/cep/{cep}")
    Object fetchAddress(@Path("cep") String cep, Continuation<? super PostalCodeRemote> continuation);
}
