/*
 * Declares one Retrofit suspend call that sends a phone credential by HTTP PUT and returns the raw
 * response without a parsed body.
 */
package app.auth;

import credentials.PhoneCredentialRequest;

import retrofit2.Response;

import kotlin.Unit;

import retrofit2.http.Body;
import retrofit2.http.PUT;

import kotlin.coroutines.Continuation;

public interface PhoneCredentialApi {

    @PUT("v2/phone-credential")
    Object postPhoneCredential(@Body PhoneCredentialRequest body, Continuation<? super Response<Unit>> continuation);
}
