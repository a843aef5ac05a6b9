package app.bravolio.failnav;

import kotlin.jvm.internal.Intrinsics;

import androidx.activity.OnBackPressedCallback;

import com.zaldetra.cart.toll.bravolio.payment.fail.mobile.BravoLioFailCardPaymentFragment;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.reflect.KProperty;

/**
 * Back-press callback for the fail card payment screen. Passing true to super enables it from
 * construction, so it handles back presses while it is registered.
 */
public final class FailCardPaymentBackHandler extends OnBackPressedCallback {

    public final BravoLioFailCardPaymentFragment fragment;

    public FailCardPaymentBackHandler(BravoLioFailCardPaymentFragment bravoLioFailCardPaymentFragment) {
        super(true);
        this.fragment = bravoLioFailCardPaymentFragment;
    }

    // With tags, go back to the tag number screen; otherwise to the order details.
    @Override
    public final void handleOnBackPressed() {
        BravoLioFailCardPaymentFragment bravoLioFailCardPaymentFragment = this.fragment;
        // Any positive tagsLength takes the tag branch. Zero or a negative value falls through to
        // order details.
        if (bravoLioFailCardPaymentFragment.getNavArgs().tagsLength > 0) {
            String licensePlate = bravoLioFailCardPaymentFragment.getNavArgs().licensePlate;
            // Only licensePlate goes through Intrinsics.checkNotNullParameter on this branch. tagNumber is passed on as is,
            // and the tag number action's hashCode maps a null tagNumber to 0.
            String tagNumber = bravoLioFailCardPaymentFragment.getNavArgs().tagNumber;
            int tagsLength = bravoLioFailCardPaymentFragment.getNavArgs().tagsLength;
            Intrinsics.checkNotNullParameter(licensePlate, "licensePlate");
            FromTagFailCardToTagNumberAction fromTagFailCardToTagNumberAction = new FromTagFailCardToTagNumberAction(licensePlate, tagsLength, tagNumber);
            NavHostFragment.findNavController(bravoLioFailCardPaymentFragment).navigate(fromTagFailCardToTagNumberAction);
            return;
        }
        String licensePlate2 = bravoLioFailCardPaymentFragment.getNavArgs().licensePlate;
        String tagNumber2 = bravoLioFailCardPaymentFragment.getNavArgs().tagNumber;
        int tagsLength2 = bravoLioFailCardPaymentFragment.getNavArgs().tagsLength;
        // On this branch tagNumber goes through Intrinsics.checkNotNullParameter as well as licensePlate.
        Intrinsics.checkNotNullParameter(licensePlate2, "licensePlate");
        Intrinsics.checkNotNullParameter(tagNumber2, "tagNumber");
        FromFailCardPaymentToOrderDetailsAction fromFailCardPaymentToOrderDetailsAction = new FromFailCardPaymentToOrderDetailsAction(licensePlate2, tagsLength2, tagNumber2);
        NavHostFragment.findNavController(bravoLioFailCardPaymentFragment).navigate(fromFailCardPaymentToOrderDetailsAction);
    }
}
