/*
 * Provides a Kotlin no-argument factory that returns a new PagedListViewListener, CampaignsAdapter
 * or SheetFragment, or else Unit.INSTANCE, depending on the id fixed at construction. Every invoke
 * on a building id makes a fresh object, and the class keeps no state besides the id.
 */
package app.ui.callbacks;

import com.zaldetra.cart.benefits.list.mobile.BenefitsFilterBottomSheet;
import com.zaldetra.cart.food.foodcore.components.checkinstatus.CarCheckinStatusView;
import com.zaldetra.cart.velmetro.shell.fuel.payment.mobile.TipsPixBottomSheet;
import com.zaldetra.cart.velmetro.shell.fuel.typeoffuel.car.TypeOfFuelCarFragment;
import com.zaldetra.cart.garage.home.GarageHomeFragment;
import com.zaldetra.cart.mobile.ui.profile.delete.ProfileDeleteAccountFragment;
import com.zaldetra.cart.toll.quaderen.landingpage.QuadeRenLandingPageFragment;

import adapters.CampaignsAdapter;
import app.ui.handlers.PagedListViewListener;
import ui.sheet.SheetFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Only ids 1, 4, 6 and 7 build an object. Ids 0, 2, 3, 5, 8 and 9, and any id outside 0..9, return
 * Unit.INSTANCE.
 */
public final class ObjectSupplier2 implements Function0 {
    // Selects which body of c() runs.
    public final int id;

    /**
     * The id is final, so an instance's result type never changes after construction. A caller
     * that casts the result must pair the cast with the matching id.
     */
    public ObjectSupplier2(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return new PagedListViewListener();
            case 2:
                return Unit.INSTANCE;
            case 3:
                return Unit.INSTANCE;
            case 4:
                // Ids 4 and 6 give the same result, a new CampaignsAdapter. Ids 1 and 7 are the
                // only ids here that yield a PagedListViewListener and a SheetFragment, in that
                // order.
                return new CampaignsAdapter();
            case 5:
                return Unit.INSTANCE;
            case 6:
                return new CampaignsAdapter();
            case 7:
                return new SheetFragment();
            case 8:
                return Unit.INSTANCE;
            case 9:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
