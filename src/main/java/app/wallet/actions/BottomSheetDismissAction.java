/*
 * Wraps a single hosted bottom sheet in a no-argument callback that dismisses it and returns Unit.
 */
package app.wallet.actions;

import com.zaldetra.cart.components.HostedFragmentBottomSheet;
import com.zaldetra.cart.velmetro.shell.calculator.mobile.alcohol.result.AlcoholResultFragment;
import com.zaldetra.cart.wallet.main.mobile.NewWalletCardFragment;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

/**
 * Both kinds call dismiss on the same sheet and differ only in which owner's delegate array is read.
 */
public final class BottomSheetDismissAction implements Function0 {
    /**
     * Any value other than 0 takes the default branch, and both branches run the same dismiss, so
     * the value does not change behaviour.
     */
    public final int kind;
    public final HostedFragmentBottomSheet bottomSheet;

    /**
     * Takes the sheet first and the kind second, the reverse of the other action constructors
     * here, so arguments must not be swapped by position.
     */
    public BottomSheetDismissAction(HostedFragmentBottomSheet bottomSheet, int i) {
        this.kind = i;
        this.bottomSheet = bottomSheet;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                BottomSheetDialogFragment bottomSheetDialog = this.bottomSheet;
                // The null check runs at invoke time, so a null sheet is stored without complaint
                // and fails only when the callback fires.
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bottomSheet");
                bottomSheetDialog.dismiss();
                return Unit.INSTANCE;
            default:
                BottomSheetDialogFragment bottomSheetDialog2 = this.bottomSheet;
                Intrinsics.checkNotNullParameter(bottomSheetDialog2, "$bottomSheet");
                bottomSheetDialog2.dismiss();
                return Unit.INSTANCE;
        }
    }
}
