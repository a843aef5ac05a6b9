/*
 * Bundles small suppliers and callbacks for fuel payment, legal, login, wallet, toll and home
 * screens into one Function0, where target is the screen or view model the chosen body works on.
 * Most bodies do one of four things: return a screen's ViewModelFactory, return a parent fragment,
 * build a fresh dependency-injection component from the AppComponent reached through a context, or
 * forward a retry, reload, refresh or finish action and return Unit. Nothing is cached, so each
 * invoke repeats its work and builds new objects where it constructs them.
 */
package events;

import android.content.Context;

import androidx.fragment.app.Fragment;

import animation.CameraAnimator;

import app.tracking.CampaignTracker;

import com.zaldetra.cart.R;
import com.zaldetra.cart.components.CartWarning;
import com.zaldetra.cart.connectivity.home.ConnectivityHomeFragment;
import com.zaldetra.cart.velmetro.shell.fuel.payment.PaymentViewModel;
import com.zaldetra.cart.velmetro.shell.fuel.payment.car.PaymentCarFragment;
import com.zaldetra.cart.velmetro.shell.fuel.pixpayment.PixPaymentState;
import com.zaldetra.cart.velmetro.shell.fuel.pixpayment.PixPaymentViewModel;
import com.zaldetra.cart.velmetro.shell.fuel.pixpayment.mobile.PixPaymentFragment;
import com.zaldetra.cart.velmetro.shell.fuel.pumpcode.mobile.PumpCodeFragment;
import com.zaldetra.cart.velmetro.shell.fuel.pumpcode.mobile.PumpQrCodeFragment;
import com.zaldetra.cart.velmetro.shell.fuel.successfail.CarSuccessFailFragment;
import com.zaldetra.cart.velmetro.shell.fuel.supply.car.SupplyCarFragment;
import com.zaldetra.cart.legal.legalcore.LegalHostFragment;
import com.zaldetra.cart.legal.aldavo.carRegistration.AldavoCarRegistrationFragment;
import com.zaldetra.cart.legal.aldavo.debits.settled.AldavoRenneRenFragment;
import com.zaldetra.cart.legal.aldavo.garage.auto.CarAldavoGarageFragment;
import com.zaldetra.cart.login.view.invite.form.LoginInviteFormFragment;
import com.zaldetra.cart.login.view.password.PasswordFragment;
import com.zaldetra.cart.mobile.HomeActivity;
import com.zaldetra.cart.navigation.profile.ProfileNavigationActivity;
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.mobile.DashboardFragment;
import com.zaldetra.cart.toll.bravolio.signup.tagActivationDetails.mobile.TagActivationDetailsFragment;
import com.zaldetra.cart.wallet.addcard.addressoptions.mobile.AddressOptionsFragment;

import app.di4.AppComponent;
import app.di4.ViewModelFactory;

import utils.FragmentUtils;

import app.di2.FuelShellComponent;

import app.ui.ContextUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import legal.di.LegalComponentImpl;

import app.di.modules.AppHelpers;
import app.di.modules.CampaignMapper;
import app.di.modules.CartComponent;
import app.di.modules.CarModule;
import app.di.modules.MobileModule;
import app.di.modules.ServicesModule;
import foodmodule.FoodModule;
import fuelmodule.FuelModule;
import historymodule.WalletHistoryModule;
import profilemodule.ProfileModule;
import shellmodule.FuelShellModule;
import support.SupportModule;

import app.camera2.ScanResult;

import app.common.CommonUtils2;

// Groups several lambda bodies; caseIndex selects which one runs on target.
public final class ScopedProvider implements Function0 {
    /**
     * Indices 0 to 17 have their own bodies. Any other value, negative ones included, falls to the
     * default, which treats target as a SupplyCarFragment.
     */
    public final int caseIndex;
    /**
     * Its runtime type must match the cast of the chosen case, or invoke throws
     * ClassCastException. A null target fails the non-null check in every case except 0, where the
     * method call on it throws.
     */
    public final Object target;

