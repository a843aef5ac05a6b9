package com.zaldetra.cart.benefits.list.data;



import app.benefits.network.BenefitsApi;

import com.zaldetra.cart.benefits.CouponType;
import com.zaldetra.cart.location.models.DeviceLocation;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.Dispatchers;

public final class BenefitsRepository {
    public final BenefitsApi benefitsApi;

    public BenefitsRepository(BenefitsApi benefitsApi) {
        Intrinsics.checkNotNullParameter(benefitsApi, "benefitsApi");
        this.benefitsApi = benefitsApi;
    }

    public final Flow getCouponById(int couponId, CouponType couponType, DeviceLocation location) {
        // location and couponType are passed through unchecked. The request block runs in context
        // E_2.b.
        return FlowKt.flowOn(FlowKt.flow(new BenefitsRepository$getCouponById$2(this, location, couponType, couponId, null)), Dispatchers.getIO());
    }

    public final Flow findNearestBenefits(int maxRadiusKm, CouponType couponType, DeviceLocation location) {
        // maxRadiusKm goes to the request as given, with no range check in this class.
        return FlowKt.flowOn(FlowKt.flow(new BenefitsRepository$findNearestBenefits$2(this, location, couponType, maxRadiusKm, null)), Dispatchers.getIO());
    }
}
