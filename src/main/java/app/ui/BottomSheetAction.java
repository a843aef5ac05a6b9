package app.ui;

import com.zaldetra.cart.loyalty.subscribe.SubscribeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Type 0 calls dismiss on the sheet before the callback; any other type runs the callback first, then
 * dismiss. Either way the argument must be a BottomSheetDialogFragment.
 */
public final class BottomSheetAction implements Function1 {
    public final int type;
    public final Function0<Unit> $onTryAgainClick;

    @Override
    public final Object invoke(Object obj) {
        switch (type) {
            case 0:{
                BottomSheetDialogFragment sheet = (BottomSheetDialogFragment) obj;
                sheet.dismiss();
                this.$onTryAgainClick.invoke();
                return Unit.INSTANCE;
            }
            default:{
                BottomSheetDialogFragment dialog = (BottomSheetDialogFragment) obj;
                $onTryAgainClick.invoke();
                dialog.dismiss();
                return Unit.INSTANCE;
            }
        }
    }

    public BottomSheetAction(int i, Function0<Unit> function0) {
        this.type = i;
        this.$onTryAgainClick = function0;
    }
}
