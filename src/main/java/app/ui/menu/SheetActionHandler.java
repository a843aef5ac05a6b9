/*
 * Implements a single-argument Kotlin function that picks its behaviour from the handlerId set at
 * construction. invoke casts the argument to the type a branch expects and mostly null-checks it
 * and returns Unit. Cases 2, 3, 6 and 8 dismiss the passed bottom sheet. Case 9 and the default
 * branch return a field of the argument. MenuItemAdapter uses id 0 as its default onItemAction.
 */
package app.ui.menu;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;


import android.graphics.drawable.Drawable;

import androidx.activity.OnBackPressedCallback;

import com.zaldetra.cart.map.domain.models.BaseItem;
import com.zaldetra.cart.mobile.ui.profile.account.ProfileEditAccountFragment;
import com.zaldetra.cart.mobile.ui.wallet.history.list.WalletHistoryFragment;
import com.zaldetra.cart.lorlatia.details.car.CarLorlaTiaDetailsFragment;
import com.zaldetra.cart.toll.bravolio.signup.licensePlate.mobile.LicensePlateEditFragment;
import com.zaldetra.cart.toll.bravolio.signup.licensePlate.mobile.LicensePlateFragment;
import com.zaldetra.cart.toll.bravolio.signup.signup.mobile.BravoLioSignupFragment;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.camera2.ScanResult;
import app.map.cluster.BaseClusterItem;
import app.timeslot.LorlaTiaDetailsItem;

import com.zaldetra.cart.mobile.ui.wallet.history.list.HistoryView;

import com.google.maps.android.clustering.ClusterManager;

import kotlin.Unit;

/**
 * Single-argument callbacks; the behaviour is chosen by the id given at construction.
 */
public final  class SheetActionHandler implements Function1 {

    /**
     * Ids 0 to 12 have their own case. Anything else reaches the default branch, which casts to
     * LorlaTiaDetailsItem.
     */
    public final int handlerId;

    /**
     * The id is stored unchecked, and values outside 0 to 12 go to the default branch on every
     * invoke.
     */
    public SheetActionHandler(int handlerId) {
        this.handlerId = handlerId;
    }


    @Override
    public final Object invoke(Object p1) {
        // The argument's runtime type must match the branch chosen by handlerId; otherwise the
        // cast throws ClassCastException before any work is done.
        switch (handlerId) {
            case 0:
                Intrinsics.checkNotNullParameter((BaseItem) p1, "it");
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter((Drawable) p1, "it");
                return Unit.INSTANCE;
            case 2: {
                BottomSheetDialogFragment bottomSheetDialogFragment = (BottomSheetDialogFragment) p1;
                Intrinsics.checkNotNullParameter(bottomSheetDialogFragment, "it");
                bottomSheetDialogFragment.dismiss();
                return Unit.INSTANCE;
            }
            case 3: {
                BottomSheetDialogFragment bottomSheetDialogFragment2 = (BottomSheetDialogFragment) p1;
                Intrinsics.checkNotNullParameter(bottomSheetDialogFragment2, "it");
                bottomSheetDialogFragment2.dismiss();
                return Unit.INSTANCE;
            }
            case 4:
                Intrinsics.checkNotNullParameter((OnBackPressedCallback) p1, "$this$addCallback");
                return Unit.INSTANCE;
            // Only the unboxing runs, so null throws NullPointerException and any number returns
            // Unit. Case 11 behaves the same way.
            case 5:
                ((Integer) p1).intValue();
                return Unit.INSTANCE;
            case 6: {
                BottomSheetDialogFragment bottomSheetDialogFragment3 = (BottomSheetDialogFragment) p1;
                ProfileEditAccountFragment.Companion companion = ProfileEditAccountFragment.Companion;
                Intrinsics.checkNotNullParameter(bottomSheetDialogFragment3, "it");
                bottomSheetDialogFragment3.dismiss();
                return Unit.INSTANCE;
            }
            case 7:
                Intrinsics.checkNotNullParameter((ClusterManager) p1, "it");
                return Unit.INSTANCE;
            case 8: {
                BottomSheetDialogFragment bottomSheetDialogFragment4 = (BottomSheetDialogFragment) p1;
                // This branch names its argument "dialog", which changes only the exception
                // message; it behaves like cases 2 and 3.
                Intrinsics.checkNotNullParameter(bottomSheetDialogFragment4, "dialog");
                bottomSheetDialogFragment4.dismiss();
                return Unit.INSTANCE;
            }
            case 9:
                // There is no null check here: casting null succeeds, and reading snippet then
                // throws NullPointerException.
                return ((BaseClusterItem) p1).snippet;
            case 10: {
                HistoryView walletHistoryItem = (HistoryView) p1;
                Intrinsics.checkNotNullParameter(walletHistoryItem, "it");
                return Unit.INSTANCE;
            }
            case 11:
                ((Integer) p1).intValue();
                return Unit.INSTANCE;
            case 12:
                Intrinsics.checkNotNullParameter((ScanResult) p1, "it");
                return Unit.INSTANCE;
            default: {
                // Reached for any id without its own case, for example 13, and returns the item's
                // text instead of Unit.
                LorlaTiaDetailsItem lorlaTiaDetailsItem = (LorlaTiaDetailsItem) p1;
                Intrinsics.checkNotNullParameter(lorlaTiaDetailsItem, "it");
                return lorlaTiaDetailsItem.text;
            }
        }
    }
}
