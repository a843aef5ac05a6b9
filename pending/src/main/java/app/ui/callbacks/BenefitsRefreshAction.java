/*
 * A Kotlin no-argument callback that reloads a benefits fragment's list for its coupon type and
 * returns Unit. The boolean fixed at construction picks the path: the view model's full refresh,
 * or its page refresh with defaulted options.
 */
package app.ui.callbacks;

import com.zaldetra.cart.benefits.list.mobile.BenefitsFragment;
import com.zaldetra.cart.benefits.list.viewmodel.BenefitsPageViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reloads the benefits of the fragment's coupon type, either fully or through the page refresh defaults.
 */
public final class BenefitsRefreshAction implements Function0 {
    public final boolean forceReload;
    public final BenefitsFragment fragment;

    public BenefitsRefreshAction(boolean forceReload, BenefitsFragment benefitsFragment) {
        this.forceReload = forceReload;
        this.fragment = benefitsFragment;
    }

    @Override
    public final Object invoke() {
        BenefitsFragment.Companion companion = BenefitsFragment.Companion;
        BenefitsFragment benefitsFragment = this.fragment;
        Intrinsics.checkNotNullParameter(benefitsFragment, "this$0");
        if (this.forceReload) {
            benefitsFragment.getBenefitsViewModel().refresh(benefitsFragment.getCouponType());
        } else {
            // Under Kotlin's $default convention, mask 6 sets bits 1 and 2, so refreshPage applies
            // its own defaults for both boolean parameters.
            BenefitsPageViewModel.refreshPage$default(benefitsFragment.getBenefitsViewModel(), benefitsFragment.getCouponType(), false, false, 6);
        }
        return Unit.INSTANCE;
    }
}
