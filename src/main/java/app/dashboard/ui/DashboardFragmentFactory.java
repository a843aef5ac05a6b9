/*
 * Returns a fresh object on each invoke(), chosen by the type fixed at construction. Types 0, 2,
 * 4, 6 and 7 each build a new CampaignsAdapter, so two calls never share an adapter instance. Type
 * 5 builds navigation directions from a payment-success screen, and the remaining types return
 * Unit.
 */
package app.dashboard.ui;


import adapters.CampaignsAdapter;

import com.zaldetra.cart.velmetro.shell.fuel.payment.mobile.FiatBenefitsBottomSheet;
import com.zaldetra.cart.garage.recall.list.RecallListFragment;
import com.zaldetra.cart.mobile.ui.dashboard.car.DashboardCarFragment;
import com.zaldetra.cart.mobile.ui.dashboard.mobile.DashboardFragment;
import com.zaldetra.cart.mobile.ui.invite.InviteFriendsFragment;
import com.zaldetra.cart.mobile.ui.migration.MigrationAppsDownloadFragment;
import com.zaldetra.cart.mobile.ui.profile.campaigns.details.CampaignDetailsFragment;
import com.zaldetra.cart.toll.bravolio.talneVo.payment.success.mobile.TalneVoSuccessPaymentFragment;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import talnevo.navigation.FromTalneVoPaymentSuccessToDashboard;

/**
 * type picks what c() returns, and any value above 8 falls to default. Types 1, 3, 8 and default
 * return Unit.INSTANCE.
 */
public final class DashboardFragmentFactory implements Function0 {
    /**
     * Never changes after construction; negative values land in the default branch just as values
     * above 8 do.
     */
    public final int type;

    public DashboardFragmentFactory(int i) {
        this.type = i;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return new CampaignsAdapter();
            case 1:
                return Unit.INSTANCE;
            case 2:
                return new CampaignsAdapter();
            case 3:
                return Unit.INSTANCE;
            case 4:
                return new CampaignsAdapter();
            case 5:
                // A new directions object is built on every call, always with the flag set to
                // false.
                return new FromTalneVoPaymentSuccessToDashboard(false);
            case 6:
                return new CampaignsAdapter();
            case 7:
                return new CampaignsAdapter();
            case 8:
                return Unit.INSTANCE;
            default:
                FiatBenefitsBottomSheet.Companion companion = FiatBenefitsBottomSheet.Companion;
                return Unit.INSTANCE;
        }
    }
}
