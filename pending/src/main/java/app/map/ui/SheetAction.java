/*
 * Packs two different callbacks into one no-argument Kotlin function, chosen by type when the
 * object is built. Type 0 treats fragment as a MobileBaseMapFragment and argument as its
 * HostedFragmentBottomSheet. Any other type treats them as an AldavoGarageFragment and the
 * GarageState whose error is being retried. invoke reads this pair and returns Unit.INSTANCE on
 * every path that does not throw.
 */
package app.map.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.Fragment;
import app.garage.state.GarageState;
import com.zaldetra.cart.components.HostedFragmentBottomSheet;
import com.zaldetra.cart.legal.aldavo.garage.AldavoGarageFragment;
import com.zaldetra.cart.map.mobile.MobileBaseMapFragment;
import kotlin.Unit;
import timber.log.Timber;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public final class SheetAction implements Function0 {
    public final int type;
    public final Object argument;
    public final Fragment fragment;

    /**
     * The type must match the classes passed in. A garage pair given type 0, or a map pair given
     * any other type, makes the casts in invoke throw ClassCastException.
     */
    public SheetAction(int i, Fragment fragment, Object obj) {
        this.type = i;
        this.argument = obj;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Fragment obj = this.fragment;
        Object obj2 = this.argument;
        // 0: map bottom sheet closed, otherwise: retry after a garage error
        switch (this.type) {
            case 0:
                BottomSheetDialogFragment bottomSheet = (HostedFragmentBottomSheet) obj2;
                // The null checks run before anything is dismissed or retried, so a null sheet or
                // fragment throws and leaves the screen unchanged.
                Intrinsics.checkNotNullParameter(bottomSheet, "$bottomSheet");
                MobileBaseMapFragment mobileBaseMapFragment = (MobileBaseMapFragment) obj;
                Intrinsics.checkNotNullParameter(mobileBaseMapFragment, "this$0");
                // The sheet is dismissed in every case. A refresh follows only when the fragment's
                // shouldRefresh() returns true.
                bottomSheet.dismiss();
                if (mobileBaseMapFragment.shouldRefresh()) {
                    mobileBaseMapFragment.refresh();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            default:
                GarageState garageState = (GarageState) obj2;
                Intrinsics.checkNotNullParameter(garageState, "$state");
                AldavoGarageFragment aldavoGarageFragment = (AldavoGarageFragment) obj;
                Intrinsics.checkNotNullParameter(aldavoGarageFragment, "this$0");
                // Each error state maps to the view-model call that failed and repeats it. For
                // example, an ErrorUpdatingCarState whose car has the nickname Home sends Home to
                // updateSelectedCarNickname again.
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
                    // Any other state has no retry path, so it is only logged as a warning naming
                    // its simple class name.
                    Timber.w("Unsupported state at handleGenericError method: %s", garageState.getClass().getSimpleName());
                    return Unit.INSTANCE;
                }
        }
    }
}
