package app.ui.callbacks2;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.zaldetra.cart.legal.aldavo.debits.pending.interaction.DebitPendingView;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Kinds 0, 1, 3, 5, 6, 9 and 12 cast the argument to BottomSheetDialogFragment and call dismiss on it.
 * Kinds 2, 4, 7, 8, 10, 11 and 13 ignore the argument. All of these return Unit.
 */
public final class DialogCallbackLambda implements Function1 {
    public final int kind;

    public DialogCallbackLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object it) {
        switch (this.kind) {
            case 0:
                ((BottomSheetDialogFragment) it).dismiss();
                return Unit.INSTANCE;
            case 1:
                ((BottomSheetDialogFragment) it).dismiss();
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            case 3:
                ((BottomSheetDialogFragment) it).dismiss();
                return Unit.INSTANCE;
            case 4:
                return Unit.INSTANCE;
            case 5:
                ((BottomSheetDialogFragment) it).dismiss();
                return Unit.INSTANCE;
            case 6:
                ((BottomSheetDialogFragment) it).dismiss();
                return Unit.INSTANCE;
            case 7:
                return Unit.INSTANCE;
            case 8:
                return Unit.INSTANCE;
            case 9:
                ((BottomSheetDialogFragment) it).dismiss();
                return Unit.INSTANCE;
            case 10:
                return Unit.INSTANCE;
            case 11:
                return Unit.INSTANCE;
            case 12:
                ((BottomSheetDialogFragment) it).dismiss();
                return Unit.INSTANCE;
            case 13:
                return Unit.INSTANCE;
            // Any other kind expects a DebitPendingView and returns its debitId instead of Unit,
            // so callers using this kind must not expect Unit.
            // (the selection manager's walk over its dependents: the view's distinct ids, a list)
            default:
                return ((DebitPendingView) it).distinct;
        }
    }
}
