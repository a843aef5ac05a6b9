/*
 * Runs a multi-step flow inside one child container: it opens on the garage screen and then swaps
 * in debit lists, debit details, payment authorization and payment processing as AldavoFlowView
 * commands arrive. Each of these steps goes through replaceChildFragment, so it is animated and
 * pushed onto the child back stack. Two steps carry fixed tags so they can be fetched later, and
 * leaving the flow is delegated to the parent fragment.
 */
package legal;

import app.alert.BaseCarAlertFragment;
import app.alert.CarAlertDisplayer;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zaldetra.cart.legal.aldavo.debits.auto.CarAldavoDebitDetailsFragment;
import com.zaldetra.cart.legal.aldavo.debits.interaction.DebitDetailsView;
import com.zaldetra.cart.legal.aldavo.debits.pending.auto.CarAldavoDebitPendingFragment;
import com.zaldetra.cart.legal.aldavo.debits.pending.interaction.InstallmentView;
import com.zaldetra.cart.legal.aldavo.garage.auto.CarAldavoGarageFragment;
import com.zaldetra.cart.legal.aldavo.garage.interaction.CarView;
import com.zaldetra.cart.legal.aldavo.payment.auto.CarInstallmentListDialogFragment;
import com.zaldetra.cart.legal.aldavo.payment.auto.CarAldavoPaymentAuthorizationFragment;
import com.zaldetra.cart.legal.aldavo.payment.auto.processing.CarAldavoPaymentProcessingFragment;
import com.zaldetra.cart.legal.aldavo.payment.interaction.PaymentView;

import app.settings.InjectorProvider;
import app.settings.AldavoInjector;

import java.util.Collection;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.jvm.internal.Reflection;

import app.fragment.LazyFragmentValue;
import app.bootstrap.NavArgsHelper;


public final class AldavoFlowFragment extends BaseCarAlertFragment implements AldavoFlowView, InjectorProvider {
    /**
     * Created on the first getValue and reused after that; getInjector casts it, so it must
     * produce an AldavoInjector.
     */
    public final Lazy presenterLazy = LazyKt.lazy(new LazyFragmentValue(21, this));

    public AldavoFlowFragment() {
        super(2131558542);
    }

    // Bit 2 of the mask makes the fragment's class name its tag.
    public static void replaceChildFragment(AldavoFlowFragment aldavoFlowFragment, LegalFragment legalFragment, String str, int mask) {
        // Worked example: showGarage passes 14, and 14 & 2 is 2, so the null tag it gives is
        // replaced by the class name; showDebitsPending passes 12, and 12 & 2 is 0, so its
        // "debits-list" tag survives for getDebitsListFragment to find. No other bit of the mask
        // is read.
        if ((mask & 2) != 0) {
            str = legalFragment.getClass().getName();
        }
        String name = legalFragment.getClass().getName();
        FragmentManager childFragmentManager = aldavoFlowFragment.getChildFragmentManager();
        FragmentTransaction transaction = childFragmentManager.beginTransaction();
        // The animations apply to the operations added after them.
        transaction.setCustomAnimations(com.zaldetra.cart.R.anim.legal_flow_enter, com.zaldetra.cart.R.anim.legal_flow_exit,
                com.zaldetra.cart.R.anim.legal_flow_pop_enter, com.zaldetra.cart.R.anim.legal_flow_pop_exit);
        transaction.replace(2131365018, legalFragment, str);
        // Every step gets a back stack entry named by its class, so popping restores the previous
        // step with the pop animations; showGarage relies on this to unwind the flow.
        transaction.addToBackStack(name);
        transaction.commit();
    }

    @Override
    public final Fragment getDebitsListFragment() {
        // Null when no child fragment carries that tag, e.g. before showDebitsPending ran or after
        // its entry was popped.
        return getChildFragmentManager().findFragmentByTag("debits-list");
    }

    @Override
    public final int getLayoutId() {
        return 2131365018;
    }

    @Override
    public final Fragment getPaymentProcessingFragment() {
        return getChildFragmentManager().findFragmentByTag("payment-processing");
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        // Set before super.onAttach so views inflated while attached pick up this theme; onDetach
        // switches to a different theme after detaching.
        context.setTheme(2132083614);
        super.onAttach(context);
        getInjector();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDetach() {
        super.onDetach();
        requireContext().setTheme(2132083611);
    }

    @Override
    public final void navigateBack() {
        // A parent that is not a CarAlertDisplayer fails this cast with ClassCastException; a
        // missing parent reaches the throw below.
        CarAlertDisplayer carAlertDisplayer = (CarAlertDisplayer) getParentFragment();
        if (carAlertDisplayer != null) {
            carAlertDisplayer.navigateBack();
            return;
        }
        throw sneakyThrow(new Throwable(NavArgsHelper.concat("Context is not a ", Reflection.getOrCreateKotlinClass(CarAlertDisplayer.class).getSimpleName())));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // If the child manager already holds a fragment in the container, for example after
        // restoring its state on recreation, adding the garage again would stack a duplicate, so
        // the method returns.
        if (getChildFragmentManager().findFragmentById(2131365018) != null) {
            return;
        }
        replaceChildFragment(this, new CarAldavoGarageFragment(), null, 14);
    }

    @Override // app.settings.InjectorProvider
    public final AldavoInjector getInjector() {
        return (AldavoInjector) this.presenterLazy.getValue();
    }

    @Override
    public final void showDebitDetails(DebitDetailsView debitDetailsView) {
        CarAldavoDebitDetailsFragment fragment = new CarAldavoDebitDetailsFragment();
        fragment.setArguments(BundleKt.bundleOf(new Pair<>("debit", debitDetailsView)));
        replaceChildFragment(this, fragment, null, 14);
    }

    @Override
    public final void showDebitsPending(CarView carView) {
        CarAldavoDebitPendingFragment fragment = new CarAldavoDebitPendingFragment();
        fragment.setArguments(BundleKt.bundleOf(new Pair<>("car", carView)));
        replaceChildFragment(this, fragment, "debits-list", 12);
    }

    @Override
    public final void showGarage() {
        // Each call pops one entry synchronously, so the loop ends exactly when the stack is
        // empty; the garage is then pushed, leaving a count of one.
        while (getChildFragmentManager().getBackStackEntryCount() > 0) {
            getChildFragmentManager().popBackStackImmediate();
        }
        replaceChildFragment(this, new CarAldavoGarageFragment(), null, 14);
    }

    @Override
    public final void showInstallments(List<InstallmentView> list) {
        CarInstallmentListDialogFragment fragment = new CarInstallmentListDialogFragment();
        // The list is copied into an InstallmentView array for the bundle, and the dialog goes
        // through the inherited showFragment rather than replaceChildFragment.
        showFragment(fragment, BundleKt.bundleOf(new Pair("installments", ((Collection) list).toArray(new InstallmentView[0]))));
    }

    @Override
    public final void showPaymentAuthorization() {
        replaceChildFragment(this, new CarAldavoPaymentAuthorizationFragment(), null, 14);
    }

    @Override
    public final void showPaymentProcessing(PaymentView paymentView) {
        CarAldavoPaymentProcessingFragment fragment = new CarAldavoPaymentProcessingFragment();
        fragment.setArguments(BundleKt.bundleOf(new Pair<>("data.payment", paymentView)));
        replaceChildFragment(this, fragment, "payment-processing", 12);
    }

    // Throws the given throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the throwable is rethrown unchanged; the method
        // never returns normally, and its RuntimeException return type only lets callers write
        // throw in front of the call.
        throw (T) thrown;
    }
}
