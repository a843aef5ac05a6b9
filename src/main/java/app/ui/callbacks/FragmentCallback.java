/*
 * Acts as a Kotlin one-argument callback whose kind picks what to do with the value it receives,
 * using a fragment and one extra object captured at creation. The paths apply a chosen value, such
 * as categories, a hose or a signature state, to the fragment and then dismiss a bottom sheet,
 * open a car's app URL, or log and open a tapped promotional card. Each call returns Unit.
 */
package app.ui.callbacks;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.analytics7.AnalyticsTracker;
import app.analytics7.FirebaseEventParam;
import app.home.data.ContextualCard;
import app.signatures.SignatureState;
import app.ui.ContextUtils;
import com.zaldetra.cart.benefits.list.mobile.BenefitsListFragment;
import com.zaldetra.cart.components.HostedFragmentBottomSheet;
import com.zaldetra.cart.velmetro.shell.fuel.pumpcode.domain.Hose;
import com.zaldetra.cart.velmetro.shell.fuel.typeoffuel.mobile.TypeOfFuelFragment;
import com.zaldetra.cart.velmetro.shell.fuel.typeoffuel.mobile.TypeOfFuelViewModel;
import com.zaldetra.cart.legal.aldavo.carRegistration.licensePlate.AldavoLicensePlateFragment;
import com.zaldetra.cart.log.firebase.FirebaseEvents;
import com.zaldetra.cart.mobile.ui.dashboard.mobile.DashboardFragment;
import com.zaldetra.cart.wallet.creditcardinfo.CreditCardInfoFragment;
import cart.garage.RegisteredCarStatus;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;

public final class FragmentCallback implements Function1 {

    /**
     * Picks the branch in invoke; 0 to 3 are handled explicitly and every other value falls to the
     * promotional card path.
     */
    public final int kind;

    public final Fragment fragment;

    /**
     * Holds the bottom sheet, car status, signature state or card list, depending on kind; invoke
     * casts it to the matching type.
     */
    public final Object extra;

    public FragmentCallback(int kind, Fragment fragment, Object extra) {
        this.kind = kind;
        this.fragment = fragment;
        this.extra = extra;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String str = "";
        Unit unit = Unit.INSTANCE;
        Object extra = this.extra;
        switch (this.kind) {
            case 0:
                List list = (List) obj;
                BenefitsListFragment benefitsListFragment = (BenefitsListFragment) this.fragment;
                Intrinsics.checkNotNullParameter(benefitsListFragment, "this$0");
                BottomSheetDialogFragment bottomSheet = (HostedFragmentBottomSheet) extra;
                Intrinsics.checkNotNullParameter(bottomSheet, "$bottomSheet");
                Intrinsics.checkNotNullParameter(list, "categories");
                // The categories reach the view model before dismiss is called on the sheet.
                benefitsListFragment.getViewModel().updateCategories(list);
                bottomSheet.dismiss();
                return unit;
            case 1:
                BottomSheetDialogFragment it = (BottomSheetDialogFragment) obj;
                AldavoLicensePlateFragment this$0 = (AldavoLicensePlateFragment) this.fragment;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                RegisteredCarStatus registeredCarStatus = (RegisteredCarStatus) extra;
                Intrinsics.checkNotNullParameter(registeredCarStatus, "$registeredCarStatus");
                Intrinsics.checkNotNullParameter(it, "dialog");
                // The dialog is closed before the URL is opened, so it closes even when no
                // activity is available.
                it.dismiss();
                // getActivity() is null once the fragment is detached. The URL is then skipped,
                // but dismiss has already been called on the dialog.
                FragmentActivity activity = this$0.getActivity();
                if (activity != null) {
                    String url = registeredCarStatus.androidAppUrl;
                    if (url != null) {
                        str = url;
                    }
                    // A missing androidAppUrl is passed as the empty string rather than null.
                    ContextUtils.openUrl(activity, str);
                }
                return unit;
            case 2:
                Hose hoseObj = (Hose) obj;
                TypeOfFuelFragment typeOfFuelFragment = (TypeOfFuelFragment) this.fragment;
                Intrinsics.checkNotNullParameter(typeOfFuelFragment, "this$0");
                BottomSheetDialogFragment fuelBottomSheet = (HostedFragmentBottomSheet) extra;
                Intrinsics.checkNotNullParameter(fuelBottomSheet, "$bottomSheet");
                Intrinsics.checkNotNullParameter(hoseObj, "it");
                TypeOfFuelViewModel viewModel = typeOfFuelFragment.getViewModel();
                // The hose is set before updateAuthorizeEnabled runs, so the enablement check
                // reads the newly chosen hose.
                viewModel.getHose().setValue(hoseObj);
                viewModel.updateAuthorizeEnabled();
                fuelBottomSheet.dismiss();
                return unit;
            case 3:
                BottomSheetDialogFragment sheet = (BottomSheetDialogFragment) obj;
                CreditCardInfoFragment creditCardFragment = (CreditCardInfoFragment) this.fragment;
                Intrinsics.checkNotNullParameter(creditCardFragment, "this$0");
                SignatureState state = (SignatureState) extra;
                Intrinsics.checkNotNullParameter(state, "$state");
                Intrinsics.checkNotNullParameter(sheet, "it");
                // The signature state listener is told first, and dismiss on the sheet runs after it.
                creditCardFragment.getSignatureStateListener().invoke(state);
                sheet.dismiss();
                return unit;
            default:
                // The argument is an index into the captured card list; an index outside the list
                // throws IndexOutOfBoundsException before anything is logged.
                int intValue = ((Integer) obj).intValue();
                DashboardFragment dashboardFragment = (DashboardFragment) this.fragment;
                Intrinsics.checkNotNullParameter(dashboardFragment, "this$0");
                AnalyticsTracker logService = dashboardFragment.logService;
                if (logService != null) {
                    // Logs the tapped card's deep link and id as Firebase parameters, then opens
                    // the same card; an unset logService skips both and throws.
                    logService.trackFirebase(FirebaseEvents.PROMOTIONAL_CARD_CLICK, ArraysKt.asList(new FirebaseEventParam[]{new FirebaseEventParam(((ContextualCard) ((List) extra).get(intValue)).deepLink, "Promotional_card_link"), new FirebaseEventParam(((ContextualCard) ((List) extra).get(intValue)).id, "Promotional_card_id")}));
                    dashboardFragment.openContextualCard((ContextualCard) ((List) extra).get(intValue));
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("logService");
                throw null;
        }
    }
}
