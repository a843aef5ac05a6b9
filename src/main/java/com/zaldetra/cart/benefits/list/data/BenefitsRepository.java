/*
 * Exposes benefit lookups as cold flows whose API work runs on the IO dispatcher once collected.
 * getCouponById emits one Coupons for an id. findNearestBenefits emits a list of Benefits around a
 * location within a radius. Both forward the device location and coupon type to their emit
 * helpers.
 */
package com.zaldetra.cart.benefits.list.data;



import benefits.api.BenefitsApi;

import com.zaldetra.cart.benefits.CouponType;
import com.zaldetra.cart.benefits.list.domain.models.Benefits;
import com.zaldetra.cart.benefits.list.domain.models.Coupons;
import com.zaldetra.cart.location.models.DeviceLocation;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.Dispatchers;

import java.util.List;

public final class BenefitsRepository {
    public final BenefitsApi benefitsApi;

    public BenefitsRepository(BenefitsApi benefitsApi) {
        Intrinsics.checkNotNullParameter(benefitsApi, "benefitsApi");
        this.benefitsApi = benefitsApi;
    }

    public final Flow<Coupons> getCouponById(int couponId, CouponType couponType, DeviceLocation location) {
        // location and couponType are passed through unchecked. The request block runs in context
        // Dispatchers.getIO().
        return FlowKt.flowOn(FlowKt.<Coupons>flow((collector, continuation) -> GetCouponByIdKt.emitCouponById(collector, this, location, couponType, couponId, continuation)), Dispatchers.getIO());
    }

    /**
     * maxRadiusKm reaches the helper exactly as given. flowOn affects only the upstream block, so
     * collectors receive the list on their own context.
     */
    public final Flow<List<Benefits>> findNearestBenefits(int maxRadiusKm, CouponType couponType, DeviceLocation location) {
        return FlowKt.flowOn(FlowKt.<List<Benefits>>flow((collector, continuation) -> FindNearestBenefitsKt.emitNearestBenefits(collector, this, location, couponType, maxRadiusKm, continuation)), Dispatchers.getIO());
    }
}
