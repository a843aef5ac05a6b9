/*
 * Builds a value when invoke is called, chosen by id: id 19 yields a CartWarning built from its
 * VoucherFragment receiver, and any other id throws.
 */
package app.ui.callbacks;

import com.zaldetra.cart.R;
import com.zaldetra.cart.components.CartWarning;
import com.zaldetra.cart.purchase.voucher.mobile.VoucherFragment;

import kotlin.jvm.functions.Function0;

/** Lazy initialisers merged into one class; {@code id} picks the body. */
public final class Dispatcher implements Function0<Object> {
    public final int id;
    public final Object receiver;

    public Dispatcher(int id, Object receiver) {
        this.id = id;
        this.receiver = receiver;
    }

    @Override
    public Object invoke() {
        switch (this.id) {
            case 19: {
                // The voucher screen's connection-error warning.
                VoucherFragment fragment = (VoucherFragment) this.receiver;
                CartWarning.Builder builder = new CartWarning.Builder();
                builder.title = fragment.getString(R.string.connection_failed);
                builder.iconRes = 2131231287;
                builder.setBarColor(CartWarning.BarColor.YELLOW);
                return builder.build();
            }
            default:
                // An unmatched id fails only when invoke runs, because the constructor stores id
                // without checking it.
                throw new IllegalArgumentException("No lazy value for id " + this.id);
        }
    }
}
