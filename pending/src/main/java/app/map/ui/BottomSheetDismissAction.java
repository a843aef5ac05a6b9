package app.map.ui;

import com.zaldetra.cart.components.HostedFragmentBottomSheet;
import com.zaldetra.cart.map.mobile.MobileBaseMapFragment;

import java.util.List;

/**
 * Runs when the map's hosted bottom sheet is dismissed. It closes the sheet, and only when
 * itemList is empty resets the map.
 */
public final class BottomSheetDismissAction implements Eq.a_2 {
    public final HostedFragmentBottomSheet bottomSheet;
    public final List itemList;
    public final MobileBaseMapFragment mapFragment;

    public BottomSheetDismissAction(HostedFragmentBottomSheet bottomSheet, List itemList, MobileBaseMapFragment mapFragment) {
        this.bottomSheet = bottomSheet;
        this.itemList = itemList;
        this.mapFragment = mapFragment;
    }

    @Override
    public final Object c() {
        Lq.f_2<Object>[] delegatedProperties = MobileBaseMapFragment.propertyDelegates;
        com.google.android.material.bottomsheet.c_2 sheet = this.bottomSheet;
        Fq.i_2.f(sheet, "$bottomSheet");
        List list = this.itemList;
        Fq.i_2.f(list, "$itemList");
        MobileBaseMapFragment fragment = this.mapFragment;
        Fq.i_2.f(fragment, "this$0");
        // The sheet is closed before the list is checked, so it closes whether or not the list is
        // empty.
        sheet.T0();
        // Nothing left to show: return the map to its default state
        if (list.isEmpty()) {
            fragment.resetMapState();
        }
        return sq.e_2.a;
    }
}
