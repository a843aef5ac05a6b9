/*
 * Adapts three different UI callbacks into one Function1, choosing the behavior by kind and using
 * the captured receiver and text. Kind 0 dismisses a bottom sheet and navigates from the new-plate
 * fragment to the car-registration screen with the plate filled in. Kind 1 forwards a phone-row
 * click to another callback as a RecallListEvent. Every other kind opens text as a URL from a
 * connectivity fragment's activity and then dismisses the sheet. The receiver's type must match
 * the kind, because each branch casts it without checking.
 */
package garage.registration;

import app.di.modules.CommonUtils2;

import kotlin.jvm.functions.Function1;

import app.navigation.AlphaNumericStringNormalizer;
import kotlin.jvm.internal.Intrinsics;

import app.ui.ContextUtils;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zaldetra.cart.connectivity.details.ConnectivityDetailsFragment;
import com.zaldetra.cart.garage.CarRegistration;
import com.zaldetra.cart.garage.recall.list.RecallListEvent;
import com.zaldetra.cart.lorlatia.pelvizo.registernewplate.RegisterNewPlateFragment;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.Unit;

// Shared body of several one-argument callbacks; kind selects which one runs.
public final class RegisterPlateActionHandler implements Function1 {
    /**
     * Selects the branch in invoke: 0 and 1 are explicit, and any other value falls through to the
     * deeplink branch.
     */
    public final int kind;
    public final Object receiver;
    public final String text;

    /**
     * The argument order differs from the field order. receiver is the captured fragment or
     * callback, and text is the captured plate, phone or deeplink.
     */
    public RegisterPlateActionHandler(String text, int kind, Object receiver) {
        this.kind = kind;
        this.receiver = receiver;
        this.text = text;
    }

    @Override
    public final Object invoke(Object argument) {
        String text = this.text;
        Object receiver = this.receiver;
        switch (kind) {
            case 0: {
                BottomSheetDialogFragment it = (BottomSheetDialogFragment) argument;
                RegisterNewPlateFragment fragment = (RegisterNewPlateFragment) receiver;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                String licensePlate = this.text;
                Intrinsics.checkNotNullParameter(licensePlate, "$licensePlate");
                Intrinsics.checkNotNullParameter(it, "it");
                it.dismiss();
                // Builds a registration that holds only the plate; the remaining fields are passed
                // as null.
                CarRegistration carRegister = new CarRegistration(licensePlate, null, null, null, null, null, 62);
                ActionRegisterNewPlateToPelvizoRegisterCar actionPelvizoRegisterCar = new ActionRegisterNewPlateToPelvizoRegisterCar(carRegister);
                // The controller is looked up from the fragment, and the action carries the
                // registration as its navigation argument.
                CommonUtils2.navigateIfDestinationExists(AlphaNumericStringNormalizer.findNavController(fragment), actionPelvizoRegisterCar);
                return Unit.INSTANCE;
            }
            case 1: {
                Function1 onRowClicked = (Function1) receiver;
                Intrinsics.checkNotNullParameter(onRowClicked, "$onRowClicked");
                Intrinsics.checkNotNullParameter(text, "$phone");
                Intrinsics.checkNotNullParameter(argument, "it");
                // The phone string is wrapped in a row-click event; the argument passed to this
                // callback is checked for null but otherwise unused.
                onRowClicked.invoke(new RecallListEvent.RowClick.Phone(text));
                return Unit.INSTANCE;
            }
            default: {
                BottomSheetDialogFragment dialog = (BottomSheetDialogFragment) argument;
                Fragment fragment = (ConnectivityDetailsFragment) receiver;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(text, "$deeplink");
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                FragmentActivity activity = fragment.getActivity();
                // If the fragment is no longer attached, getActivity returns null and the URL is
                // not opened, but the dialog below is still dismissed.
                if (activity != null) {
                    ContextUtils.openUrl(activity, text);
                }
                dialog.dismiss();
                return Unit.INSTANCE;
            }
        }
    }
}
