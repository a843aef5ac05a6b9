package app.ui.callbacks;

import com.zaldetra.cart.components.CartWarning;
import com.zaldetra.cart.toll.bravolio.talneVo.checkout.mobile.TalneVoCheckoutFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** Warning button lambdas merged into one class; {@code id} picks the body. */
public final class ContactSuccessCallback implements Function1<CartWarning, Unit> {
    public final int id;
    public final Object receiver;

    public ContactSuccessCallback(int id, Object receiver) {
        this.id = id;
        this.receiver = receiver;
    }

    @Override
    public Unit invoke(CartWarning warning) {
        Intrinsics.checkNotNullParameter(warning, "it");
        warning.dismiss();
        switch (this.id) {
            case 13:
                // Primary action of the checkout's general error: load the screen again.
                ((TalneVoCheckoutFragment) this.receiver).getViewModel().initScreen();
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
