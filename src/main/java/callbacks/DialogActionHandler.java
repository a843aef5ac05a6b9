/*
 * Acts as a one-argument handler with no stored callback, its behaviour chosen by actionKind. Some
 * branches only cast and null-check the argument and return Unit. Others dismiss the bottom sheet
 * they are passed. Two branches return a field of the argument instead of Unit, so the same class
 * also serves as a small mapper.
 */
package callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.drawable.Drawable;

import com.zaldetra.cart.food.foodcore.components.dialog.FoodBottomSheet;
import com.zaldetra.cart.food.foodcore.order.checkin.mobile.OrderCheckinFragment;
import com.zaldetra.cart.legal.aldavo.debits.pending.interaction.DebitPendingView;
import com.zaldetra.cart.login.view.invite.form.LoginInviteFormFragment;
import com.zaldetra.cart.login.view.phone.LoginPhoneFragment;
import com.zaldetra.cart.map.domain.models.BaseItem;
import com.zaldetra.cart.lorlatia.details.car.CarLorlaTiaDetailsFragment;
import com.zaldetra.cart.toll.bravolio.signup.addressoptions.mobile.UserAddressOptionsFragment;
import com.zaldetra.cart.toll.bravolio.signup.licensePlate.mobile.LicensePlateFragment;
import com.zaldetra.cart.wallet.addcard.addressoptions.mobile.AddressOptionsFragment;

import app.cart.entries.EntryData;
import app.signatures.SignatureState;
import app.timeslot.LorlaTiaDetailsItem;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import androidx.appcompat.app.AppCompatDialog;

public final class DialogActionHandler implements Function1 {
    /**
     * Values 0 to 10 have their own case; any other value, negatives included, goes to the default
     * branch, which dismisses a BottomSheetDialogFragment.
     */
    public final int actionKind;

    public DialogActionHandler(final int handlerIndex) {
        this.actionKind = handlerIndex;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(final Object arg0) {
        switch (this.actionKind) {
            case 0:
                // Cases 0, 1, 5 and 6 cast and null-check the argument, then return Unit without
                // using it.
                Intrinsics.checkNotNullParameter((SignatureState) arg0, "it");
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter((Drawable) arg0, "it");
                return Unit.INSTANCE;
            case 2:
                BottomSheetDialogFragment bottomSheetDialog = (BottomSheetDialogFragment) arg0;
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "dialog");
                // Cases 2, 4, 8, 9 and the default all call dismiss() on the dialog after the null
                // check and return Unit.
                bottomSheetDialog.dismiss();
                return Unit.INSTANCE;
            case 3:
                // Unlike the other sheet cases, this one calls dismiss() on the FoodBottomSheet
                // through its AppCompatDialog type.
                AppCompatDialog bottomSheetDialog2 = (FoodBottomSheet) arg0;
                Intrinsics.checkNotNullParameter(bottomSheetDialog2, "it");
                bottomSheetDialog2.dismiss();
                return Unit.INSTANCE;
            case 4:
                BottomSheetDialogFragment bottomSheetDialog3 = (BottomSheetDialogFragment) arg0;
                // Cases 2, 8 and 9 report the parameter as dialog, while 4 and the default report
                // it as it; this changes only the null-check message.
                Intrinsics.checkNotNullParameter(bottomSheetDialog3, "it");
                bottomSheetDialog3.dismiss();
                return Unit.INSTANCE;
            case 5:
                Intrinsics.checkNotNullParameter((EntryData.ButtonData) arg0, "it");
                return Unit.INSTANCE;
            case 6:
                Intrinsics.checkNotNullParameter((BaseItem) arg0, "it");
                return Unit.INSTANCE;
            case 7:
                DebitPendingView debitPendingView = (DebitPendingView) arg0;
                Intrinsics.checkNotNullParameter(debitPendingView, "it");
                // Returns the view's distinct field rather than Unit, so a caller using this
                // handler as a mapping function receives that value.
                return debitPendingView.distinct;
            case 8:
                BottomSheetDialogFragment bottomSheetDialog4 = (BottomSheetDialogFragment) arg0;
                Intrinsics.checkNotNullParameter(bottomSheetDialog4, "dialog");
                bottomSheetDialog4.dismiss();
                return Unit.INSTANCE;
            case 9:
                BottomSheetDialogFragment bottomSheetDialog5 = (BottomSheetDialogFragment) arg0;
                Intrinsics.checkNotNullParameter(bottomSheetDialog5, "dialog");
                bottomSheetDialog5.dismiss();
                return Unit.INSTANCE;
            case 10:
                LorlaTiaDetailsItem lorlaTiaDetailsItem = (LorlaTiaDetailsItem) arg0;
                Intrinsics.checkNotNullParameter(lorlaTiaDetailsItem, "it");
                // Maps a details item to its text field, which is returned unchanged, null
                // included.
                return lorlaTiaDetailsItem.text;
            default:
                // The cast fails with a ClassCastException for any argument that is not a
                // BottomSheetDialogFragment.
                BottomSheetDialogFragment bottomSheetDialog6 = (BottomSheetDialogFragment) arg0;
                Intrinsics.checkNotNullParameter(bottomSheetDialog6, "it");
                bottomSheetDialog6.dismiss();
                return Unit.INSTANCE;
        }
    }
}
