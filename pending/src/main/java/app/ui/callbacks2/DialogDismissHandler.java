/*
 * Packs three bottom-sheet callbacks into one Function1, and the id fixed at construction picks
 * which one runs. invoke receives the sheet, casts the stored fragment and argument to the types
 * that its id expects, and returns Unit. Ids 0 and 1 open the registered car's url through the
 * fragment's activity and then move the car-registration flow on. Any other id dismisses a stored
 * warning sheet and may reload fuel stations. If the stored types don't match the id, the cast
 * throws ClassCastException.
 */
package app.ui.callbacks2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import app.ui.ContextUtils;
import cart.garage.RegisteredCarStatus;
import com.zaldetra.cart.components.CartWarning;
import com.zaldetra.cart.velmetro.shell.fuel.map.mobile.FuelStationMapFragment;
import com.zaldetra.cart.legal.aldavo.carRegistration.licensePlate.AldavoEditCarInfoFragment;
import com.zaldetra.cart.legal.aldavo.carRegistration.licensePlate.AldavoRegisterCarFragment;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import kotlin.jvm.functions.Function1;
import java.util.ListIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.reflect.KProperty;

public final class DialogDismissHandler implements Function1 {
    /**
     * The id is read on every invoke, so one instance always runs the same branch.
     */
    public final int id;
    public final Fragment fragment;
    public final Object argument;

    public DialogDismissHandler(int id, Fragment fragment, Object argument) {
        this.id = id;
        this.fragment = fragment;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object obj) {
        String empty = "";
        Object argument = this.argument;
        Fragment fragment = this.fragment;
        int id = this.id;
        // Every branch only null-checks the sheet passed in, and no branch dismisses it.
        BottomSheetDialogFragment it = (BottomSheetDialogFragment) obj;
        // id selects which callback body runs
        switch (id) {
            case 0:
                KProperty<Object>[] kPropertyArr = AldavoEditCarInfoFragment.delegatedProperties;
                AldavoEditCarInfoFragment aldavoEditCarInfoFragment = (AldavoEditCarInfoFragment) fragment;
                // checkNotNullParameter throws if the captured fragment is null, before any UI
                // work starts.
                Intrinsics.checkNotNullParameter(aldavoEditCarInfoFragment, "this$0");
                RegisteredCarStatus registeredCarStatus = (RegisteredCarStatus) argument;
                Intrinsics.checkNotNullParameter(registeredCarStatus, "$registeredCarStatus");
                Intrinsics.checkNotNullParameter(it, "it");
                FragmentActivity activity = aldavoEditCarInfoFragment.getActivity();
                if (activity != null) {
                    String str = registeredCarStatus.url;
                    // A null url becomes the empty string, so openUrl always gets a non-null
                    // value.
                    if (str == null) {
                        str = empty;
                    }
                    ContextUtils.openUrl(activity, str);
                }
                // navigateBack runs even with no attached activity, so the screen is left whether
                // or not the url was opened.
                aldavoEditCarInfoFragment.navigateBack();
                return Unit.INSTANCE;
            case 1:
                KProperty<Object>[] kPropertyArr2 = AldavoRegisterCarFragment.delegatedProperties;
                AldavoRegisterCarFragment aldavoRegisterCarFragment = (AldavoRegisterCarFragment) fragment;
                Intrinsics.checkNotNullParameter(aldavoRegisterCarFragment, "this$0");
                RegisteredCarStatus registeredCarStatus2 = (RegisteredCarStatus) argument;
                Intrinsics.checkNotNullParameter(registeredCarStatus2, "$registeredCarStatus");
                Intrinsics.checkNotNullParameter(it, "it");
                // remainingSteps holds a ListIterator. While steps are left, the next step is
                // shown and the url is not opened. The url is opened and the flow advanced only
                // after the last step.
                if (((ListIterator) aldavoRegisterCarFragment.remainingSteps.getValue()).hasNext()) {
                    aldavoRegisterCarFragment.showNextStep();
                } else {
                    FragmentActivity activity2 = aldavoRegisterCarFragment.getActivity();
                    if (activity2 != null) {
                        String str2 = registeredCarStatus2.url;
                        if (str2 == null) {
                            str2 = empty;
                        }
                        ContextUtils.openUrl(activity2, str2);
                    }
                    aldavoRegisterCarFragment.navigateToNextScreen();
                }
                return Unit.INSTANCE;
            default:
                int requestCode = FuelStationMapFragment.REQUEST_CODE;
                // The roles swap here: the stored fragment is the warning sheet and the argument
                // is the map fragment.
                BottomSheetDialogFragment cartWarning = (CartWarning) fragment;
                FuelStationMapFragment fuelStationMapFragment = (FuelStationMapFragment) argument;
                Intrinsics.checkNotNullParameter(fuelStationMapFragment, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                // The stored warning is dismissed, not the sheet passed in as it.
                cartWarning.dismiss();
                // Stations reload only while the map fragment shows its bottom sheet; otherwise
                // dismissal is the only effect.
                if (fuelStationMapFragment.showsBottomSheet) {
                    fuelStationMapFragment.reloadStations();
                }
                return Unit.INSTANCE;
        }
    }
}
