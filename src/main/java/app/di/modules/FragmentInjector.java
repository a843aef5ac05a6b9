/*
 * Declares the injection entry points for the app's screens: each member takes one concrete
 * activity or fragment instance, so a screen calls only the member for its own type.
 * Implementations are handed out by InjectorComponent.getInjector, and a fragment can locate one
 * through InjectorComponent.requireHomeInjector, which searches the parent fragment, then the
 * activity, then the context. The interface has no default methods, so adding a screen means
 * adding a member here and implementing it in every implementing class.
 */
package app.di.modules;

import com.zaldetra.cart.mobile.HomeActivity;
import com.zaldetra.cart.mobile.auto.HomeAutomotiveActivity;
import com.zaldetra.cart.mobile.auto.HomeCarActivity;
import com.zaldetra.cart.mobile.auto.container.HomeCarNavHostFragment;
import com.zaldetra.cart.mobile.ui.dashboard.car.DashboardCarFragment;
import com.zaldetra.cart.mobile.ui.dashboard.mobile.DashboardFragment;
import com.zaldetra.cart.mobile.ui.faq.HelpCenterListFragment;
import com.zaldetra.cart.mobile.ui.faq.article.ArticleDetailFragment;
import com.zaldetra.cart.mobile.ui.flags.FeatureFlagsFragment;
import com.zaldetra.cart.mobile.ui.invite.InviteFriendsFragment;
import com.zaldetra.cart.mobile.ui.loginOnCar.loginValidation.LoginValidationFragment;
import com.zaldetra.cart.mobile.ui.migration.MigrationAppsDownloadFragment;
import com.zaldetra.cart.mobile.ui.ordering.mobile.OrderingFragment;
import com.zaldetra.cart.mobile.ui.profile.ProfileFragment;
import com.zaldetra.cart.mobile.ui.profile.account.ProfileAccountContactsDataFragment;
import com.zaldetra.cart.mobile.ui.profile.account.ProfileAccountFragment;
import com.zaldetra.cart.mobile.ui.profile.account.ProfileEditAccountFragment;
import com.zaldetra.cart.mobile.ui.profile.campaigns.details.CampaignDetailsFragment;
import com.zaldetra.cart.mobile.ui.profile.campaigns.mycampaigns.MyCampaignsFragment;
import com.zaldetra.cart.mobile.ui.profile.code.ProfileCodeConfirmationFragment;
import com.zaldetra.cart.mobile.ui.profile.delete.ProfileDeleteAccountFragment;
import com.zaldetra.cart.mobile.ui.profile.update.ProfileUpdateUserEmailFragment;
import com.zaldetra.cart.mobile.ui.register.RegisterCpfFragment;
import com.zaldetra.cart.mobile.ui.wallet.WalletFragment;
import com.zaldetra.cart.mobile.ui.wallet.history.detail.WalletHistoryDetailFragment;
import com.zaldetra.cart.mobile.ui.wallet.history.list.WalletHistoryFragment;

public interface FragmentInjector {
    /**
     * Each member has its own name rather than overloading one inject method, so the call site
     * names the screen and overload resolution on a static type cannot send a subclass to the
     * wrong member.
     */
    void injectHelpCenterList(HelpCenterListFragment helpCenterListFragment);

    void injectProfile(ProfileFragment profileFragment);

    void injectMigrationAppsDownload(MigrationAppsDownloadFragment migrationAppsDownloadFragment);

    void injectCampaignDetails(CampaignDetailsFragment campaignDetailsFragment);

    void injectLoginValidation(LoginValidationFragment loginValidationFragment);

    void injectDashboard(DashboardFragment dashboardFragment);

    /**
     * A fragment-based host, unlike the activity hosts below; it is still resolved through the
     * same injector as the fragments it contains.
     */
    void injectHomeCarNavHost(HomeCarNavHostFragment homeCarNavHostFragment);

    void injectWallet(WalletFragment walletFragment);

    void injectProfileDeleteAccount(ProfileDeleteAccountFragment profileDeleteAccountFragment);

    /**
     * One of three members that take an activity, with injectHomeCar and injectHomeAutomotive; the
     * other 23 take fragments.
     */
    void injectHome(HomeActivity homeActivity);

    void injectMyCampaigns(MyCampaignsFragment myCampaignsFragment);

    void injectOrdering(OrderingFragment orderingFragment);

    /**
     * Kept apart from injectDashboard because the car and mobile dashboards are different fragment
     * classes with their own dependencies.
     */
    void injectDashboardCar(DashboardCarFragment dashboardCarFragment);

    void injectProfileAccount(ProfileAccountFragment profileAccountFragment);

    void injectProfileCodeConfirmation(ProfileCodeConfirmationFragment profileCodeConfirmationFragment);

    /**
     * Activity host for the car screens, the counterpart of injectHome.
     */
    void injectHomeCar(HomeCarActivity homeCarActivity);

    void injectProfileUpdateUserEmail(ProfileUpdateUserEmailFragment profileUpdateUserEmailFragment);

    void injectProfileAccountContactsData(ProfileAccountContactsDataFragment profileAccountContactsDataFragment);

    void injectArticleDetail(ArticleDetailFragment articleDetailFragment);

    void injectProfileEditAccount(ProfileEditAccountFragment profileEditAccountFragment);

    void injectInviteFriends(InviteFriendsFragment inviteFriendsFragment);

    void injectHomeAutomotive(HomeAutomotiveActivity homeAutomotiveActivity);

    void injectWalletHistory(WalletHistoryFragment walletHistoryFragment);

    void injectFeatureFlags(FeatureFlagsFragment featureFlagsFragment);

    void injectWalletHistoryDetail(WalletHistoryDetailFragment walletHistoryDetailFragment);

    /**
     * Last of the 26 members; an implementation must supply every one of them.
     */
    void injectRegisterCpf(RegisterCpfFragment registerCpfFragment);
}
