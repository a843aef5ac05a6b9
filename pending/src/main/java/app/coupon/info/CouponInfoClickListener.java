/*
 * Callback that a bottom sheet calls with itself, and the action code picks which branch runs.
 * Action 0 selects the coupon passed in the fragment's navigation arguments through its view
 * model, shows the loading view and dismisses the sheet. Any other action shows the coupon details
 * and then dismisses. Both branches return Unit, which matches Kotlin's Function1 contract.
 */
package app.coupon.info;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.ui.ViewExtensionsKt;

import kotlin.reflect.KProperty;

import com.zaldetra.cart.benefits.coupon.CouponInfoViewModel;
import com.zaldetra.cart.benefits.coupon.mobile.CouponInfoFragment;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.Unit;

public final class CouponInfoClickListener implements Function1 {
    /**
     * Branch selector: only 0 takes the select-coupon path, and every other value falls to the
     * default branch.
     */
    public final int action;
    public final CouponInfoFragment fragment;

    public CouponInfoClickListener(CouponInfoFragment couponInfoFragment, int i) {
        this.action = i;
        this.fragment = couponInfoFragment;
    }

    @Override // Eq.Function1
    public final Object invoke(Object obj) {
        final CouponInfoFragment couponInfoFragment = this.fragment;
        switch (this.action) {
            case 0:
                final BottomSheetDialogFragment bottomSheet = (BottomSheetDialogFragment) obj;
                KProperty<Object>[] kPropertyArr = CouponInfoFragment.propertyDelegates;
                Intrinsics.checkNotNullParameter(couponInfoFragment, "this$0");
                Intrinsics.checkNotNullParameter(bottomSheet, "it");
                ((CouponInfoViewModel) couponInfoFragment.viewModelLazy.getValue()).selectCoupon(couponInfoFragment.getNavArgs().selectedCoupon);
                ViewExtensionsKt.show(couponInfoFragment.getBinding().loadingView);
                bottomSheet.dismiss();
                return Unit.INSTANCE;
            default:
                final BottomSheetDialogFragment connectedServicesBottomSheet = (BottomSheetDialogFragment) obj;
                KProperty<Object>[] kPropertyArr2 = CouponInfoFragment.propertyDelegates;
                Intrinsics.checkNotNullParameter(couponInfoFragment, "this$0");
                Intrinsics.checkNotNullParameter(connectedServicesBottomSheet, "it");
                // The details are shown before dismissing, the same order as the selection branch,
                // which changes the screen before closing the sheet.
                couponInfoFragment.showCouponDetails();
                connectedServicesBottomSheet.dismiss();
                return Unit.INSTANCE;
        }
    }
}
