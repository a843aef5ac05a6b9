/*
 * Wraps a fragment, a flag and a kind into a no-argument Kotlin callback whose invoke casts the
 * fragment by kind, uses the flag to pick one of two actions on it, and returns Unit.
 */
package app.ui.callbacks;

import androidx.fragment.app.Fragment;

import com.zaldetra.cart.benefits.list.mobile.BenefitsFragment;
import com.zaldetra.cart.benefits.list.viewmodel.BenefitsPageViewModel;
import com.zaldetra.cart.velmetro.shell.fuel.payment.mobile.PaymentFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Zero-argument callback acting on a fragment according to {@code flag}; {@code kind} selects the fragment.
 */
public final class BooleanFragmentAction implements Function0 {
    /**
     * Only 0 selects the BenefitsFragment branch. Every other value selects the PaymentFragment
     * branch, so a fragment that does not match its kind fails with ClassCastException when
     * invoked, not when constructed.
     */
    public final int kind;
    public final boolean flag;
    public final Fragment fragment;

    public BooleanFragmentAction(boolean flag, Fragment fragment, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        final boolean flag = this.flag;
        final Fragment self = this.fragment;
        switch (kind) {
            case 0: {
                BenefitsFragment this_ = ((BenefitsFragment) self);
                // True asks the view model to refresh benefits for the fragment's coupon type.
                // False loads them with both extra booleans set to false.
                if (flag) {
                    this_.getBenefitsViewModel().refreshBenefits(this_.getCouponType());
                } else {
                    this_.getBenefitsViewModel().loadBenefits(this_.getCouponType(), false, false);
                }
                return Unit.INSTANCE;
            }
            default: {
                PaymentFragment this_ = ((PaymentFragment) self);
                // True selects Pix. False selects the wallet.
                if (flag) {
                    this_.selectPix();
                } else {
                    this_.selectWallet();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
