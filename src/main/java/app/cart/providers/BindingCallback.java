package app.cart.providers;

import com.zaldetra.cart.components.CartWarning;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** Warning button lambdas holding a view binding merged into one class; {@code id} picks the body. */
public final class BindingCallback implements Function1<CartWarning, Unit> {
    public final int id;
    public final Object binding;

    public BindingCallback(int id, Object binding) {
        this.id = id;
        this.binding = binding;
    }

    @Override
    public Unit invoke(CartWarning warning) {
        Intrinsics.checkNotNullParameter(warning, "it");
        // Case 6 (the CPF error's retry) and every other case close the warning, leaving the
        // form as it is for another try.
        warning.dismiss();
        return Unit.INSTANCE;
    }
}
