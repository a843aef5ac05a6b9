package api;

import app.coupon.remote.CouponActivationRemote;
import app.coupon.remote.CouponActivationRequest;
import app.coupon.remote.CouponUsageRemote;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Used by its caller (CouponInfoRepository). The benefits
 * service's coupon calls, on the same paths as app.benefits.network.BenefitsApi: a coupon used
 * (its activation back) and the user's uses this month.
 */
public interface CouponsApi {
    @POST("v1/benefits-event/use-coupon")
    Object useCoupon(@Body CouponActivationRequest request, Continuation<? super CouponActivationRemote> continuation);

    @GET("v1/history/usages-in-month")
    Object fetchUsagesInMonth(Continuation<? super CouponUsageRemote> continuation);
}
