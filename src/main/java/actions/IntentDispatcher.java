package actions;

import com.zaldetra.cart.components.CartWarning;
import com.zaldetra.cart.toll.bravolio.talneVo.checkout.mobile.TalneVoCheckoutFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** Warning button lambdas merged into one class; {@code id} picks the body. */
public final class IntentDispatcher implements Function1<CartWarning, Unit> {
    public final int id;
    public final Object receiver;

    public IntentDispatcher(int id, Object receiver) {
        this.id = id;
        this.receiver = receiver;
    }

    @Override
    public Unit invoke(CartWarning warning) {
        Intrinsics.checkNotNullParameter(warning, "it");
        switch (this.id) {
            case 12: {
                // Try again after a connection error: the checkout loads its screen anew.
                TalneVoCheckoutFragment fragment = (TalneVoCheckoutFragment) this.receiver;
                warning.dismiss();
                fragment.getViewModel().initScreen();
                return Unit.INSTANCE;
            }
            default:
                warning.dismiss();
                return Unit.INSTANCE;
        }
    }
}
