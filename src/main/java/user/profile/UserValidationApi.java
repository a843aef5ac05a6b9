/*
 * Retrofit suspend declarations for loyalty category status, agreement acceptance, user validation
 * and v3 marketplace user creation.
 */
package user.profile;

import app.remote2.MarketplaceUserV3Request;
import app.remote2.TermsAndConditionsRequest;
import app.remote2.UserLoyaltyCategoryRemote;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface UserValidationApi {

    /**
     * UserApi.getLoyaltyCategory uses the same path; the body carries the associated dealer.
     */
    @GET("/v2/users/self/loyalty/category")
    Object getLoyaltyCategoryStatus(@Query("context") String context, Continuation<? super UserLoyaltyCategoryRemote> continuation);

    /**
     * Unit result: success is the only thing the caller learns.
     */
    @POST("/v2/users/self/agreement")
    Object acceptAgreement(@Body TermsAndConditionsRequest termsAndConditionsRequest, Continuation<? super Unit> continuation);

    /**
     * validateUser and createMarketplaceUserV3 return Response<Unit>, so the caller reads the
     * status code itself and a non-2xx reply does not throw.
     */
    @GET("/v2/users/self/validate")
    Object validateUser(@Query("type") String type, Continuation<? super Response<Unit>> continuation);

    @POST("/v3/user/self/marketplace_user")
    Object createMarketplaceUserV3(@Body MarketplaceUserV3Request request, Continuation<? super Response<Unit>> continuation);
}
