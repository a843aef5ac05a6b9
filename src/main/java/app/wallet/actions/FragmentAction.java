/*
 * Runs one of two fragment-bound actions chosen by kind, with the fragment and payload held under
 * loose types. Kind 0 deletes a wallet card through the view model, and any other value navigates
 * away from a payment success screen. The casts happen only in invoke, so the constructor accepts
 * a mismatched pair of fragment and payload, which then throws ClassCastException when the
 * callback fires.
 */
package app.wallet.actions;

import androidx.fragment.app.Fragment;

import app.payment.success.FromSuccessPaymentToDashboardAction;

import com.zaldetra.cart.toll.bravolio.payment.success.mobile.BravoLioSuccessPaymentFragment;
import com.zaldetra.cart.wallet.main.domain.models.UserCreditCard;
import com.zaldetra.cart.wallet.main.mobile.NewWalletCardFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import androidx.navigation.fragment.NavHostFragment;

public final class FragmentAction implements Function0 {
    public final int kind;
    public final Fragment fragment;
    public final Object payload;

    public FragmentAction(int i, Fragment fragment, Object obj) {
        this.kind = i;
        this.fragment = fragment;
        this.payload = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Object obj = this.payload;
                NewWalletCardFragment newWalletCardFragment = (NewWalletCardFragment) this.fragment;
                Intrinsics.checkNotNullParameter(newWalletCardFragment, "this$0");
                UserCreditCard userCreditCard = (UserCreditCard) obj;
                Intrinsics.checkNotNullParameter(userCreditCard, "$userCreditCard");
                // Deletes with the flag false. The payload must be a UserCreditCard.
                newWalletCardFragment.getViewModel().deleteCreditCard(userCreditCard, false);
                return Unit.INSTANCE;
            default:
                Object obj2 = this.payload;
                BravoLioSuccessPaymentFragment bravoLioSuccessPaymentFragment = (BravoLioSuccessPaymentFragment) this.fragment;
                Intrinsics.checkNotNullParameter(bravoLioSuccessPaymentFragment, "this$0");
                FromSuccessPaymentToDashboardAction action = (FromSuccessPaymentToDashboardAction) obj2;
                // The payload must be the navigation action object, which is passed to the
                // controller found from the success fragment.
                NavHostFragment.findNavController(bravoLioSuccessPaymentFragment).navigate(action);
                return Unit.INSTANCE;
        }
    }
}
