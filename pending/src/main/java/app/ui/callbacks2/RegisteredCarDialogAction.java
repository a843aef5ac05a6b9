/*
 * Serves as a one-argument Kotlin callback chosen by kind; both kinds return Unit. Kind 0 receives
 * a bottom sheet and dismisses it, then opens the registered car's url if the plate fragment still
 * has an activity. Any other kind ignores the argument, wraps the stored website url in an
 * OpenWebsite navigation action and hands it to the stored row callback.
 */
package app.ui.callbacks2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function1;
import app.ui.ContextUtils;
import kotlin.Unit;
import cart.garage.RegisteredCarStatus;
import com.zaldetra.cart.garage.recall.list.RecallListAction;
import com.zaldetra.cart.legal.aldavo.carRegistration.licensePlate.AldavoLicensePlateFragment;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class RegisteredCarDialogAction implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public RegisteredCarDialogAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object it) {
        switch (kind) {
            case 0:
                {
                    BottomSheetDialogFragment dialog = (BottomSheetDialogFragment) it;
                    Fragment fragment = (AldavoLicensePlateFragment) this.first;
                    RegisteredCarStatus registeredCarStatus = (RegisteredCarStatus) this.second;
                    // The sheet is dismissed before the url is handled, whether or not an activity
                    // is attached.
                    dialog.dismiss();
                    FragmentActivity activity = fragment.getActivity();
                    if (activity != null) {
                        String url = registeredCarStatus.url;
                        // A null url becomes an empty string before being opened.
                        ContextUtils.openUrl(activity, url == null ? "" : url);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Function1 onRowClicked = (Function1) this.first;
                    String websiteUrl = (String) this.second;
                    onRowClicked.invoke(new RecallListAction.Navigation.OpenWebsite(websiteUrl));
                    return Unit.INSTANCE;
                }
        }
    }
}
