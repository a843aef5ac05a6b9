/*
 * Runs one of several small actions on a held fragment, chosen by an integer id fixed at
 * construction, so one Function0 class can act as the callback or lazy value for many screens.
 * invoke casts the fragment to the type its id expects. It then either performs a side effect and
 * returns Unit, or returns a value such as a view-model factory, a dependency component, a
 * warning, a store item or a title resource id. Each id must be paired with the matching fragment
 * type, or the cast throws ClassCastException.
 */
package app.payment.ui;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import app.ui.ContextUtils;

import app.tracking.CampaignTracker;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import app.di2.FuelShellComponent;
import app.di4.AppComponent;
import app.di4.ViewModelFactory;
import app.ui.bottomsheet.CarRegistrationBottomSheet;
import app.camera2.ScanResult;
import shellmodule.FuelShellModule;

import com.zaldetra.cart.components.CartWarning;
import com.zaldetra.cart.components.HostedFragmentBottomSheet;
import com.zaldetra.cart.velmetro.shell.fuel.payment.mobile.PaymentFragment;
import com.zaldetra.cart.velmetro.shell.fuel.pixpayment.car.PixPaymentCarFragment;
import com.zaldetra.cart.velmetro.shell.fuel.pixpayment.mobile.PixPaymentFragment;
import com.zaldetra.cart.velmetro.shell.fuel.pumpcode.mobile.PumpCodeFragment;
import com.zaldetra.cart.velmetro.shell.fuel.pumpcode.mobile.PumpQrCodeFragment;
import com.zaldetra.cart.velmetro.shell.fuel.successfail.CarSuccessFailFragment;
import com.zaldetra.cart.velmetro.shell.fuel.supply.car.SupplyCarFragment;
import com.zaldetra.cart.legal.aldavo.carRegistration.AldavoCarRegistrationFragment;
import com.zaldetra.cart.legal.aldavo.debits.pending.AldavoDebitPendingViewModel;
import com.zaldetra.cart.legal.aldavo.garage.AldavoGarageFragment;
import com.zaldetra.cart.legal.aldavo.garage.auto.CarAldavoGarageFragment;
import com.zaldetra.cart.login.view.password.PasswordFragment;
import com.zaldetra.cart.map.domain.models.BaseItem;
import com.zaldetra.cart.wallet.addcard.creditcard.mobile.steps.CreditCardHolderNameFragment;

import kotlin.reflect.KProperty;

import kotlin.Unit;

// Shared lambda body for several fragments; the id picks which one runs.
public final class FragmentSupplier implements Function0 {
    /**
     * Selects the branch in invoke. Values 0 to 11 have their own case, and any other value runs
     * the default branch.
     */
    public final int id;
    /**
     * The one fragment that every branch casts and acts on, so each call to invoke works on the
     * same instance.
     */
    public final Fragment fragment;

