package handlers;

import com.zaldetra.cart.components.CartWarning;
import com.zaldetra.cart.toll.bravolio.signup.addressoptions.mobile.UserAddressOptionsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Used by its caller (AddressStateObserver): a CartWarning
 * button action on a screen, chosen by kind. Kind 9 is the toll address options error warning's
 * second button, which closes the warning and sends the shown address for confirmation again.
 */
public final class FragmentClickHandler implements Function1<CartWarning, Unit> {
    public final int kind;
    public final Object target;

    public FragmentClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Unit invoke(CartWarning warning) {
        if (kind != 9) {
            throw new IllegalArgumentException("Unknown FragmentClickHandler kind " + kind);
        }
        UserAddressOptionsFragment fragment = (UserAddressOptionsFragment) target;
        warning.dismiss();
        fragment.getViewModel().onWantToConfirmACustomAddress(fragment.getNavArgs().address, fragment.getNavArgs().origin, fragment.getNavArgs().type);
        return Unit.INSTANCE;
    }
}
