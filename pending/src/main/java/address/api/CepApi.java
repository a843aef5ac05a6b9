package address.api;

import app.postalcode.PostalCodeRemote;

import http.HttpGet;
import http.PathParam;

import coroutines.Continuation;

public interface CepApi {
    /**
     * This is a suspend-style call: the result goes to the continuation, and cep fills the path.
     */
    @HttpGet("/cep/{cep}")
    Object fetchAddress(@PathParam("cep") String cep, Continuation<? super PostalCodeRemote> continuation);
}
