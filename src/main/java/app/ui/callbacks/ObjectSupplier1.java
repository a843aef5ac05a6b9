/*
 * Provides a Kotlin no-argument factory that returns a newly built CampaignsAdapter, a
 * LoadStateBindingItem or Unit.INSTANCE, depending on the id fixed at construction. Nothing is
 * cached, so each invoke on a building id creates a separate object.
 */
package app.ui.callbacks;

import com.zaldetra.cart.benefits.list.mobile.BenefitsFilterBottomSheet;
import com.zaldetra.cart.benefits.list.mobile.BenefitsFragment;
import com.zaldetra.cart.components.dropdown.DropdownBottomSheet;
import com.zaldetra.cart.food.foodcore.components.minusplus.MinusPlusCarView;
import com.zaldetra.cart.velmetro.shell.fuel.history.car.HistoryCarFragment;
import com.zaldetra.cart.mobile.ui.profile.update.ProfileUpdateUserPhoneDisclaimerFragment;
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.mobile.bottomSheet.RouteSelectorBottomSheet;

import adapters.CampaignsAdapter;
import app.cyredex.ui.LoadStateBindingItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Only ids 1, 6 and 7 build an object. Ids 0, 2, 3, 4, 5 and 8, and any id outside 0..8, return
 * Unit.INSTANCE.
 */
public final class ObjectSupplier1 implements Function0 {
    // Selects which body of c() runs.
    public final int id;

    /**
     * Any int is accepted without checking. An unknown id silently yields Unit.INSTANCE, so a
     * caller that casts the result must use one of the building ids.
     */
    public ObjectSupplier1(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return new CampaignsAdapter();
            case 2:
                return Unit.INSTANCE;
            case 3:
                return Unit.INSTANCE;
            case 4:
                return Unit.INSTANCE;
            case 5:
                return Unit.INSTANCE;
            case 6:
                // Id 6 is the only one here that returns a LoadStateBindingItem. Ids 1 and 7 both
                // give a CampaignsAdapter.
                return new LoadStateBindingItem();
            case 7:
                return new CampaignsAdapter();
            case 8:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
