/*
 * Packs several one-argument callbacks into one Function1 class, and the integer variant chosen at
 * construction picks which body invoke runs. Each body casts its argument to the type that variant
 * expects, null-checks it, may close a bottom sheet, and returns Unit. AddressStateObserver passes
 * variant 0 as the secondary action of its warning dialog.
 */
package app.cart.address;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import com.zaldetra.cart.food.foodcore.cart.mobile.FoodCartFragment;
import com.zaldetra.cart.food.foodcore.components.dialog.FoodBottomSheet;
import com.zaldetra.cart.food.foodcore.restaurant.list.RestaurantItemView;
import com.zaldetra.cart.mobile.HomeActivity;
import com.zaldetra.cart.toll.bravolio.signup.addressoptions.mobile.UserAddressOptionsFragment;
import com.zaldetra.cart.wallet.addcard.addressoptions.mobile.AddressOptionsFragment;

import kotlin.Unit;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public final class BottomSheetDismissAction implements Function1 {
    /**
     * Fixed for the object's life, so every invoke on the same instance takes the same branch.
     */
    public final int variant;

    public BottomSheetDismissAction(int variant) {
        this.variant = variant;
    }

    /**
     * The return value is always Unit.INSTANCE; callers get only the side effects.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Variants 0 and 1, and any value outside 0..4 including negatives, call dismiss on the dialog.
        // Variant 4 calls dismissAllowingStateLoss instead.
        switch (this.variant) {
            case 0: {
                // A wrong argument type fails here with ClassCastException; null passes the cast
                // and is then rejected by the check below.
                BottomSheetDialogFragment dialog = (BottomSheetDialogFragment) obj;
                // KProperty<Object>[] properties = UserAddressOptionsFragment.delegatedProperties; (R8 remnant of Kotlin $$delegatedProperties; unused)
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                dialog.dismiss();
                return Unit.INSTANCE;
            }
            case 1: {
                BottomSheetDialogFragment dialog = (BottomSheetDialogFragment) obj;
                // KProperty<Object>[] properties = FoodCartFragment.delegatedProperties; (R8 remnant of Kotlin $$delegatedProperties; unused)
                Intrinsics.checkNotNullParameter(dialog, "it");
                dialog.dismiss();
                return Unit.INSTANCE;
            }
            // Variants 2 and 3 close nothing: they only reject a null argument and return Unit.
            case 2:
                Intrinsics.checkNotNullParameter((FoodBottomSheet) obj, "it");
                return Unit.INSTANCE;
            case 3:
                Intrinsics.checkNotNullParameter((RestaurantItemView) obj, "it");
                return Unit.INSTANCE;
            case 4: {
                BottomSheetDialogFragment dialog = (BottomSheetDialogFragment) obj;
                int initialState = HomeActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                // DialogFragment.dismissAllowingStateLoss still works after the host has saved its
                // state, where dismiss would throw IllegalStateException.
                dialog.dismissAllowingStateLoss();
                return Unit.INSTANCE;
            }
            default: {
                BottomSheetDialogFragment dialog = (BottomSheetDialogFragment) obj;
                // KProperty<Object>[] properties = AddressOptionsFragment.bindingProperties; (R8 remnant of Kotlin $$delegatedProperties; unused)
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                dialog.dismiss();
                return Unit.INSTANCE;
            }
        }
    }
}
