/*
 * Supplies a no-argument factory whose result depends on actionKind. Some kinds create a new
 * CampaignsAdapter, SheetFragment or PagedListViewListener on each call, and the rest return Unit.
 */
package callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.ui.handlers.PagedListViewListener;

import com.zaldetra.cart.food.foodcore.cart.car.CarCartFragment;
import com.zaldetra.cart.food.foodcore.components.checkinstatus.CheckinStatusView;
import com.zaldetra.cart.garage.delete.GarageDeleteCarFragment;
import com.zaldetra.cart.loyalty.dealers.LoyaltyDealersFragment;
import com.zaldetra.cart.mobile.ui.dashboard.mobile.DashboardFragment;
import com.zaldetra.cart.mobile.ui.profile.campaigns.mycampaigns.MyCampaignsFragment;
import com.zaldetra.cart.lorlatia.details.LorlaTiaDetailsFragment;
import com.zaldetra.cart.lorlatia.scheduling.car.CarSchedulingGarageFragment;
import com.zaldetra.cart.toll.bravolio.signup.legacy.CreditCardPolicyBottomSheet;

import ui.sheet.SheetFragment;

import adapters.CampaignsAdapter;

public final class FragmentResultProvider implements Function0 {
    /**
     * Kinds 2, 6, 8 and 11 build adapters; 5 and 9 build sheet fragments; 7 builds a listener; 0,
     * 1, 3, 4, 10, 12 and any other value return Unit.
     */
    public final int actionKind;

    public FragmentResultProvider(final int handlerIndex) {
        this.actionKind = handlerIndex;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.actionKind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return new CampaignsAdapter();
            case 3:
                // Reading the Companion here and defaultStyle in case 10 does not change the
                // result, which is still Unit, though first access to a static field initializes
                // its class.
                CreditCardPolicyBottomSheet.Companion companion = CreditCardPolicyBottomSheet.Companion;
                return Unit.INSTANCE;
            case 4:
                return Unit.INSTANCE;
            case 5:
                return new SheetFragment();
            case 6:
                return new CampaignsAdapter();
            case 7:
                return new PagedListViewListener();
            case 8:
                return new CampaignsAdapter();
            case 9:
                return new SheetFragment();
            case 10:
                int i = CheckinStatusView.defaultStyle;
                return Unit.INSTANCE;
            case 11:
                return new CampaignsAdapter();
            case 12:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
