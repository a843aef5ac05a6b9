package app.cart.mappings.own;

import androidx.fragment.app.Fragment;

import app.navigation.NavControllerFinder;

import com.zaldetra.cart.legal.aldavo.garage.auto.CarAldavoGarageFragment;
import com.zaldetra.cart.toll.bravolio.dordarel.payment.failure.mobile.DordaRelPaymentFailureFragment;
import com.zaldetra.cart.toll.bravolio.dordarel.payment.failure.mobile.bottomSheets.DordaRelRequestFailureBottomSheet;
import com.zaldetra.cart.wallet.PaymentFailureBottomSheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The app's own FragmentActionCallback: only the types its callers create (3, the tag delivery
 * payment failure sheet; 5, leaving the car garage), written against the current screens. Type
 * numbers match app.cart.mappings.FragmentActionCallback.
 */
public final class FragmentActionCallback implements Function0 {
    public final int type;
    public final Fragment owner;

    public FragmentActionCallback(Fragment fragment, int i) {
        this.type = i;
        this.owner = fragment;
    }

    @Override
    public final Object invoke() {
        if (this.type == 3) {
            // The args flag picks the sheet; both go on the activity's fragment manager.
            DordaRelPaymentFailureFragment fragment = (DordaRelPaymentFailureFragment) owner;
            if (!fragment.getArgs().paymentError) {
                new DordaRelRequestFailureBottomSheet().show(fragment.requireActivity().getSupportFragmentManager(), "");
            } else {
                new PaymentFailureBottomSheet().show(fragment.requireActivity().getSupportFragmentManager(), "");
            }
        } else {
            NavControllerFinder.findNavController((CarAldavoGarageFragment) owner).popBackStack();
        }
        return Unit.INSTANCE;
    }
}
