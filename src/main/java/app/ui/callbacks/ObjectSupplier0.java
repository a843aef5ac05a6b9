/*
 * Provides a Kotlin no-argument factory whose result is chosen by the id fixed at construction.
 * The result is a new CampaignsAdapter, a new SheetFragment, a two-fragment list or Unit.INSTANCE.
 * Each call to invoke builds fresh objects, so a caller that needs one shared instance must keep
 * the first result.
 */
package app.ui.callbacks;

import androidx.fragment.app.Fragment;

import com.zaldetra.cart.audio.ui.CartRecordingAudioBottomSheet;
import com.zaldetra.cart.benefits.list.mobile.BenefitsFilterBottomSheet;
import com.zaldetra.cart.benefits.subscription.mobile.SubscriptionFragment;
import com.zaldetra.cart.legal.aldavo.debits.pending.AldavoDebitPendingFragment;
import com.zaldetra.cart.legal.aldavo.debits.settled.AldavoRenneRenFragment;
import com.zaldetra.cart.legal.aldavo.garage.pendingcars.AldavoPendingCarsRegisterFragment;
import com.zaldetra.cart.login.view.userPassword.UserPasswordFragment;
import com.zaldetra.cart.loyalty.home.LoyaltyHomeFragment;
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.mobile.bottomSheet.EditPlateSelectorBottomSheet;
import com.zaldetra.cart.toll.quaderen.details.PlanDetailsFragment;

import adapters.CampaignsAdapter;
import ui.sheet.SheetFragment;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/**
 * Each instance is fixed to one branch of c() by the id it was built with. Ids 5, 7 and 11, and
 * any id below 0 or above 11, all return Unit.INSTANCE.
 */
public final class ObjectSupplier0 implements Function0 {
    // Selects which body of c() runs.
    public final int id;

    public ObjectSupplier0(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return new CampaignsAdapter();
            case 1:
                // Ids 1 and 10 also return Unit.INSTANCE. Counting them, only ids 0, 2, 3, 4, 6, 8
                // and 9 produce an object.
                return Unit.INSTANCE;
            case 2:
                return new CampaignsAdapter();
            case 3:
                return new SheetFragment();
            case 4:
                return new CampaignsAdapter();
            case 5:
                return Unit.INSTANCE;
            case 6:
                return new CampaignsAdapter();
            case 7:
                return Unit.INSTANCE;
            case 8:
                // The pending-debits fragment is at index 0 and the settled one at index 1. Both
                // fragments are created anew on every call, so two invocations never share
                // fragment instances.
                return CollectionsKt.listOf(new Fragment[]{new AldavoDebitPendingFragment(), new AldavoRenneRenFragment()});
            case 9:
                return new SheetFragment();
            case 10:
                return Unit.INSTANCE;
            case 11:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
