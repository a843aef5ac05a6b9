package app.cart.providers;

import Eq.a_2;

import Lq.f_2;

import campaigns.CampaignsAdapter;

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

import sq.e_2;

public final class FragmentProvider implements a_2 {
    public final int $r8$classId;

    /**
     * Ids 0 to 14 have their own case. Any other id takes the default branch, which returns the
     * same value as cases 1, 3, 5, 10 and 13.
     */
    public FragmentProvider(int i) {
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
                return e_2.a;
            case 2:
                f_2<Object>[] carInMovementProperties = CarInMovementForFoodDialog.$$delegatedProperties;
                return e_2.a;
            case 3:
                return e_2.a;
            case 4:
                UnderstandEthanolRelationBottomSheet.Companion ethanolRelationCompanion = UnderstandEthanolRelationBottomSheet.Companion;
                return e_2.a;
            case 5:
                return e_2.a;
            case 6:
                f_2<Object>[] loginTipsProperties = LoginOnCarTipsFragment.$$delegatedProperties;
                // Cases 6, 7 and 14 return a new CampaignsAdapter on each call, so two callers
                // never share an adapter.
                return new CampaignsAdapter();
            case 7:
                return new CampaignsAdapter();
            case 8:
                f_2<Object>[] recallDetailsProperties = RecallDetailsFragment.$$delegatedProperties;
                // Each call creates a new SheetFragment, so callers never get the same instance
                // back twice.
                return new SheetFragment();
            case 9:
                int i = CheckinStatusView.$r8$clinit;
                return e_2.a;
            case 10:
                return e_2.a;
            case 11:
                LocationDisabledBottomSheet.Companion locationDisabledCompanion = LocationDisabledBottomSheet.Companion;
                return e_2.a;
            case 12:
                NoGasStationsNearbyBottomSheet.Companion noGasStationsCompanion = NoGasStationsNearbyBottomSheet.Companion;
                return e_2.a;
            case 13:
                return e_2.a;
            case 14:
                f_2<Object>[] connectivityDetailsProperties = ConnectivityDetailsFragment.$$delegatedProperties;
                return new CampaignsAdapter();
            // Unknown ids do not fail here but silently return e_2.a, so a wrong id goes
            // unnoticed.
            default:
                return e_2.a;
        }
    }
}
