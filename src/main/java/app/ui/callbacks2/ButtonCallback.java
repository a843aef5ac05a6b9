package app.ui.callbacks2;

import com.zaldetra.cart.components.CartWarning;
import com.zaldetra.cart.toll.bravolio.signup.licensePlate.mobile.LicensePlateEditFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** Warning button lambdas with a receiver and a value merged into one class; {@code id} picks the body. */
public final class ButtonCallback implements Function1<CartWarning, Unit> {
    public final int id;
    public final Object receiver;
    public final Object value;

    public ButtonCallback(int id, Object receiver, Object value) {
        this.id = id;
        this.receiver = receiver;
        this.value = value;
    }

    @Override
    public Unit invoke(CartWarning warning) {
        Intrinsics.checkNotNullParameter(warning, "it");
        warning.dismiss();
        switch (this.id) {
            case 1:
                // Confirms the plate read when the warning was built.
                ((LicensePlateEditFragment) this.receiver).updateLicensePlate((String) this.value);
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
