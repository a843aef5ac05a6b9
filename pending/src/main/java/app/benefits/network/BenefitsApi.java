package app.benefits.network;

import app.coupon.remote.CouponActivationRemote;
import app.coupon.remote.CouponActivationRequest;
import app.coupon.remote.CouponUsageRemote;

import tr.a_2;
import tr.f_2;
import tr.o_2;

import wq.Continuation;

/**
 * Both calls return their result through the Continuation argument; the declared Object return
 * type carries no decoded response.
 */
public interface BenefitsApi {
    @o_2("v1/benefits-event/use-coupon")
    Object useCoupon(@a_2 CouponActivationRequest request,
                     Continuation<? super CouponActivationRemote> cont);

    @f_2("v1/history/usages-in-month")
    Object fetchUsagesInMonth(Continuation<? super CouponUsageRemote> cont);
}
