/*
 * Retrofit interface for user benefit endpoints. Each method is a Kotlin suspend function seen
 * from Java, so it takes a Continuation and returns Object. One call lists benefits, optionally
 * filtered by type, one fetches a single benefit, and two redeem a benefit.
 */
package app.network.api;

import app.loyalty3.BenefitDetailsRemote;
import app.loyalty3.LoyaltyBenefitItemRemote;
import app.loyalty3.RedeemCouponRequest;
import app.loyalty3.RedeemEventRequest;
import app.loyalty3.RedeemedCouponRemote;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface BenefitsService {

    @GET("/v1/benefits-user/{action}/{benefitId}")
    Object getBenefit(@Path("action") String action, @Path("benefitId") String benefitId, Continuation<? super BenefitDetailsRemote> continuation);

    @POST("/v1/benefits-user/{benefitId}/redeem")
    Object redeemCoupon(@Path("benefitId") String benefitId, @Body RedeemCouponRequest request, Continuation<? super RedeemedCouponRemote> continuation);

    /**
     * action fills a path segment, and benefitType is sent as the benefit_type query parameter.
     */
    @GET("/v1/benefits-user/{action}")
    Object getBenefits(@Path("action") String action, @Query("benefit_type") String benefitType, Continuation<? super List<LoyaltyBenefitItemRemote>> continuation);

    /**
     * Posts to the same path as redeemCoupon. Only the request body type differs, and the response
     * is parsed into the same type.
     */
    @POST("/v1/benefits-user/{benefitId}/redeem")
    Object redeemEvent(@Path("benefitId") String benefitId, @Body RedeemEventRequest request, Continuation<? super RedeemedCouponRemote> continuation);
}
