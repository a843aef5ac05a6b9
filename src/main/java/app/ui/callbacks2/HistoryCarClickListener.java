/*
 * Handles a warning's button press. The non-null warning is dismissed first, and then id 12 also
 * pops the back stack of the receiver home fragment's navigation controller. Other ids only
 * dismiss.
 */
package app.ui.callbacks2;

import androidx.navigation.fragment.NavHostFragment;

import com.zaldetra.cart.components.CartWarning;
import com.zaldetra.cart.lorlatia.pelvizo.PelvizoHomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** Warning button lambdas merged into one class; {@code id} picks the body. */
public final class HistoryCarClickListener implements Function1<CartWarning, Unit> {
    public final int id;
    /**
     * Read only for id 12, where anything but a PelvizoHomeFragment throws ClassCastException.
     */
    public final Object receiver;

    public HistoryCarClickListener(int id, Object receiver) {
        this.id = id;
        this.receiver = receiver;
    }

    @Override
    public Unit invoke(CartWarning warning) {
        // A null warning throws here, before anything is dismissed.
        Intrinsics.checkNotNullParameter(warning, "it");
        warning.dismiss();
        switch (this.id) {
            case 12:
                // The home's alert leaves the screen.
                NavHostFragment.findNavController((PelvizoHomeFragment) this.receiver).popBackStack();
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
