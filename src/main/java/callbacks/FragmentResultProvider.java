package callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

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

/**
 * One Function0 serving several lambdas, with actionKind choosing the result. Each invoke either
 * returns Unit or constructs a new object.
 */
public final class FragmentResultProvider implements Function0 {
    public final int actionKind;

    public FragmentResultProvider(final int handlerIndex) {
        this.actionKind = handlerIndex;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Cases 0, 1, 3, 4, 10, 12 and the default return Unit. Cases 2, 6, 8 and 11 return a new
        // CampaignsAdapter, cases 5 and 9 a new SheetFragment, and case 7 a new
        // PagedListViewListener. Callers get a fresh instance on every call, never a shared one.
        switch (this.actionKind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                KProperty<Object>[] kPropertyArr = DashboardFragment.delegatedProperties;
                return Unit.INSTANCE;
            case 2:
                KProperty<Object>[] kPropertyArr2 = LoyaltyDealersFragment.delegatedProperties;
                return new CampaignsAdapter();
            case 3:
                CreditCardPolicyBottomSheet.Companion companion = CreditCardPolicyBottomSheet.Companion;
                return Unit.INSTANCE;
            case 4:
                return Unit.INSTANCE;
            case 5:
                KProperty<Object>[] kPropertyArr3 = GarageDeleteCarFragment.delegatedProperties;
                return new SheetFragment();
            case 6:
                KProperty<Object>[] kPropertyArr4 = CarCartFragment.delegatedProperties;
                return new CampaignsAdapter();
            case 7:
                KProperty<Object>[] kPropertyArr5 = CarSchedulingGarageFragment.delegatedProperties;
                return new PagedListViewListener();
            case 8:
                return new CampaignsAdapter();
            case 9:
                KProperty<Object>[] kPropertyArr6 = MyCampaignsFragment.delegatedProperties;
                return new SheetFragment();
            case 10:
                int i = CheckinStatusView.$stable;
                return Unit.INSTANCE;
            case 11:
                KProperty<Object>[] kPropertyArr7 = LorlaTiaDetailsFragment.delegatedProperties;
                return new CampaignsAdapter();
            case 12:
                return Unit.INSTANCE;
            // Handles index 13 and any other value not listed above.
            default:
                KProperty<Object>[] kPropertyArr8 = com.zaldetra.cart.toll.bravolio.main.home.dashboard.mobile.DashboardFragment.delegatedProperties;
                return Unit.INSTANCE;
        }
    }
}
