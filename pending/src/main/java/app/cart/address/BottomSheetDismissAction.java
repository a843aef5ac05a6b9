package app.cart.address;

import functions.Function1;

import runtime.Intrinsics;

import reflect.KProperty;

import com.zaldetra.cart.food.foodcore.cart.mobile.FoodCartFragment;
import com.zaldetra.cart.food.foodcore.components.dialog.FoodBottomSheet;
import com.zaldetra.cart.food.foodcore.restaurant.list.RestaurantItemView;
import com.zaldetra.cart.mobile.HomeActivity;
import com.zaldetra.cart.toll.bravolio.signup.addressoptions.mobile.UserAddressOptionsFragment;
import com.zaldetra.cart.wallet.addcard.addressoptions.mobile.AddressOptionsFragment;

import base.Unit;

/**
 * One Function1 shared by several screens. variant picks the branch and fixes the expected
 * argument type, so an argument of the wrong type throws ClassCastException.
 */
public final class BottomSheetDismissAction implements Function1 {
    public final int variant;

    public BottomSheetDismissAction(int variant) {
        this.variant = variant;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        // Variants 0 and 1, and any value outside 0..4 including negatives, call T0 on the dialog.
        // Variant 4 calls S0 instead.
        switch (this.variant) {
            case 0: {
                com.google.android.material.bottomsheet.c_2 dialog = (com.google.android.material.bottomsheet.c_2) obj;
                KProperty<Object>[] properties = UserAddressOptionsFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                dialog.T0();
                return Unit.INSTANCE;
            }
            case 1: {
                com.google.android.material.bottomsheet.c_2 dialog = (com.google.android.material.bottomsheet.c_2) obj;
                KProperty<Object>[] properties = FoodCartFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(dialog, "it");
                dialog.T0();
                return Unit.INSTANCE;
            }
            // Variants 2 and 3 only null-check the argument and return Unit. The check is their
            // sole effect, and a null argument throws.
            case 2:
                Intrinsics.checkNotNullParameter((FoodBottomSheet) obj, "it");
                return Unit.INSTANCE;
            case 3:
                Intrinsics.checkNotNullParameter((RestaurantItemView) obj, "it");
                return Unit.INSTANCE;
            case 4: {
                com.google.android.material.bottomsheet.c_2 dialog = (com.google.android.material.bottomsheet.c_2) obj;
                int initialState = HomeActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                dialog.S0();
                return Unit.INSTANCE;
            }
            default: {
                com.google.android.material.bottomsheet.c_2 dialog = (com.google.android.material.bottomsheet.c_2) obj;
                KProperty<Object>[] properties = AddressOptionsFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                dialog.T0();
                return Unit.INSTANCE;
            }
        }
    }
}
