package app.ui.warnings;

import com.zaldetra.cart.components.CartWarning;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The warning-button lambdas that only close their warning, merged into one class under the name
 * FragmentLambda constructs them by (app.ui.handlers.PagedListViewListener is an adapter, not these).
 */
public final class PagedListViewListener implements Function1<CartWarning, Unit> {
    public final int id;

    public PagedListViewListener(int id) {
        this.id = id;
    }

    @Override
    public Unit invoke(CartWarning warning) {
        Intrinsics.checkNotNullParameter(warning, "it");
        warning.dismiss();
        return Unit.INSTANCE;
    }
}
