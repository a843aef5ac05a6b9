package app.coupon.info;

import Eq.Function1;

import Fq.Intrinsics;

import app.ui.ViewExtensionsKt;

import Lq.KProperty;

import com.zaldetra.cart.benefits.coupon.CouponInfoViewModel;
import com.zaldetra.cart.benefits.coupon.mobile.CouponInfoFragment;
import com.google.android.material.bottomsheet.c_2;

import sq.Unit;

/**
 * Two bottom-sheet callbacks share this class, chosen by action. Action 0 selects the coupon from
 * the fragment's navigation arguments and shows the loading view. Any other value shows the coupon
 * details. Both branches then call T0 on the sheet.
 */
public final class CouponInfoClickListener implements Function1 {
    public final int action;
    public final CouponInfoFragment fragment;

    public CouponInfoClickListener(CouponInfoFragment couponInfoFragment, int i) {
        this.action = i;
        this.fragment = couponInfoFragment;
    }

    @Override // Eq.Function1
    public final Object invoke(Object obj) {
        final CouponInfoFragment couponInfoFragment = this.fragment;
        // Only 0 is matched, so every other action value takes the default branch.
        switch (this.action) {
            case 0:
                final c_2 bottomSheet = (c_2) obj;
                KProperty<Object>[] kPropertyArr = CouponInfoFragment.propertyDelegates;
                Intrinsics.f(couponInfoFragment, "this$0");
                Intrinsics.f(bottomSheet, "it");
                ((CouponInfoViewModel) couponInfoFragment.viewModelLazy.getValue()).selectCoupon(couponInfoFragment.getNavArgs().selectedCoupon);
                ViewExtensionsKt.show(couponInfoFragment.getBinding().loadingView);
                bottomSheet.T0();
                return Unit.INSTANCE;
            default:
                final c_2 connectedServicesBottomSheet = (c_2) obj;
                KProperty<Object>[] kPropertyArr2 = CouponInfoFragment.propertyDelegates;
                Intrinsics.f(couponInfoFragment, "this$0");
                Intrinsics.f(connectedServicesBottomSheet, "it");
                couponInfoFragment.showCouponDetails();
                connectedServicesBottomSheet.T0();
                return Unit.INSTANCE;
        }
    }
}
