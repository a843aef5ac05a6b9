/*
 * Declares two Retrofit HTTP endpoints on top of the inherited coupon API; each method is a Kotlin
 * suspend function seen from Java, so it takes a Continuation and returns Object.
 */
package app.benefits.network;

import app.coupon.remote.CouponActivationRemote;
import app.coupon.remote.CouponActivationRequest;
import app.coupon.remote.CouponUsageRemote;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

import kotlin.coroutines.Continuation;

public interface BenefitsApi extends api.CouponsApi {
    @POST("v1/benefits-event/use-coupon")
    Object useCoupon(@Body CouponActivationRequest request,
                     Continuation<? super CouponActivationRemote> cont);

    @GET("v1/history/usages-in-month")
    Object fetchUsagesInMonth(Continuation<? super CouponUsageRemote> cont);
}
