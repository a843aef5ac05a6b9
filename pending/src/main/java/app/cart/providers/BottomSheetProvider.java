/*
 * Implements a zero-argument Kotlin function whose behaviour is chosen at construction by an
 * integer id and repeated on every invoke call. Most branches read a static member of a sheet or
 * fragment class and return Unit.INSTANCE. One branch builds an adapter instead, so callers must
 * know which id they passed before using the result.
 */
package app.cart.providers;

import kotlin.jvm.functions.Function0;

import kotlin.reflect.KProperty;

import campaigns.CampaignsAdapter;

import com.zaldetra.cart.components.LocationDisabledBottomSheet;
import com.zaldetra.cart.velmetro.shell.fuel.supply.mobile.CancelSupplyBottomSheet;
import com.zaldetra.cart.garage.recall.details.RecallDetailsFragment;
import com.zaldetra.cart.map.mobile.NoGasStationsNearbyBottomSheet;
import com.zaldetra.cart.permission.LocationPermissionBottomSheet;
import com.zaldetra.cart.wallet.main.mobile.NewWalletCardFragment;

import kotlin.Unit;

public final class BottomSheetProvider implements Function0 {
    public final int $r8$classId;

    /**
     * The id is fixed for the life of the object and is not range-checked here, so any int is
     * accepted and routed later.
     */
    public BottomSheetProvider(int i) {
        this.$r8$classId = i;
    }

    // Each id stands for one merged lambda; the static reads only trigger class initialisation.
    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                CancelSupplyBottomSheet.Companion cancelSupplyCompanion = CancelSupplyBottomSheet.Companion;
                return Unit.INSTANCE;
            case 1:
                LocationPermissionBottomSheet.Companion locationPermissionCompanion = LocationPermissionBottomSheet.Companion;
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            case 3:
                return Unit.INSTANCE;
            case 4:
                KProperty<Object>[] walletCardProperties = NewWalletCardFragment.$$delegatedProperties;
                return Unit.INSTANCE;
            case 5:
                return Unit.INSTANCE;
            case 6:
                KProperty<Object>[] recallDetailsProperties = RecallDetailsFragment.$$delegatedProperties;
                // This is the only branch that returns something other than Unit.INSTANCE; a new
                // CampaignsAdapter is built on each call, so two invokes on id 6 give two distinct
                // adapters.
                return new CampaignsAdapter();
            case 7:
                LocationDisabledBottomSheet.Companion locationDisabledCompanion = LocationDisabledBottomSheet.Companion;
                return Unit.INSTANCE;
            // Every id outside 0 to 7 lands here, including 8 and any negative value.
            default:
                NoGasStationsNearbyBottomSheet.Companion noGasStationsCompanion = NoGasStationsNearbyBottomSheet.Companion;
                return Unit.INSTANCE;
        }
    }
}
