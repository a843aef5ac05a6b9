/*
 * Bottom-sheet button callback: invoked with the sheet, it runs a stored action and, for most
 * kinds, closes the sheet. kind selects only the closing style and its order.
 */
package permissions;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

public final class BottomSheetAction implements Function1 {
    /**
     * Kinds 0 and 3 behave identically; both use dismissAllowingStateLoss, which does not fail
     * when the host's state is already saved, unlike the dismiss used by kind 2 and the default.
     */
    public final int kind;
    public final Function0 action;

    public BottomSheetAction(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke(Object p1) {
        Function0 action = this.action;
        // Every kind runs the action; all but kind 1 also close the bottom sheet
        switch (kind) {
            case 0: {
                // This cast throws ClassCastException if the argument is not a
                // BottomSheetDialogFragment.
                BottomSheetDialogFragment bottomSheet = (BottomSheetDialogFragment) p1;
                action.invoke();
                bottomSheet.dismissAllowingStateLoss();
                return Unit.INSTANCE;
            }
            // p1 is never cast here, so this kind accepts any argument, including one that is not
            // a bottom sheet.
            case 1: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 2: {
                BottomSheetDialogFragment bottomSheet = (BottomSheetDialogFragment) p1;
                action.invoke();
                bottomSheet.dismiss();
                return Unit.INSTANCE;
            }
            case 3: {
                BottomSheetDialogFragment bottomSheet = (BottomSheetDialogFragment) p1;
                action.invoke();
                bottomSheet.dismissAllowingStateLoss();
                return Unit.INSTANCE;
            }
            // Unknown kinds call dismiss before the action, while all listed kinds run the action
            // first.
            default: {
                BottomSheetDialogFragment bottomSheet = (BottomSheetDialogFragment) p1;
                bottomSheet.dismiss();
                action.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
