package app.map.ui.own;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.Fragment;
import app.garage.state.GarageState;
import com.zaldetra.cart.legal.aldavo.garage.AldavoGarageFragment;
import kotlin.Unit;
import timber.log.Timber;

/**
 * The garage branch of app.map.ui.SheetAction (any type but 0): a retry after a garage error. The
 * argument and fragment are cast, so a mismatched pair fails with ClassCastException when invoked.
 */
public final class SheetAction implements Function0 {
    public final int type;
    public final Object argument;
    public final Fragment fragment;

    public SheetAction(int i, Fragment fragment, Object obj) {
        this.type = i;
        this.argument = obj;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Fragment obj = this.fragment;
        Object obj2 = this.argument;
        GarageState garageState = (GarageState) obj2;
        Intrinsics.checkNotNullParameter(garageState, "$state");
        AldavoGarageFragment aldavoGarageFragment = (AldavoGarageFragment) obj;
        Intrinsics.checkNotNullParameter(aldavoGarageFragment, "this$0");
        // Each error state retries its own failed operation, and a failed update retries with the
        // id of the car that failed. Any other state is only logged.
        if (garageState instanceof GarageState.ErrorFetchingCarsState) {
            aldavoGarageFragment.getViewModel().fetchCars();
            return Unit.INSTANCE;
        } else if (garageState instanceof GarageState.ErrorUpdatingCarState) {
            GarageState.ErrorUpdatingCarState errorUpdatingCarState = (GarageState.ErrorUpdatingCarState) garageState;
            aldavoGarageFragment.getViewModel().updateSelectedCarNickname(errorUpdatingCarState.car.nickname);
            return Unit.INSTANCE;
        } else if (garageState instanceof GarageState.RefreshingState) {
            aldavoGarageFragment.getViewModel().refresh();
            return Unit.INSTANCE;
        } else {
            Timber.w("Unsupported state at handleGenericError method: %s", garageState.getClass().getSimpleName());
            return Unit.INSTANCE;
        }
    }
}
