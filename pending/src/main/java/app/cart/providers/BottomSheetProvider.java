package app.cart.providers;

import Eq.a_2;

import Lq.f_2;

import campaigns.CampaignsAdapter;

import com.zaldetra.cart.components.LocationDisabledBottomSheet;
import com.zaldetra.cart.velmetro.shell.fuel.supply.mobile.CancelSupplyBottomSheet;
import com.zaldetra.cart.garage.recall.details.RecallDetailsFragment;
import com.zaldetra.cart.map.mobile.NoGasStationsNearbyBottomSheet;
import com.zaldetra.cart.permission.LocationPermissionBottomSheet;
import com.zaldetra.cart.wallet.main.mobile.NewWalletCardFragment;

import sq.e_2;

public final class BottomSheetProvider implements a_2 {
    public final int $r8$classId;

    /**
     * The id picks the branch in c(). Ids 0 to 7 have their own case, and any other value takes
     * the default branch.
     */
    public BottomSheetProvider(int i) {
        this.$r8$classId = i;
    }

    // Each id stands for one merged lambda; the static reads only trigger class initialisation.
    @Override
    public final Object c() {
        switch (this.$r8$classId) {
            case 0:
                CancelSupplyBottomSheet.Companion cancelSupplyCompanion = CancelSupplyBottomSheet.Companion;
                return e_2.a;
            case 1:
                LocationPermissionBottomSheet.Companion locationPermissionCompanion = LocationPermissionBottomSheet.Companion;
                return e_2.a;
            case 2:
                return e_2.a;
            case 3:
                return e_2.a;
            case 4:
                f_2<Object>[] walletCardProperties = NewWalletCardFragment.$$delegatedProperties;
                return e_2.a;
            case 5:
                return e_2.a;
            case 6:
                f_2<Object>[] recallDetailsProperties = RecallDetailsFragment.$$delegatedProperties;
                // Only this case builds a new object, a fresh CampaignsAdapter on every call. All
                // other cases return the same static e_2.a.
                return new CampaignsAdapter();
            case 7:
                LocationDisabledBottomSheet.Companion locationDisabledCompanion = LocationDisabledBottomSheet.Companion;
                return e_2.a;
            default:
                NoGasStationsNearbyBottomSheet.Companion noGasStationsCompanion = NoGasStationsNearbyBottomSheet.Companion;
                return e_2.a;
        }
    }
}