    public FragmentSupplier(Fragment fragment, int i) {
        this.id = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int i = 9;
        Fragment fragment = this.fragment;
        switch (this.id) {
            case 0:
                ((HostedFragmentBottomSheet) fragment).dismiss();
                return Unit.INSTANCE;
            case 1:
                PixPaymentCarFragment.Companion companion = PixPaymentCarFragment.Companion;
                ViewModelFactory viewModelFactory = ((PixPaymentCarFragment) fragment).viewModelFactory;
                // The factory is a late-set field. If it has not been injected yet, this branch
                // throws an uninitialised-property exception naming viewModelFactory instead of
                // returning null. Id 7 and the default branch follow the same pattern.
                if (viewModelFactory != null) {
                    return viewModelFactory;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                // Not reached, because the call above always throws; the throw only ends the
                // branch for the compiler.
                throw null;
            case 2:
                PixPaymentFragment pixPaymentFragment = (PixPaymentFragment) fragment;
                Context context = pixPaymentFragment.requireContext();
                // requireContext throws IllegalStateException when the fragment is unattached. The
                // app-wide component is combined with a new tracker and module into a fresh
                // FuelShellComponent on every call.
                AppComponent coreFeatureInjector = ContextUtils.getCoreFeatureInjector(context);
                return new FuelShellComponent(new CampaignTracker(), new FuelShellModule(), coreFeatureInjector);
            case 3:
                ((AldavoDebitPendingViewModel) ((AldavoGarageFragment) fragment).debitPendingViewModel.getValue()).loadPaymentAuthorization();
                return Unit.INSTANCE;
            case 4:
                M2.b_2.t((CarAldavoGarageFragment) fragment).b();
                return Unit.INSTANCE;
            case 5:
                PumpCodeFragment pumpCodeFragment = (PumpCodeFragment) fragment;
                // Builds a new red-bar warning on each call, with its title, message and icon
                // taken from fixed resource ids through the fragment's strings.
                CartWarning.Builder builder = new CartWarning.Builder();
                String title = pumpCodeFragment.getString(2132018512);
                builder.title = title;
                String message = pumpCodeFragment.getString(2132018511);
                builder.message = message;
                builder.setBarColor(CartWarning.BarColor.RED);
                builder.iconRes = 2131231393;
                return builder.build();
            case 6:
                PumpQrCodeFragment pumpQrCodeFragment = (PumpQrCodeFragment) fragment;
                KProperty[] pumpQrCodeProperties = PumpQrCodeFragment.propertyRefs;
                ScanResult scanResult = pumpQrCodeFragment.qrReadingState;
                // A stored scan result is handed to the success handler. With none, nothing
                // happens and Unit is still returned.
                if (scanResult != null) {
                    pumpQrCodeFragment.handleQrCodeReadWithSuccess2(scanResult);
                }
                return Unit.INSTANCE;
            case 7:
                PasswordFragment passwordFragment = (PasswordFragment) fragment;
                ViewModelFactory passwordViewModelFactory = passwordFragment.viewModelFactory;
                if (passwordViewModelFactory != null) {
                    return passwordViewModelFactory;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                throw null;
            case 8:
                CarSuccessFailFragment.Companion factory = CarSuccessFailFragment.Companion;
                CarSuccessFailFragment carSuccessFailFragment = (CarSuccessFailFragment) fragment;
                // requireArguments throws if the fragment has no arguments, and checkNotNull
                // throws if the "store" entry is absent or null, so the returned BaseItem is never
                // null.
                Parcelable parcelable = carSuccessFailFragment.requireArguments().getParcelable("store");
                Intrinsics.checkNotNull(parcelable);
                return (BaseItem) parcelable;
            case 9:
                CarRegistrationBottomSheet carRegistrationBottomSheet = (CarRegistrationBottomSheet) fragment;
                BaseBundle arguments = carRegistrationBottomSheet.getArguments();
                // With no arguments bundle, the fixed fallback id is returned. A bundle that lacks
                // "title" gives 0 from getInt instead of the fallback.
                return Integer.valueOf(arguments != null ? arguments.getInt("title") : 2132020573);
            case 10:
                AldavoCarRegistrationFragment aldavoCarRegistrationFragment = (AldavoCarRegistrationFragment) fragment;
                aldavoCarRegistrationFragment.getNavigator().finish();
                return Unit.INSTANCE;
            case 11:
                SupplyCarFragment.Companion supplyFactory = SupplyCarFragment.Companion;
                ((SupplyCarFragment) fragment).getViewModel().initialize(((SupplyCarFragment) fragment).getArgs());
                return Unit.INSTANCE;
            default:
                // Any unmatched id lands here and throws on this cast unless the fragment really
                // is a CreditCardHolderNameFragment.
                ViewModelFactory holderNameViewModelFactory = ((CreditCardHolderNameFragment) fragment).viewModelFactory;
                if (holderNameViewModelFactory != null) {
                    return holderNameViewModelFactory;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                throw null;
        }
    }
}
