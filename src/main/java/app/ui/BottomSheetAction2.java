/*
 * Packs several one-argument callbacks into one Function1, with the branch chosen by the kind
 * number given to the constructor. Each invoke casts the argument to the type its kind expects,
 * null-checks it and then acts on it. Sheet kinds may close the dialog. Kind 4 collapses
 * whitespace through TextDateUtilsKt.collapseSpaces, kind 8 returns a field of the view, and the
 * others return Unit.
 */
package app.ui;

import com.google.maps.android.clustering.ClusterManager;

import com.zaldetra.cart.benefits.coupon.mobile.CouponInfoFragment;
import com.zaldetra.cart.components.dropdown.DropdownBottomSheet;
import com.zaldetra.cart.components.dropdown.DropdownItem;
import com.zaldetra.cart.legal.aldavo.debits.pending.interaction.DebitPendingView;
import com.zaldetra.cart.map.domain.models.BaseItem;
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.mobile.DashboardFragment;
import com.zaldetra.cart.toll.bravolio.signup.licensePlate.mobile.LicensePlateEditFragment;
import com.zaldetra.cart.toll.bravolio.signup.userAddress.mobile.BravoLioAddressFragment;
import com.zaldetra.cart.wallet.CartPaymentFailureWarning;
import com.zaldetra.cart.wallet.main.mobile.NewWalletCardFragment;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final /* synthetic */ class BottomSheetAction2 implements Function1 {
    /**
     * Set once at construction, so one instance always runs the same branch; any value outside 0
     * to 10 runs the default branch.
     */
    public final /* synthetic */ int kind;

    public /* synthetic */ BottomSheetAction2(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // In every branch the cast runs before the null check, so an argument of the wrong type
        // throws ClassCastException first, while a null argument passes the cast and then fails
        // the check.
        switch (this.kind) {
            case 0:
                // Kind 0 does nothing beyond the checks, so it serves as a no-op where a sheet
                // callback is required.
                BottomSheetDialogFragment sheet = (BottomSheetDialogFragment) obj;
                Intrinsics.checkNotNullParameter(sheet, "it");
                return Unit.INSTANCE;
            case 1:
                BottomSheetDialogFragment addressSheet = (BottomSheetDialogFragment) obj;
                Intrinsics.checkNotNullParameter(addressSheet, "it");
                // Only kinds 1, 2, 3, 10 and the default call dismiss on the sheet. Kinds 0, 5, 6, 7
                // and 9 only check the argument and return Unit.
                addressSheet.dismiss();
                return Unit.INSTANCE;
            case 2:
                BottomSheetDialogFragment dialog = (BottomSheetDialogFragment) obj;
                // Kind 2 behaves like kinds 1 and 3 and differs only in the name "dialog" used in
                // the null-check message.
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                dialog.dismiss();
                return Unit.INSTANCE;
            case 3:
                BottomSheetDialogFragment plateSheet = (BottomSheetDialogFragment) obj;
                Intrinsics.checkNotNullParameter(plateSheet, "it");
                plateSheet.dismiss();
                return Unit.INSTANCE;
            case 4:
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "it");
                // Unlike the sheet kinds, this returns a String. For example "  a   b " becomes "a
                // b", because each run of whitespace shrinks to one space and the ends are
                // trimmed.
                return TextDateUtilsKt.collapseSpaces(text);
            case 5:
                BaseItem item = (BaseItem) obj;
                Intrinsics.checkNotNullParameter(item, "it");
                return Unit.INSTANCE;
            case 6:
                BottomSheetDialogFragment warningSheet = (BottomSheetDialogFragment) obj;
                Intrinsics.checkNotNullParameter(warningSheet, "it");
                return Unit.INSTANCE;
            case 7:
                ClusterManager manager = (ClusterManager) obj;
                Intrinsics.checkNotNullParameter(manager, "it");
                return Unit.INSTANCE;
            case 8:
                DebitPendingView view = (DebitPendingView) obj;
                Intrinsics.checkNotNullParameter(view, "it");
                // Returns the view's dependsOn value itself instead of Unit, so callers of this
                // kind receive whatever that field holds at the time of the call.
                return view.dependsOn;
            case 9:
                DropdownItem dropdownItem = (DropdownItem) obj;
                DropdownBottomSheet.DropdownSheetLauncher dropdownSheetLauncher = DropdownBottomSheet.DropdownSheetLauncher;
                Intrinsics.checkNotNullParameter(dropdownItem, "it");
                return Unit.INSTANCE;
            case 10:
                BottomSheetDialogFragment couponDialog = (BottomSheetDialogFragment) obj;
                Intrinsics.checkNotNullParameter(couponDialog, "it");
                couponDialog.dismiss();
                return Unit.INSTANCE;
            default:
                BottomSheetDialogFragment dashboardDialog = (BottomSheetDialogFragment) obj;
                // The default branch uses "d" in the null-check message, so a failure here reads
                // differently from the other dismissing kinds.
                Intrinsics.checkNotNullParameter(dashboardDialog, "d");
                dashboardDialog.dismiss();
                return Unit.INSTANCE;
        }
    }
}
