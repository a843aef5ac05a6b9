package app.ui;

import com.zaldetra.cart.toll.bravolio.signup.invite.BravoLioIndicationCodeFragment;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

/**
 * Kind 0 runs the callback before dismiss on the dialog. Every other kind calls dismiss first and then the
 * callback.
 */
public final /* synthetic */ class DialogButtonAction implements Function1 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Function0 $onCancelClicked;

    public /* synthetic */ DialogButtonAction(int i, Function0 function0) {
        this.kind = i;
        this.$onCancelClicked = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        Function0 callback = this.$onCancelClicked;
        int i = this.kind;
        // The cast happens before the switch for every kind. A non-BottomSheetDialogFragment argument throws before any
        // callback runs.
        BottomSheetDialogFragment dialog = (BottomSheetDialogFragment) obj;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(callback, "$onCancelClicked");
                Intrinsics.checkNotNullParameter(dialog, "it");
                callback.invoke();
                dialog.dismiss();
                return Unit.INSTANCE;
            default:
                KProperty<Object>[] indicationProperties = BravoLioIndicationCodeFragment.propertyDelegates;
                Intrinsics.checkNotNullParameter(callback, "$onTryAgainClick");
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                dialog.dismiss();
                callback.invoke();
                return Unit.INSTANCE;
        }
    }
}