    /**
     * The pair is stored without validation, so a mismatched index and target only surfaces when
     * invoke runs.
     */
    public ScopedProvider(int i, Object obj) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object obj = this.target;
        switch (this.caseIndex) {
            // True when Pix is enabled, or when the current Pix payment state is
            // PixPaymentStarted. The state is not read when Pix is already enabled. A null state
            // value gives false, since instanceof is false for null. Example: Pix disabled with
            // state PixPaymentStarted gives true.
            case 0:
                PaymentViewModel paymentViewModel = (PaymentViewModel) obj;
                return Boolean.valueOf(paymentViewModel.getPixEnabled() || paymentViewModel.getPixPaymentState().getValue() instanceof PixPaymentState.PixPaymentStarted);
            case 1:
                PaymentCarFragment.Companion companion = PaymentCarFragment.Companion;
                PaymentCarFragment paymentCarFragment = (PaymentCarFragment) obj;
                Intrinsics.checkNotNullParameter(paymentCarFragment, "this$0");
                // The field is read when invoke runs, not at construction, so injection must have
                // set it before the supplier is first called.
                ViewModelFactory viewModelFactory = paymentCarFragment.viewModelFactory;
                if (viewModelFactory != null) {
                    return viewModelFactory;
                }
                // This call always throws UninitializedPropertyAccessException, so the throw null
                // after it is never reached. Cases 10, 11, 13, 14 and 15 follow the same pattern.
                Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                throw null;
            case 2:
                AldavoRenneRenFragment aldavoRenneRenFragment = (AldavoRenneRenFragment) obj;
                Intrinsics.checkNotNullParameter(aldavoRenneRenFragment, "this$0");
                // Throws IllegalStateException when the fragment is not hosted inside another
                // fragment.
                Fragment requireParentFragment = aldavoRenneRenFragment.requireParentFragment();
                Intrinsics.checkNotNullExpressionValue(requireParentFragment, "requireParentFragment(...)");
                return requireParentFragment;
            case 3:
                int i = HomeActivity.INITIAL_STATE;
                HomeActivity homeActivity = (HomeActivity) obj;
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                AppComponent appComponent = ContextUtils.getCoreFeatureInjector(homeActivity);
                appComponent.getClass();
                // Each invoke returns a new CartComponent. The arguments are positional, with
                // ProfileModule and ServicesModule each appearing twice in slots the constructor
                // defines. Case 6 passes the same list and must stay in step with this one.
                return new CartComponent(new MobileModule(), new SupportModule(), new ProfileModule(), new ProfileModule(), new ServicesModule(), new CarModule(), new FoodModule(), new FuelModule(), new WalletHistoryModule(), new ServicesModule(), appComponent);
            case 4:
                PixPaymentFragment pixPaymentFragment = (PixPaymentFragment) obj;
                Intrinsics.checkNotNullParameter(pixPaymentFragment, "this$0");
                // Retries the Pix payment and returns Unit for use as a callback.
                pixPaymentFragment.reloadPayment();
                return Unit.INSTANCE;
            case 5:
                LegalHostFragment legalHostFragment = (LegalHostFragment) obj;
                Intrinsics.checkNotNullParameter(legalHostFragment, "this$0");
                // Throws IllegalStateException when the fragment is not attached.
                Context requireContext = legalHostFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                AppComponent appComponent2 = ContextUtils.getCoreFeatureInjector(requireContext);
                appComponent2.getClass();
                return new LegalComponentImpl(new CommonUtils2(23), appComponent2);
            case 6:
                int initialState = ProfileNavigationActivity.INITIAL_STATE;
                ProfileNavigationActivity profileNavigationActivity = (ProfileNavigationActivity) obj;
                Intrinsics.checkNotNullParameter(profileNavigationActivity, "this$0");
                AppComponent appComponent3 = ContextUtils.getCoreFeatureInjector(profileNavigationActivity);
                appComponent3.getClass();
                // Same construction as case 3, but for ProfileNavigationActivity.
                return new CartComponent(new MobileModule(), new SupportModule(), new ProfileModule(), new ProfileModule(), new ServicesModule(), new CarModule(), new FoodModule(), new FuelModule(), new WalletHistoryModule(), new ServicesModule(), appComponent3);
            case 7:
                AddressOptionsFragment addressOptionsFragment = (AddressOptionsFragment) obj;
                Intrinsics.checkNotNullParameter(addressOptionsFragment, "this$0");
                // Builds a new red warning with the card-fee title, message and prohibit icon.
                // getString needs the fragment attached to a context.
                CartWarning.Builder builder = new CartWarning.Builder();
                String string = addressOptionsFragment.getString(R.string.credit_card_pay_fee_warning_title);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                builder.title = string;
                String string2 = addressOptionsFragment.getString(R.string.credit_card_pay_fee_warning_message);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                builder.message = string2;
                builder.setBarColor(CartWarning.BarColor.RED);
                builder.iconRes = R.drawable.shtml_prohibit_16;
                return builder.build();
            case 8:
                TagActivationDetailsFragment tagActivationDetailsFragment = (TagActivationDetailsFragment) obj;
                Intrinsics.checkNotNullParameter(tagActivationDetailsFragment, "this$0");
                // Retries through the view model and returns Unit.
                tagActivationDetailsFragment.getViewModel().retry();
                return Unit.INSTANCE;
            case 9:
                CarAldavoGarageFragment carAldavoGarageFragment = (CarAldavoGarageFragment) obj;
                Intrinsics.checkNotNullParameter(carAldavoGarageFragment, "this$0");
                // Reloads through the view model and returns Unit.
                carAldavoGarageFragment.getViewModel().reload();
                return Unit.INSTANCE;
            case 10:
                LoginInviteFormFragment loginInviteFormFragment = (LoginInviteFormFragment) obj;
                Intrinsics.checkNotNullParameter(loginInviteFormFragment, "this$0");
                ViewModelFactory viewModelFactory2 = loginInviteFormFragment.viewModelFactory;
                if (viewModelFactory2 != null) {
                    return viewModelFactory2;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                throw null;
            case 11:
                PumpCodeFragment pumpCodeFragment = (PumpCodeFragment) obj;
                Intrinsics.checkNotNullParameter(pumpCodeFragment, "this$0");
                // The factory is held in the field named router, while the exception text names
                // viewModelFactory.
                ViewModelFactory viewModelFactory3 = pumpCodeFragment.router;
                if (viewModelFactory3 != null) {
                    return viewModelFactory3;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                throw null;
            case 12:
                PumpQrCodeFragment pumpQrCodeFragment = (PumpQrCodeFragment) obj;
                Intrinsics.checkNotNullParameter(pumpQrCodeFragment, "this$0");
                ScanResult scanResult = pumpQrCodeFragment.qrReadingState;
                // Re-handles a stored QR scan result. With none stored it does nothing, and it
                // returns Unit either way.
                if (scanResult != null) {
                    pumpQrCodeFragment.handleQrCodeReadWithSuccess2(scanResult);
                }
                return Unit.INSTANCE;
            case 13:
                PasswordFragment passwordFragment = (PasswordFragment) obj;
                Intrinsics.checkNotNullParameter(passwordFragment, "this$0");
                ViewModelFactory viewModelFactory4 = passwordFragment.viewModelFactory;
                if (viewModelFactory4 != null) {
                    return viewModelFactory4;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                throw null;
            case 14:
                ConnectivityHomeFragment connectivityHomeFragment = (ConnectivityHomeFragment) obj;
                Intrinsics.checkNotNullParameter(connectivityHomeFragment, "this$0");
                // Here the factory is held in the field named dependency.
                ViewModelFactory viewModelFactory5 = connectivityHomeFragment.dependency;
                if (viewModelFactory5 != null) {
                    return viewModelFactory5;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                throw null;
            case 15:
                CarSuccessFailFragment.Companion factory = CarSuccessFailFragment.Companion;
                CarSuccessFailFragment carSuccessFailFragment = (CarSuccessFailFragment) obj;
                Intrinsics.checkNotNullParameter(carSuccessFailFragment, "this$0");
                ViewModelFactory viewModelFactory6 = carSuccessFailFragment.viewModelFactory;
                if (viewModelFactory6 != null) {
                    return viewModelFactory6;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                throw null;
            case 16:
                AldavoCarRegistrationFragment aldavoCarRegistrationFragment = (AldavoCarRegistrationFragment) obj;
                Intrinsics.checkNotNullParameter(aldavoCarRegistrationFragment, "this$0");
                // Finishes the navigator's flow and returns Unit.
                aldavoCarRegistrationFragment.getNavigator().finish();
                return Unit.INSTANCE;
            case 17:
                DashboardFragment dashboardFragment = (DashboardFragment) obj;
                Intrinsics.checkNotNullParameter(dashboardFragment, "this$0");
                // Refreshes the dashboard through the view model and returns Unit.
                dashboardFragment.getViewModel().refresh();
                return Unit.INSTANCE;
            default:
                SupplyCarFragment.Companion factory2 = SupplyCarFragment.Companion;
                SupplyCarFragment supplyCarFragment = (SupplyCarFragment) obj;
                Intrinsics.checkNotNullParameter(supplyCarFragment, "this$0");
                // Requires the fragment to be attached. Each invoke returns a new
                // FuelShellComponent with a new CampaignTracker and FuelShellModule.
                Context requireContext2 = supplyCarFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
                AppComponent appComponent4 = ContextUtils.getCoreFeatureInjector(requireContext2);
                appComponent4.getClass();
                return new FuelShellComponent(new CampaignTracker(), new FuelShellModule(), appComponent4);
        }
    }
}
