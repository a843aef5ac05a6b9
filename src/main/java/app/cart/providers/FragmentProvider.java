/*
 * Implements a zero-argument Kotlin function that chooses, by an integer id given at construction,
 * what each invoke call does. Ids 6, 7 and 14 build a new CampaignsAdapter, id 8 builds a new
 * SheetFragment, and the rest return Unit.INSTANCE after at most a static read. Its ids are
 * numbered independently of BottomSheetProvider's, so the same number means a different branch in
 * each class. This CampaignsAdapter comes from the adapters package rather than campaigns.
 */
package app.cart.providers;

import kotlin.jvm.functions.Function0;


import adapters.CampaignsAdapter;

import ui.sheet.SheetFragment;

import com.zaldetra.cart.components.LocationDisabledBottomSheet;
import com.zaldetra.cart.connectivity.details.ConnectivityDetailsFragment;
import com.zaldetra.cart.food.foodcore.components.checkinstatus.CheckinStatusView;
import com.zaldetra.cart.velmetro.shell.calculator.mobile.alcohol.result.UnderstandEthanolRelationBottomSheet;
import com.zaldetra.cart.velmetro.shell.fuel.supply.mobile.CancelSupplyBottomSheet;
import com.zaldetra.cart.garage.recall.details.RecallDetailsFragment;
import com.zaldetra.cart.map.mobile.NoGasStationsNearbyBottomSheet;
import com.zaldetra.cart.mobile.ui.dashboard.car.CarInMovementForFoodDialog;
import com.zaldetra.cart.mobile.ui.loginOnCar.loginOnCarTips.LoginOnCarTipsFragment;

import kotlin.Unit;

public final class FragmentProvider implements Function0 {
    public final int $r8$classId;

    /**
     * The id is stored as given; ids 0 to 14 have their own branch and any other value falls to
     * the default.
     */
    public FragmentProvider(int i) {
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
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            case 3:
                return Unit.INSTANCE;
            case 4:
                UnderstandEthanolRelationBottomSheet.Companion ethanolRelationCompanion = UnderstandEthanolRelationBottomSheet.Companion;
                return Unit.INSTANCE;
            case 5:
                return Unit.INSTANCE;
            case 6:
                // Cases 6 and 7 run the same code, so either id gives a fresh adapter on each
                // call.
                return new CampaignsAdapter();
            case 7:
                return new CampaignsAdapter();
            case 8:
                // The result type varies by id, so a caller casting the returned Object must pair
                // the cast with the id it chose; id 8 yields a SheetFragment.
                return new SheetFragment();
            case 9:
                // (R8 read CheckinStatusView here only to run its static initializer.)
                return Unit.INSTANCE;
            case 10:
                return Unit.INSTANCE;
            case 11:
                LocationDisabledBottomSheet.Companion locationDisabledCompanion = LocationDisabledBottomSheet.Companion;
                return Unit.INSTANCE;
            case 12:
                NoGasStationsNearbyBottomSheet.Companion noGasStationsCompanion = NoGasStationsNearbyBottomSheet.Companion;
                return Unit.INSTANCE;
            case 13:
                return Unit.INSTANCE;
            case 14:
                return new CampaignsAdapter();
            // Unknown ids do not fail here but silently return Unit.INSTANCE, so a wrong id goes
            // unnoticed.
            default:
                return Unit.INSTANCE;
        }
    }
}
