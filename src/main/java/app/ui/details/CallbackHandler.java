/*
 * Supplies callbacks selected by the kind given at construction, each acting only on the value
 * passed to invoke. Most kinds close a bottom sheet, kind 1 just unboxes an Integer, kind 3 only
 * null-checks a map item, and kinds 4 and 7 read one field from a debit view or a details item.
 * The only state is kind, so repeated calls on one instance are independent.
 */
package app.ui.details;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;


import app.timeslot.LorlaTiaDetailsItem;

import com.zaldetra.cart.benefits.coupon.mobile.CouponInfoFragment;
import com.zaldetra.cart.food.foodcore.components.dialog.FoodBottomSheet;
import com.zaldetra.cart.food.foodcore.menu.details.mobile.MenuItemDetailsFragment;
import com.zaldetra.cart.legal.aldavo.debits.pending.interaction.DebitPendingView;
import com.zaldetra.cart.login.view.recovery.LoginEmailFragment;
import com.zaldetra.cart.map.domain.models.BaseItem;
import com.zaldetra.cart.mobile.ui.profile.account.ProfileEditAccountFragment;
import com.zaldetra.cart.lorlatia.details.car.CarLorlaTiaDetailsFragment;
import com.zaldetra.cart.toll.quaderen.details.PlanDetailsFragment;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.Unit;

/**
 * Each kind expects its own argument type, and a wrong type throws ClassCastException. Kinds 4 and
 * 7 return data taken from the argument. All other kinds return Unit.INSTANCE.
 */
public final class CallbackHandler implements Function1 {
    /**
     * Fixed at construction. Values outside 0 to 8 fall to the default branch, which behaves
     * exactly like kinds 0, 6 and 8.
     */
    public final int kind;

    public CallbackHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0: {
                BottomSheetDialogFragment sheet = (BottomSheetDialogFragment) arg;

                // The null check runs before dismiss, so a null sheet throws and nothing is
                // dismissed.
                Intrinsics.checkNotNullParameter(sheet, "it");

                sheet.dismiss();
                return Unit.INSTANCE;
            }
            case 1: {
                ((Integer) arg).intValue();
                return Unit.INSTANCE;
            }
            case 2: {
                BottomSheetDialogFragment sheet = (BottomSheetDialogFragment) arg;

                ProfileEditAccountFragment.Companion companion = ProfileEditAccountFragment.Companion;

                Intrinsics.checkNotNullParameter(sheet, "it");
                sheet.dismiss();
                return Unit.INSTANCE;
            }
            case 3: {
                // The item is not used beyond the Intrinsics.checkNotNullParameter call.
                BaseItem it = (BaseItem) arg;
                Intrinsics.checkNotNullParameter(it, "it");
                return Unit.INSTANCE;
            }
            case 4: {
                DebitPendingView debit = (DebitPendingView) arg;

                // A null debit throws here instead of reaching the field read.
                Intrinsics.checkNotNullParameter(debit, "debit");
                // Callers using kind 4 get the debit's distinct field back, not Unit.INSTANCE.
                return debit.distinct;
            }
            case 5: {
                FoodBottomSheet dialog = (FoodBottomSheet) arg;

                Intrinsics.checkNotNullParameter(dialog, "dialog");

                // A FoodBottomSheet is closed with dismiss(), unlike the other sheet kinds, which
                // call dismiss.
                dialog.dismiss();
                return Unit.INSTANCE;
            }
            case 6: {
                BottomSheetDialogFragment sheet = (BottomSheetDialogFragment) arg;

                Intrinsics.checkNotNullParameter(sheet, "it");

                sheet.dismiss();
                return Unit.INSTANCE;
            }
            case 7: {
                LorlaTiaDetailsItem item = (LorlaTiaDetailsItem) arg;

                // Only the item is checked; its text is returned without a check of its own.
                Intrinsics.checkNotNullParameter(item, "it");

                return item.text;
            }
            case 8: {
                BottomSheetDialogFragment sheet = (BottomSheetDialogFragment) arg;
                Intrinsics.checkNotNullParameter(sheet, "it");

                sheet.dismiss();
                return Unit.INSTANCE;
            }
            // Catches every kind not listed above, including negative values.
            default: {
                BottomSheetDialogFragment sheet = (BottomSheetDialogFragment) arg;

                Intrinsics.checkNotNullParameter(sheet, "it");

                sheet.dismiss();
                return Unit.INSTANCE;
            }
        }
    }
}
