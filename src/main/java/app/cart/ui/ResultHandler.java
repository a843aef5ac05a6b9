/*
 * Implements single-argument Kotlin callbacks whose body is chosen by the kind fixed at
 * construction. Most kinds only null-check the argument and return Unit, some also dismiss a
 * bottom sheet, and kinds 5 and 10 return a value derived from the argument. ProductAdapter uses
 * kind 0 as its default click handler.
 */
package app.cart.ui;

import kotlin.jvm.functions.Function1;

import app.ui.TextDateUtilsKt;

import android.view.View;

import com.zaldetra.cart.food.foodcore.menu.list.product.model.ProductItemView;
import com.zaldetra.cart.legal.aldavo.components.ShoppingCartResumeView;
import com.zaldetra.cart.legal.aldavo.debits.pending.interaction.DebitPendingView;
import com.zaldetra.cart.login.view.recovery.LoginEmailSelectorFragment;
import com.zaldetra.cart.login.view.userinfo.LoginUserInfoFragment;
import com.zaldetra.cart.mobile.ui.profile.ProfileOptionView;
import com.zaldetra.cart.mobile.ui.profile.account.ProfileAccountContactsDataFragment;
import com.zaldetra.cart.toll.bravolio.signup.licensePlate.mobile.LicensePlateEditFragment;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

// Several small callbacks merged into one class; kind selects the body.
public final class ResultHandler implements Function1 {
    public final int kind;

    public ResultHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                // The cast runs before the check, so a value of the wrong type throws
                // ClassCastException, and a null throws NullPointerException from the check.
                Intrinsics.checkNotNullParameter((ProductItemView) value, "it");
                return Unit.INSTANCE;
            case 1:
                BottomSheetDialogFragment userInfoDialog = (BottomSheetDialogFragment) value;
                Intrinsics.checkNotNullParameter(userInfoDialog, "it");
                // Kinds 1, 4 and the default dismiss the sheet, while kinds 2 and 9 take the same
                // type but only null-check it.
                userInfoDialog.dismiss();
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter((BottomSheetDialogFragment) value, "it");
                return Unit.INSTANCE;
            case 3:
                View view = (View) value;
                Intrinsics.checkNotNullParameter(view, "it");
                return Unit.INSTANCE;
            case 4:
                BottomSheetDialogFragment licensePlateDialog = (BottomSheetDialogFragment) value;
                Intrinsics.checkNotNullParameter(licensePlateDialog, "it");
                licensePlateDialog.dismiss();
                return Unit.INSTANCE;
            case 5:
                Intrinsics.checkNotNullParameter((String) value, "it");
                // Returns what TextDateUtilsKt.collapseSpaces gives for the string, not Unit, so
                // this kind serves where a transformed String is expected.
                return TextDateUtilsKt.collapseSpaces((String) value);
            case 6:
                Intrinsics.checkNotNullParameter((ProfileOptionView) value, "it");
                return Unit.INSTANCE;
            case 7:
                Intrinsics.checkNotNullParameter((String) value, "it");
                return Unit.INSTANCE;
            case 8:
                ((Boolean) value).booleanValue();
                ProfileAccountContactsDataFragment.Companion contactsDataCompanion = ProfileAccountContactsDataFragment.Companion;
                return Unit.INSTANCE;
            case 9:
                Intrinsics.checkNotNullParameter((BottomSheetDialogFragment) value, "it");
                return Unit.INSTANCE;
            case 10:
                Intrinsics.checkNotNullParameter((DebitPendingView) value, "it");
                // Returns the item's dependsOn field instead of Unit.
                return ((DebitPendingView) value).dependsOn;
            // Any kind above 10 or below 0 falls here and needs a BottomSheetDialogFragment value.
            default:
                BottomSheetDialogFragment emailDialog = (BottomSheetDialogFragment) value;
                Intrinsics.checkNotNullParameter(emailDialog, "it");
                emailDialog.dismiss();
                return Unit.INSTANCE;
        }
    }
}
