/*
 * Retrofit suspend declarations for the signed-in user's profile, marketplace account, addresses,
 * loyalty data and automotive code. Several methods share a verb and path and differ only in their
 * request body class, so what the server receives depends on which method the caller picks. Unit
 * results mean only success matters, and a non-2xx reply surfaces as an exception from the
 * suspended call.
 */
package user.profile;

import app.remote2.AddressRequest;
import app.remote2.AddressesRemote;
import app.remote2.RegisterCpfRequest;
import app.remote2.RegisterUserRequest;
import app.remote2.RegisterUserWithoutCpfRequest;
import app.remote2.RemoteUserResponse;
import app.remote2.UpdatePhoneRequest;
import app.remote2.UpdateUserCpfRequest;
import app.remote2.UserDataLoyaltyRemote;
import app.remote2.UserLoyaltyCategoryRemote;
import app.remote2.UserLoyaltyContextRemote;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface UserApi {

    /**
     * updateUserProfile uses the same PUT path; each method sends a different body class.
     */
    @PUT("/v2/users/self")
    Object updateUserPreferences(@Body UpdateUserCpfRequest userRequest, Continuation<? super Unit> continuation);

    /**
     * Sends the flag as a query parameter together with a JSON body in the same PATCH.
     */
    @PATCH("/v2/users/self")
    Object updateUserSalesforceIntegration(
        @Query("salesforceIntegration") boolean salesforceIntegration,
        @Body UserDataLoyaltyRemote userRequest,
        Continuation<? super Unit> continuation
    );

    @GET("/v2/user")
    Object getUser(Continuation<? super RemoteUserResponse> continuation);

    @PUT("/v2/users/self")
    Object updateUserProfile(@Body UpdatePhoneRequest userData, Continuation<? super Unit> continuation);

    /**
     * These three methods share one PATCH path and differ only in their request body class.
     */
    @PATCH("/v2/user/self/marketplace_user")
    Object setMarketplaceUser(@Body RegisterUserWithoutCpfRequest marketplaceUser, Continuation<? super Unit> continuation);

    @PATCH("/v2/user/self/marketplace_user")
    Object setMarketplaceUserDetails(@Body RegisterUserRequest marketplaceUser, Continuation<? super Unit> continuation);

    @PATCH("/v2/user/self/marketplace_user")
    Object updateMarketplaceUserData(@Body RegisterCpfRequest body, Continuation<? super Unit> continuation);

    /**
     * Unlike deleteAddress, the update has no id in its path, so any identification of the address
     * rides in the body.
     */
    @PUT("/v2/user/self/marketplace_user/address")
    Object updateMarketplaceAddress(@Body AddressRequest addressRequest, Continuation<? super AddressesRemote> continuation);

    @DELETE("/v2/user/self/marketplace_user/address/{id}")
    Object deleteAddress(@Path("id") String id, Continuation<? super Unit> continuation);

    @GET("/v2/user/self/marketplace_user/address")
    Object getAddresses(Continuation<? super List<AddressesRemote>> continuation);

    /**
     * addMarketplaceAddress and saveMarketplaceAddress declare the same POST, with the same body
     * class and result type.
     */
    @POST("/v2/user/self/marketplace_user/address")
    Object addMarketplaceAddress(@Body AddressRequest addressRequest, Continuation<? super AddressesRemote> continuation);

    @POST("/v2/user/self/marketplace_user/address")
    Object saveMarketplaceAddress(@Body AddressRequest addressRequest, Continuation<? super AddressesRemote> continuation);

    /**
     * Uses the v3 path and sends the CPF as a query parameter; the reply is decoded as a list of
     * strings.
     */
    @GET("/v3/user/self/marketplace_user/verify")
    Object verifyMarketplaceUser(@Query("cpf") String cpf, Continuation<? super List<String>> continuation);

    /**
     * The context query selects which category is returned; updateLoyalty takes the same query
     * parameter.
     */
    @GET("/v2/users/self/loyalty/category")
    Object getLoyaltyCategory(@Query("context") String context, Continuation<? super UserLoyaltyCategoryRemote> continuation);

    @POST("/v2/users/self/loyalty")
    Object enrollLoyalty(@Body UserLoyaltyContextRemote userLoyaltyContextRemote, Continuation<? super Unit> continuation);

    @PATCH("/v2/users/self/loyalty")
    Object updateLoyalty(
        @Query("context") String context,
        @Body UserLoyaltyContextRemote userLoyaltyContextRemote,
        Continuation<? super Unit> continuation
    );

    /**
     * A POST with only a query parameter and no body; the reply is decoded as a String.
     */
    @POST("/v2/automotive/generateCode")
    Object generateAutomotiveCode(@Query("cognitoSubId") String subId, Continuation<? super String> continuation);
}
