package com.zaldetra.cart.benefits.list.data;

import Pq.E_2;

import Sq.p_2;

import app.benefits.network.BenefitsApi;

import com.zaldetra.cart.benefits.CouponType;
import com.zaldetra.cart.location.models.DeviceLocation;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class BenefitsRepository {
    public final BenefitsApi benefitsApi;

    public BenefitsRepository(BenefitsApi benefitsApi) {
        Intrinsics.checkNotNullParameter(benefitsApi, "benefitsApi");
        this.benefitsApi = benefitsApi;
    }

    public final Flow getCouponById(int couponId, CouponType couponType, DeviceLocation location) {
        // location and couponType are passed through unchecked. The request block runs in context
        // E_2.b.
        return FlowKt.flowOn(new p_2<>(new BenefitsRepository$getCouponById$2(this, location, couponType, couponId, null)), E_2.b);
    }

    public final Flow findNearestBenefits(int maxRadiusKm, CouponType couponType, DeviceLocation location) {
        // maxRadiusKm goes to the request as given, with no range check in this class.
        return FlowKt.flowOn(new p_2<>(new BenefitsRepository$findNearestBenefits$2(this, location, couponType, maxRadiusKm, null)), E_2.b);
    }
}
