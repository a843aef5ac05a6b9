/*
 * Packs many one-argument Kotlin callbacks into one class, and the kind fixed at construction
 * picks which one runs. Most kinds cast the argument to a BottomSheetDialogFragment and dismiss
 * it, either normally or allowing state loss. A few kinds ignore the argument. Kind 17 instead
 * formats an item's text and returns the resulting value in place of Unit.
 */
package app.ui.callbacks;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.timeslot.LorlaTiaDetailsItem;
import app.ui.TextDateUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One-argument callback whose behaviour is selected by {@code kind}; most kinds dismiss the
 * bottom sheet they receive.
 */
public final class DialogCallback implements Function1 {
    /**
     * Values 0 to 17 have explicit branches. Any other value, including a negative one, falls to
     * the default branch, which dismisses normally.
     */
    public final int kind;

    public DialogCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0: {
                BottomSheetDialogFragment bottomSheet = (BottomSheetDialogFragment) p1;
                // The plain dismiss() commits a fragment transaction, so it throws
                // IllegalStateException if the host has already saved its state. Kinds 7, 11 and
                // 14 use the state-loss variant instead.
                bottomSheet.dismiss();
                return Unit.INSTANCE;
            }
            case 1: {
                BottomSheetDialogFragment bottomSheet = (BottomSheetDialogFragment) p1;
                bottomSheet.dismiss();
                return Unit.INSTANCE;
            }
            case 2: {
                BottomSheetDialogFragment bottomSheet = (BottomSheetDialogFragment) p1;
                bottomSheet.dismiss();
                return Unit.INSTANCE;
            }
            case 3: {
                BottomSheetDialogFragment dialog = (BottomSheetDialogFragment) p1;
                dialog.dismiss();
                return Unit.INSTANCE;
            }
            case 4: {
                BottomSheetDialogFragment dialog = (BottomSheetDialogFragment) p1;
                dialog.dismiss();
                return Unit.INSTANCE;
            }
            case 5: {
                BottomSheetDialogFragment dialog = (BottomSheetDialogFragment) p1;
                dialog.dismiss();
                return Unit.INSTANCE;
            }
            // The argument is never read or cast here, so any value, including null, is accepted
            // and the callback has no effect.
            case 6: {
                // Nothing to do for this callback.
                return Unit.INSTANCE;
            }
            case 7: {
                BottomSheetDialogFragment bottomSheet = (BottomSheetDialogFragment) p1;
                // This dismissal still works after the host has saved its state. The trade-off is
                // that the dismissal is not recorded in saved state, so the sheet can reappear
                // after the host is restored.
                bottomSheet.dismissAllowingStateLoss();
                return Unit.INSTANCE;
            }
            case 8: {
                BottomSheetDialogFragment bottomSheet = (BottomSheetDialogFragment) p1;
                bottomSheet.dismiss();
                return Unit.INSTANCE;
            }
            case 9: {
                // Nothing to do for this callback.
                return Unit.INSTANCE;
            }
            case 10: {
                BottomSheetDialogFragment bottomSheet = (BottomSheetDialogFragment) p1;
                bottomSheet.dismiss();
                return Unit.INSTANCE;
            }
            case 11: {
                BottomSheetDialogFragment bottomSheet = (BottomSheetDialogFragment) p1;
                bottomSheet.dismissAllowingStateLoss();
                return Unit.INSTANCE;
            }
            case 12: {
                // Nothing to do for this callback.
                return Unit.INSTANCE;
            }
            case 13: {
                // Nothing to do for this callback.
                return Unit.INSTANCE;
            }
            case 14: {
                BottomSheetDialogFragment it = (BottomSheetDialogFragment) p1;
                it.dismissAllowingStateLoss();
                return Unit.INSTANCE;
            }
            case 15: {
                // Nothing to do for this callback.
                return Unit.INSTANCE;
            }
            case 16: {
                BottomSheetDialogFragment dialog = (BottomSheetDialogFragment) p1;
                dialog.dismiss();
                return Unit.INSTANCE;
            }
            case 17: {
                // This is the only kind whose argument is not a bottom sheet. It returns whatever
                // formatPhone yields for the item's text, so a caller using kind 17 gets a value
                // rather than Unit.
                LorlaTiaDetailsItem item = (LorlaTiaDetailsItem) p1;
                return TextDateUtilsKt.formatPhone(item.text);
            }
            default: {
                BottomSheetDialogFragment bottomSheet = (BottomSheetDialogFragment) p1;
                bottomSheet.dismiss();
                return Unit.INSTANCE;
            }
        }
    }
}
