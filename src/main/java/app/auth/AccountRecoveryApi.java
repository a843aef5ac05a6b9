/*
 * Declares Retrofit endpoints for account recovery and credential email changes as Kotlin suspend
 * functions. The trailing Continuation parameter is how a suspend function looks from Java, and
 * the Object return stands for the suspended result. Calls typed Response<Unit> return the raw
 * HTTP response with no parsed body, so callers must check its status themselves.
 */
package app.auth;

import credentials.AccountRecoveryRequest;
import credentials.AccountRecoveryResponse;
import credentials.AccountRecoveryUpdate;
import credentials.CredentialUpdateRequest;
import credentials.RecoveryEmailRequest;

import java.util.List;

import retrofit2.Response;

import kotlin.Unit;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import kotlin.coroutines.Continuation;

public interface AccountRecoveryApi {

    @POST("v3/account-recovery/email")
    Object postRecoveryEmail(@Body RecoveryEmailRequest body, Continuation<? super Response<Unit>> continuation);

    /**
     * This call returns the parsed list directly, so Retrofit raises an HttpException for a
     * non-2xx status instead of handing it back. The phone number is URL-encoded into the path.
     */
    @GET("v3/account-recovery/{phoneNumber}")
    Object getAccountRecoveryByPhone(@Path("phoneNumber")String phoneNumber, Continuation<? super List<AccountRecoveryResponse>> continuation);

    @PUT("v3/account-recovery")
    Object updateAccountRecovery(@Body AccountRecoveryUpdate body, Continuation<? super Response<Unit>> continuation);

    @POST("v3/account-recovery")
    Object postAccountRecovery(@Body AccountRecoveryRequest body, Continuation<? super Response<Unit>> continuation);

    @PUT("v3/mktp/credentials/email/{userIdOrCredential}")
    Object updateCredentialByEmail(@Path("userIdOrCredential")String userIdOrCredential, @Body CredentialUpdateRequest body, Continuation<? super Response<Unit>> continuation);

    @POST("v3/account-recovery/email/{userIdOrCredential}")
    Object postRecoveryEmailByUser(@Path("userIdOrCredential")String userIdOrCredential, @Body RecoveryEmailRequest body, Continuation<? super Response<Unit>> continuation);
}
