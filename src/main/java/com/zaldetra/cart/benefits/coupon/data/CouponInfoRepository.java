package com.zaldetra.cart.benefits.coupon.data;



import coupons.CouponsApi;

import app.coupon.remote.CouponActivationRequest;

import com.zaldetra.cart.benefits.list.domain.models.Coupons;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.Dispatchers;

public final class CouponInfoRepository {
    public final CouponsApi couponsApi;

    public CouponInfoRepository(CouponsApi couponsApi) {
        Intrinsics.checkNotNullParameter(couponsApi, "couponsApi");
        this.couponsApi = couponsApi;
    }

    public final Flow activateCoupon(Coupons coupon) {
        Intrinsics.checkNotNullParameter(coupon, "coupon");
        // Ids are turned into text with String.valueOf. The address is null when the coupon has no
        // branch.
        CouponActivationRequest request = new CouponActivationRequest(String.valueOf(coupon.id), coupon.title, coupon.rules, coupon.description, coupon.redeemTemplate, String.valueOf(coupon.getOrganization().id), coupon.getOrganization().name, String.valueOf(coupon.categoryId), coupon.categoryName, coupon.branch == null ? null : coupon.branch.fullAddress);
        // flowOn runs the activation block in context E_2.b, not in the collector's context.
        return FlowKt.flowOn(FlowKt.flow(new CouponInfoRepository$activateCoupon$2(this, request, null)), Dispatchers.getIO());
    }

    public final Flow getUsageHistory() {
        return FlowKt.flowOn(FlowKt.flow(new CouponInfoRepository$getUsageHistory$2(this, null)), Dispatchers.getIO());
    }
}
