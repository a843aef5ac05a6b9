/*
 * Packs several no-argument suppliers into one Function0, chosen by the constructor's kind.
 * Depending on the kind, a call builds a new adapter or a SheetFragment, returns the brand name
 * found by CartBrandFinder, or returns Unit.
 */
package app.ui;

import adapters.CampaignsAdapter;

import com.zaldetra.cart.connectivity.home.ConnectivityHomePageFragment;
import com.zaldetra.cart.food.foodcore.components.minusplus.MinusPlusView;
import com.zaldetra.cart.garage.delete.GarageDeleteCarFragment;
import com.zaldetra.cart.login.view.password.PasswordFragment;
import com.zaldetra.cart.mobile.ui.profile.campaigns.mycampaigns.MyCampaignsFragment;
import com.zaldetra.cart.lorlatia.pelvizo.registeredcars.PelvizoRegisteredCarsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import ui.sheet.SheetFragment;
import ui.support.CartBrandFinder;

public final /* synthetic */ class FragmentValueSupplier implements Function0 {
    public final /* synthetic */ int kind;

    public /* synthetic */ FragmentValueSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        // Kinds 1 and 3, and every value outside 0 to 7, build a fresh CampaignsAdapter on each
        // call, so no two invokes share an adapter.
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return new CampaignsAdapter();
            case 2:
                // The brand is looked up on every invoke and not kept, so a change in what
                // findCartBrand returns shows up on the next call.
                String brandName = CartBrandFinder.findCartBrand().getBrandName();
                return brandName;
            case 3:
                return new CampaignsAdapter();
            case 4:
                int defaultValue = MinusPlusView.DEFAULT_VALUE;
                return Unit.INSTANCE;
            case 5:
                return Unit.INSTANCE;
            case 6:
                return Unit.INSTANCE;
            case 7:
                // Each call creates a separate SheetFragment instance.
                return new SheetFragment();
            default:
                ConnectivityHomePageFragment.Companion companion = ConnectivityHomePageFragment.Companion;
                return new CampaignsAdapter();
        }
    }
}
