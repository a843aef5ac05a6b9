/*
 * Builds the value for one of several fixed slots, chosen by an index given at construction.
 * Indices 1 to 3 each return a new CampaignsAdapter and index 4 returns a new SheetFragment. Index
 * 0 and any other index return Unit.INSTANCE. Every call to invoke creates a fresh object, so
 * callers get no shared instance.
 */
package ui.screen.factory;

import campaigns.CampaignsAdapter;

import com.zaldetra.cart.audio.ui.CartRecordingAudioBottomSheet;
import com.zaldetra.cart.garage.recall.list.RecallListFragment;
import com.zaldetra.cart.loyalty.home.LoyaltyHomeFragment;
import com.zaldetra.cart.mobile.ui.dashboard.car.DashboardCarFragment;
import com.zaldetra.cart.lorlatia.map.LorlaTiaListFragment;
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.mobile.bottomSheet.EditPlateSelectorBottomSheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

import ui.sheet.SheetFragment;

// One no-argument function per index.
public final class DashboardScreenFactory implements Function0 {
    /**
     * Fixed for the life of the object and never range-checked, so negative values or values above
     * 4 all reach the default branch.
     */
    public final int index;

    public DashboardScreenFactory(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        // For example, index 2 yields a new CampaignsAdapter, index 4 a new SheetFragment, and
        // index 7 or -1 yields Unit.INSTANCE.
        switch (this.index) {
            case 0:
                EditPlateSelectorBottomSheet.Companion companion = EditPlateSelectorBottomSheet.Companion;
                return Unit.INSTANCE;
            case 1:
                KProperty<Object>[] kPropertyArr = DashboardCarFragment.$$delegatedProperties;
                return new CampaignsAdapter();
            case 2:
                KProperty<Object>[] kPropertyArr2 = LorlaTiaListFragment.$$delegatedProperties;
                return new CampaignsAdapter();
            case 3:
                KProperty<Object>[] kPropertyArr3 = LoyaltyHomeFragment.$$delegatedProperties;
                return new CampaignsAdapter();
            case 4:
                KProperty<Object>[] kPropertyArr4 = RecallListFragment.$$delegatedProperties;
                return new SheetFragment();
            default:
                KProperty<Object>[] kPropertyArr5 = CartRecordingAudioBottomSheet.$$delegatedProperties;
                return Unit.INSTANCE;
        }
    }
}
