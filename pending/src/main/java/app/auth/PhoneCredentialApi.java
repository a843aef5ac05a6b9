package app.auth;

import credentials.PhoneCredentialRequest;

import rest.ApiResponse;

import core.Unit;

import http.Body;
import http.HttpPut;

import coroutines.Continuation;

public interface PhoneCredentialApi {

    /**
     * Sent as an HTTP PUT; the result arrives through the continuation.
     */
    @HttpPut("v2/phone-credential")
    Object postPhoneCredential(@Body PhoneCredentialRequest body, Continuation<? super ApiResponse<Unit>> continuation);
}
