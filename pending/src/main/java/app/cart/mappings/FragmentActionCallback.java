/*
 * Another Function0 that dispatches on type, here for fragment owners only, with the constructor
 * taking the fragment before the type. invoke casts owner to the class its branch expects, so each
 * type must be paired with that fragment class. Branches 1, 2 and 4 return the fragment's injected
 * factory and throw if it was never set. Case 6 and the default return data read from the
 * fragment's arguments, and 0, 3 and 5 perform a UI action and return Unit.
 */
package app.cart.mappings;

import kotlin.jvm.internal.Intrinsics;


import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.zaldetra.cart.connectivity.details.ConnectivityDetailsFragment;
import com.zaldetra.cart.food.foodcore.menu.list.detail.CarVenueAttachmentFragment;
import com.zaldetra.cart.food.foodcore.menu.list.product.model.CarMenuItemDetails;
import com.zaldetra.cart.velmetro.shell.fuel.pixpayment.car.PixPaymentCarFragment;
import com.zaldetra.cart.velmetro.shell.fuel.supply.car.SupplyCarFragment;
import com.zaldetra.cart.legal.legalcore.LegalHostFragment;
import com.zaldetra.cart.legal.aldavo.garage.auto.CarAldavoGarageFragment;
import com.zaldetra.cart.mobile.ui.wallet.history.list.WalletHistoryFragment;
import com.zaldetra.cart.toll.bravolio.dordarel.payment.failure.mobile.DordaRelPaymentFailureFragment;
import com.zaldetra.cart.toll.bravolio.dordarel.payment.failure.mobile.bottomSheets.DordaRelRequestFailureBottomSheet;
import com.zaldetra.cart.wallet.PaymentFailureBottomSheet;

import dordarel.DordaRelPaymentFailureFragmentArgs;

import app.di4.ViewModelFactory;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import app.navigation.NavControllerFinder;


/** Several fragment lambda bodies merged into one class; {@code type} selects which one runs. */
public final class FragmentActionCallback implements Function0 {

    /**
     * Values 0 to 6 select a case; every other value runs the default branch, which expects a
     * SupplyCarFragment.
     */
    public final int type;
    public final Fragment owner;

    public FragmentActionCallback(Fragment fragment, int i) {
        this.type = i;
        this.owner = fragment;
    }

    @Override
    public final Object invoke() {
        // Starts as null so case 6 can return null when the fragment has no arguments.
        Object obj = null;
        Fragment fragment = this.owner;
        switch (this.type) {
            case 0:
                // Asks the history adapter to retry its last load; the returned Unit is the only
                // result.
                Intrinsics.checkNotNullParameter((WalletHistoryFragment) fragment, "this$0");
                ((WalletHistoryFragment) fragment).historyAdapter.retry();
                return Unit.INSTANCE;
            case 1:
                PixPaymentCarFragment.Companion companion = PixPaymentCarFragment.Companion;
                Intrinsics.checkNotNullParameter((PixPaymentCarFragment) fragment, "this$0");
                ViewModelFactory pixViewModelFactory = ((PixPaymentCarFragment) fragment).viewModelFactory;
                if (pixViewModelFactory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                    throw null;
                }
                return pixViewModelFactory;
            case 2:
                LegalHostFragment legalHostFragment = (LegalHostFragment) fragment;
                Intrinsics.checkNotNullParameter(legalHostFragment, "this$0");
                ViewModelFactory legalViewModelFactory = legalHostFragment.viewModelFactory;
                if (legalViewModelFactory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                    throw null;
                }
                return legalViewModelFactory;
            case 3:
                DordaRelPaymentFailureFragment dordaRelPaymentFailureFragment = (DordaRelPaymentFailureFragment) fragment;
                Intrinsics.checkNotNullParameter(dordaRelPaymentFailureFragment, "this$0");
                // The paymentError flag decides the sheet: false shows the request-failure sheet,
                // true the payment-failure sheet. Both go on the activity's fragment manager with
                // an empty tag, and the switch then falls through to return Unit.
                boolean paymentFailed = ((DordaRelPaymentFailureFragmentArgs) dordaRelPaymentFailureFragment.args.getValue()).paymentError;
                if (!paymentFailed) {
                    new DordaRelRequestFailureBottomSheet()
                            .showSheet(dordaRelPaymentFailureFragment.requireActivity().getSupportFragmentManager(), "");
                } else {
                    new PaymentFailureBottomSheet()
                            .showSheet(dordaRelPaymentFailureFragment.requireActivity().getSupportFragmentManager(), "");
                }
                break;
            case 4:
                ConnectivityDetailsFragment connectivityDetailsFragment = (ConnectivityDetailsFragment) fragment;
                Intrinsics.checkNotNullParameter(connectivityDetailsFragment, "this$0");
                ViewModelFactory connectivityViewModelFactory = connectivityDetailsFragment.viewModelFactory;
                if (connectivityViewModelFactory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                    throw null;
                }
                return connectivityViewModelFactory;
            case 5:
                CarAldavoGarageFragment carAldavoGarageFragment = (CarAldavoGarageFragment) fragment;
                Intrinsics.checkNotNullParameter(carAldavoGarageFragment, "this$0");
                // Pops this fragment's navigation back stack; the boolean from popBackStack is
                // discarded and Unit is returned.
                NavControllerFinder.findNavController(carAldavoGarageFragment).popBackStack();
                break;
            case 6:
                CarVenueAttachmentFragment carVenueAttachmentFragment = (CarVenueAttachmentFragment) fragment;
                Intrinsics.checkNotNullParameter(carVenueAttachmentFragment, "this$0");
                // Returns the carMenuItemDetails parcelable when arguments exist and null
                // otherwise; a missing key also gives null, since getParcelable returns null for
                // absent keys.
                Bundle arguments = carVenueAttachmentFragment.getArguments();
                if (arguments != null) {
                    obj = arguments.getParcelable("carMenuItemDetails");
                    return (CarMenuItemDetails) obj;
                }
                return (CarMenuItemDetails) obj;
            default:
                SupplyCarFragment.Companion factory = SupplyCarFragment.Companion;
                Intrinsics.checkNotNullParameter((SupplyCarFragment) fragment, "this$0");
                // Passes the data field of the fragment's args straight through to the caller.
                return ((SupplyCarFragment) fragment).getArgs().data;
        }
        return Unit.INSTANCE;
    }
}
