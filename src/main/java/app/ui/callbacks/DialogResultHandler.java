/*
 * A Function1 class used for several single-argument callbacks. The kind given at construction
 * selects a case that casts the argument, null-checks it and acts on it. Kinds 0 to 4 dismiss a
 * sheet and return Unit, kind 5 turns a cart attachment into text, and kind 6 only checks its
 * argument. Every other kind returns a DebitPendingView's dependsOn field.
 */
package app.ui.callbacks;

import com.zaldetra.cart.benefits.list.mobile.BenefitsFragment;
import com.zaldetra.cart.food.foodcore.components.dialog.FoodBottomSheet;
import com.zaldetra.cart.food.foodcore.order.checkin.mobile.OrderCheckinFragment;
import com.zaldetra.cart.legal.aldavo.debits.pending.interaction.DebitPendingView;
import com.zaldetra.cart.toll.bravolio.main.home.plan.mobile.BravoLioCancelPlanFragment;
import com.zaldetra.cart.toll.bravolio.signup.tagNumber.mobile.TagNumberFragment;

import app.cart.model.CartItemAttachment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Shared single-argument callback; {@code kind} selects which handler runs on the argument.
 */
public final class DialogResultHandler implements Function1 {
    /**
     * Must match the argument type the caller passes, because a mismatch only surfaces as
     * ClassCastException when invoke runs.
     */
    public final int kind;

    public DialogResultHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                BottomSheetDialogFragment bottomSheet = (BottomSheetDialogFragment) obj;
                // In the Fragment API, dismissAllowingStateLoss also works after the host has
                // saved its state, where plain dismiss throws IllegalStateException.
                Intrinsics.checkNotNullParameter(bottomSheet, "bottomSheet");
                // Only kind 0 calls dismissAllowingStateLoss; kinds 1 to 3 call dismiss.
                bottomSheet.dismissAllowingStateLoss();
                return Unit.INSTANCE;
            case 1:
                BottomSheetDialogFragment bottomSheetDialog = (BottomSheetDialogFragment) obj;
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "it");
                bottomSheetDialog.dismiss();
                return Unit.INSTANCE;
            case 2:
                BottomSheetDialogFragment bottomSheetDialog2 = (BottomSheetDialogFragment) obj;
                Intrinsics.checkNotNullParameter(bottomSheetDialog2, "it");
                bottomSheetDialog2.dismiss();
                return Unit.INSTANCE;
            case 3:
                BottomSheetDialogFragment bottomSheetDialog3 = (BottomSheetDialogFragment) obj;
                Intrinsics.checkNotNullParameter(bottomSheetDialog3, "dialog");
                bottomSheetDialog3.dismiss();
                return Unit.INSTANCE;
            case 4:
                FoodBottomSheet bottomSheetDialog4 = (FoodBottomSheet) obj;
                Intrinsics.checkNotNullParameter(bottomSheetDialog4, "it");
                bottomSheetDialog4.dismiss();
                return Unit.INSTANCE;
            case 5:
                CartItemAttachment cartItemAttachment = (CartItemAttachment) obj;
                Intrinsics.checkNotNullParameter(cartItemAttachment, "it");
                // Returns the decimal text of the attachment's hashCode; a hash of -42 gives
                // "-42". Equal attachments give equal text only as far as hashCode follows equals.
                return String.valueOf(cartItemAttachment.hashCode());
            case 6:
                // Leaves the sheet open: it only casts and null-checks the argument, then returns
                // Unit.
                Intrinsics.checkNotNullParameter((BottomSheetDialogFragment) obj, "it");
                return Unit.INSTANCE;
            // Reached by any kind not listed above. It returns the view's field value rather than
            // Unit.
            default:
                DebitPendingView view = (DebitPendingView) obj;
                Intrinsics.checkNotNullParameter(view, "it");
                return view.dependsOn;
        }
    }
}
