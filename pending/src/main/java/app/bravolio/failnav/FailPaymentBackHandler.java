/*
 * Handles the system back press on the failed payment screen by reading that fragment's arguments
 * and navigating to another destination instead of popping the back stack. The callback is enabled
 * from construction. The destination depends only on tagsLength, and both targets receive the same
 * licensePlate, tagsLength and tagNumber.
 */
package app.bravolio.failnav;

import kotlin.jvm.internal.Intrinsics;

import androidx.activity.OnBackPressedCallback;

import com.zaldetra.cart.toll.bravolio.payment.fail.mobile.BravoLioFailPaymentFragment;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.reflect.KProperty;

public final class FailPaymentBackHandler extends OnBackPressedCallback {

    public final BravoLioFailPaymentFragment fragment;

    public FailPaymentBackHandler(BravoLioFailPaymentFragment bravoLioFailPaymentFragment) {
        super(true);
        this.fragment = bravoLioFailPaymentFragment;
    }

    // With tags, go back to the tag number screen; otherwise to the order details.
    @Override
    public final void handleOnBackPressed() {
        BravoLioFailPaymentFragment bravoLioFailPaymentFragment = this.fragment;
        KProperty<Object>[] properties = BravoLioFailPaymentFragment.delegatedProperties;
        // Any count above zero takes this branch, e.g. 2; zero or a negative value falls through
        // to order details.
        if (bravoLioFailPaymentFragment.getArgs().tagsLength > 0) {
            String licensePlate = bravoLioFailPaymentFragment.getArgs().licensePlate;
            String tagNumber = bravoLioFailPaymentFragment.getArgs().tagNumber;
            int tagsLength = bravoLioFailPaymentFragment.getArgs().tagsLength;
            // Here a null tagNumber is not rejected and flows into the action as it is.
            Intrinsics.checkNotNullParameter(licensePlate, "licensePlate");
            FromTagFailCardToTagNumberAction fromTagFailCardToTagNumberAction = new FromTagFailCardToTagNumberAction(licensePlate, tagsLength, tagNumber);
            NavHostFragment.findNavController(bravoLioFailPaymentFragment).navigate(fromTagFailCardToTagNumberAction);
            // Without this return, the order details navigation below would also run.
            return;
        }
        String licensePlate2 = bravoLioFailPaymentFragment.getArgs().licensePlate;
        String tagNumber2 = bravoLioFailPaymentFragment.getArgs().tagNumber;
        int tagsLength2 = bravoLioFailPaymentFragment.getArgs().tagsLength;
        Intrinsics.checkNotNullParameter(licensePlate2, "licensePlate");
        // This branch also checks tagNumber, so a null value throws before any navigation happens.
        Intrinsics.checkNotNullParameter(tagNumber2, "tagNumber");
        FromFailCardPaymentToOrderDetailsAction fromFailCardPaymentToOrderDetailsAction = new FromFailCardPaymentToOrderDetailsAction(licensePlate2, tagsLength2, tagNumber2);
        NavHostFragment.findNavController(bravoLioFailPaymentFragment).navigate(fromFailCardPaymentToOrderDetailsAction);
    }
}
