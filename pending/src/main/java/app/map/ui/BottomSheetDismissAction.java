/*
 * Closes a hosted bottom sheet when invoked as a no-argument callback and, if the captured item
 * list is then empty, resets the map fragment; the list's emptiness is checked at call time, not
 * when the callback is built.
 */
package app.map.ui;

import com.zaldetra.cart.components.HostedFragmentBottomSheet;
import com.zaldetra.cart.map.mobile.MobileBaseMapFragment;

import java.util.List;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class BottomSheetDismissAction implements Function0 {
    public final HostedFragmentBottomSheet bottomSheet;
    public final List itemList;
    public final MobileBaseMapFragment mapFragment;

    public BottomSheetDismissAction(HostedFragmentBottomSheet bottomSheet, List itemList, MobileBaseMapFragment mapFragment) {
        this.bottomSheet = bottomSheet;
        this.itemList = itemList;
        this.mapFragment = mapFragment;
    }

    @Override
    public final Object invoke() {
        KProperty<Object>[] delegatedProperties = MobileBaseMapFragment.propertyDelegates;
        BottomSheetDialogFragment sheet = this.bottomSheet;
        // All three captured values are null-checked before dismiss runs, so a null one throws
        // NullPointerException while the sheet is still open.
        Intrinsics.checkNotNullParameter(sheet, "$bottomSheet");
        List list = this.itemList;
        Intrinsics.checkNotNullParameter(list, "$itemList");
        MobileBaseMapFragment fragment = this.mapFragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The sheet is dismissed on every call, whatever the list holds.
        sheet.dismiss();
        // Nothing left to show: return the map to its default state
        if (list.isEmpty()) {
            fragment.resetMapState();
        }
        return Unit.INSTANCE;
    }
}
