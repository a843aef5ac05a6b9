package app.lambdas;

import com.zaldetra.cart.components.CartWarning;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** Warning button lambdas without a receiver merged into one class; each closes its warning. */
public final class ActionLambda implements Function1<CartWarning, Unit> {
    public final int id;

    public ActionLambda(int id) {
        this.id = id;
    }

    @Override
    public Unit invoke(CartWarning warning) {
        Intrinsics.checkNotNullParameter(warning, "it");
        warning.dismiss();
        return Unit.INSTANCE;
    }
}
