package app.auth;

import credentials.AccountRecoveryRequest;
import credentials.AccountRecoveryResponse;
import credentials.AccountRecoveryUpdate;
import credentials.CredentialUpdateRequest;
import credentials.RecoveryEmailRequest;

import java.util.List;

import rest.ApiResponse;

import core.Unit;

import http.Body;
import http.HttpGet;
import http.HttpPost;
import http.HttpPut;
import http.Path;

import coroutines.Continuation;

/**
 * Each call suspends and delivers its result through the continuation; the Object return is either
 * that result or the suspension marker.
 */
public interface AccountRecoveryApi {

    @HttpPost("v3/account-recovery/email")
    Object postRecoveryEmail(@Body RecoveryEmailRequest body, Continuation<? super ApiResponse<Unit>> continuation);

    @HttpGet("v3/account-recovery/{phoneNumber}")
    Object getAccountRecoveryByPhone(@Path("phoneNumber")String phoneNumber, Continuation<? super List<AccountRecoveryResponse>> continuation);

    @HttpPut("v3/account-recovery")
    Object updateAccountRecovery(@Body AccountRecoveryUpdate body, Continuation<? super ApiResponse<Unit>> continuation);

    @HttpPost("v3/account-recovery")
    Object postAccountRecovery(@Body AccountRecoveryRequest body, Continuation<? super ApiResponse<Unit>> continuation);

    /**
     * Unlike the other calls, this one targets the v3/mktp/credentials path, not
     * v3/account-recovery.
     */
    @HttpPut("v3/mktp/credentials/email/{userIdOrCredential}")
    Object updateCredentialByEmail(@Path("userIdOrCredential")String userIdOrCredential, @Body CredentialUpdateRequest body, Continuation<? super ApiResponse<Unit>> continuation);

    @HttpPost("v3/account-recovery/email/{userIdOrCredential}")
    Object postRecoveryEmailByUser(@Path("userIdOrCredential")String userIdOrCredential, @Body RecoveryEmailRequest body, Continuation<? super ApiResponse<Unit>> continuation);
}
