/*
 * Closes a bottom sheet shown over the map screen, then tells the map's view model that the sheet
 * was dismissed, passing along the fragment's current StationRepository. Both references are fixed
 * when the object is built, and invoke returns Unit.INSTANCE whether or not the view model is
 * told.
 */
package app.map.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import app.repository.StationRepository;
import com.zaldetra.cart.components.HostedFragmentBottomSheet;
import com.zaldetra.cart.map.mobile.MobileBaseMapFragment;
import kotlin.Unit;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public final class SheetDismissAction implements Function0 {
    public final HostedFragmentBottomSheet bottomSheet;
    public final MobileBaseMapFragment fragment;

    public SheetDismissAction(HostedFragmentBottomSheet hostedFragmentBottomSheet, MobileBaseMapFragment mobileBaseMapFragment) {
        this.bottomSheet = hostedFragmentBottomSheet;
        this.fragment = mobileBaseMapFragment;
    }

    @Override
    public final Object invoke() {
        KProperty<Object>[] properties = MobileBaseMapFragment.$$delegatedProperties;
        BottomSheetDialogFragment bottomSheet = this.bottomSheet;
        Intrinsics.checkNotNullParameter(bottomSheet, "$bottomSheet");
        MobileBaseMapFragment mobileBaseMapFragment = this.fragment;
        Intrinsics.checkNotNullParameter(mobileBaseMapFragment, "this$0");
        // Dismissal happens first and always. When the fragment's stationRepository is null, the
        // view model is not told about the dismissal at all.
        bottomSheet.dismiss();
        StationRepository stationRepository = mobileBaseMapFragment.stationRepository;
        if (stationRepository != null) {
            mobileBaseMapFragment.getViewModel().onSheetDismissed(stationRepository);
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
