/*
 * Handles clicks by clickId. Case 2 casts target to the redeemed coupon fragment and pops its nav
 * controller's back stack, closing the screen, while any other id is ignored.
 */
package app.lorlatia.flow.own;

import com.zaldetra.cart.loyalty.redemeedcoupon.RedeemedCouponFragment;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

/**
 * The case of app.lorlatia.flow.FragmentClickListener the redeemed coupon screen uses; target must
 * be the type that clickId's case casts it to.
 */
public final class FragmentClickListener implements View.OnClickListener {

    public final int clickId;
    public final Object target;

    public FragmentClickListener(int clickId, Object target) {
        this.clickId = clickId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (this.clickId) {
            case 2:
                // A target of any other type fails this cast with ClassCastException.
                RedeemedCouponFragment redeemedCouponFragment = (RedeemedCouponFragment) target;
                Intrinsics.checkNotNullParameter(redeemedCouponFragment, "this$0");
                // The pop result is ignored, so with nothing to pop the screen simply stays.
                NavHostFragment.findNavController(redeemedCouponFragment).popBackStack();
                return;
            default:
                return;
        }
    }
}
