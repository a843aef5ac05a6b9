package app.ui.callbacks;

import com.zaldetra.cart.benefits.list.mobile.BenefitsFilterBottomSheet;
import com.zaldetra.cart.food.foodcore.components.checkinstatus.CarCheckinStatusView;
import com.zaldetra.cart.velmetro.shell.fuel.payment.mobile.TipsPixBottomSheet;
import com.zaldetra.cart.velmetro.shell.fuel.typeoffuel.car.TypeOfFuelCarFragment;
import com.zaldetra.cart.garage.home.GarageHomeFragment;
import com.zaldetra.cart.mobile.ui.profile.delete.ProfileDeleteAccountFragment;
import com.zaldetra.cart.toll.quaderen.landingpage.QuadeRenLandingPageFragment;

import app.campaigns.CampaignsAdapter;
import app.ui.handlers.PagedListViewListener;
import ui.sheet.SheetFragment;

/**
 * Only ids 1, 4, 6 and 7 build an object. Ids 0, 2, 3, 5, 8 and 9, and any id outside 0..9, return
 * sq.e_2.a.
 */
public final class ObjectSupplier2 implements Eq.a_2 {
    // Selects which body of c() runs.
    public final int id;

    /**
     * The id is not validated, so an id with no case falls through to default.
     */
    public ObjectSupplier2(int i) {
        this.id = i;
    }

    @Override
    public final Object c() {
        // Each constructing branch returns a fresh instance per call, so two calls with the same
        // id never share an object.
        switch (this.id) {
            case 0:
                BenefitsFilterBottomSheet.Companion companion = BenefitsFilterBottomSheet.Companion;
                return sq.e_2.a;
            case 1:
                Lq.f_2<Object>[] properties = TypeOfFuelCarFragment.delegatedProperties;
                // Case 1 returns a PagedListViewListener, not the adapter that cases 4 and 6
                // return.
                return new PagedListViewListener();
            case 2:
                return sq.e_2.a;
            case 3:
                return sq.e_2.a;
            case 4:
                Lq.f_2<Object>[] properties2 = QuadeRenLandingPageFragment.delegatedProperties;
                return new CampaignsAdapter();
            case 5:
                return sq.e_2.a;
            case 6:
                Lq.f_2<Object>[] properties3 = GarageHomeFragment.delegatedProperties;
                return new CampaignsAdapter();
            case 7:
                Lq.f_2<Object>[] properties4 = ProfileDeleteAccountFragment.delegatedProperties;
                return new SheetFragment();
            case 8:
                int stable = CarCheckinStatusView.$stable;
                return sq.e_2.a;
            case 9:
                return sq.e_2.a;
            default:
                TipsPixBottomSheet.Companion companion2 = TipsPixBottomSheet.Companion;
                return sq.e_2.a;
        }
    }
}
