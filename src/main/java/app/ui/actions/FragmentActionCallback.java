package app.ui.actions;

import com.zaldetra.cart.components.CartWarning;
import com.zaldetra.cart.toll.bravolio.talneVo.tagAvailable.mobile.TagAvailableFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** Warning button lambdas merged into one class; {@code id} picks the body. */
public final class FragmentActionCallback implements Function1<CartWarning, Unit> {
    public final int id;
    public final Object receiver;

    public FragmentActionCallback(int id, Object receiver) {
        this.id = id;
        this.receiver = receiver;
    }

    @Override
    public Unit invoke(CartWarning warning) {
        Intrinsics.checkNotNullParameter(warning, "it");
        warning.dismiss();
        switch (this.id) {
            case 22:
                // The tag list's warning goes on to the next step.
                ((TagAvailableFragment) this.receiver).navigateNext();
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
