/*
 * Adapts one owner object to several callback interfaces at once, casting the owner to the type
 * each callback expects. Only onActivityResult reads kind: 0 handles the result for the wallet
 * card fragment, and every other value handles it for the food navigation host. The other
 * callbacks cast the owner directly. An instance must therefore be built with an owner of the type
 * that matches whichever interface it is registered under, or the cast throws ClassCastException
 * when that callback fires.
 */
package app.wallet.actions;

import android.content.Intent;

import android.os.Bundle;

import androidx.activity.result.ActivityResult;

import androidx.activity.result.ActivityResultCallback;

import androidx.camera.core.impl.CameraCaptureMetaData;

import androidx.core.os.BundleKt;

import androidx.fragment.app.Fragment;

import app.debits.model.DebitState;

import app.events.Events;

import app.events.data.EventData;

import app.di.modules.AppHelpers;

import app.maps.MapHandle;

import app.session.Session;

import com.zaldetra.cart.food.foodcore.host.FoodCoreNavHostFragment;
import com.zaldetra.cart.food.foodcore.host.OnboardingViewModel;
import com.zaldetra.cart.legal.aldavo.debits.BaseDebitViewModel;
import com.zaldetra.cart.legal.aldavo.debits.pending.AldavoDebitPendingViewModel;
import com.zaldetra.cart.legal.aldavo.debits.pending.interaction.selection.DebitSelectionManager;
import com.zaldetra.cart.legal.aldavo.debits.pending.interaction.selection.SelectionConstraintException;
import com.zaldetra.cart.legal.aldavo.garage.AldavoGarageFragment;
import com.zaldetra.cart.legal.aldavo.payment.cart.AldavoShoppingCartFragment;
import com.zaldetra.cart.legal.aldavo.payment.interaction.ShoppingCartItemView;
import com.zaldetra.cart.wallet.addcard.creditcard.domain.models.RegisteredCreditCard;
import com.zaldetra.cart.wallet.main.mobile.NewWalletCardFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.Set;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import payment.cart.ui.CartItemListener;
import androidx.navigation.fragment.NavHostFragment;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import timber.log.Timber;

public final class ListenerAdapter implements ActivityResultCallback, CartItemListener, OnCompleteListener, Events.Listener, TabLayoutMediator.TabConfigurationStrategy, D.a_2, MapHandle.Listener {
    /**
     * Selects the branch in onActivityResult; no other method reads it.
     */
    public final int kind;
    public final Object owner;

    public ListenerAdapter(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }

    @Override // app.events.Events.Listener
    public void onEvent(EventData eventData) {
        ((tn.a_2) this.owner).getClass();
    }

    @Override // payment.cart.ui.CartItemListener
    public void onItemSelected(ShoppingCartItemView shoppingCartItemView) {
        AldavoShoppingCartFragment aldavoShoppingCartFragment = (AldavoShoppingCartFragment) this.owner;
        Intrinsics.checkNotNullParameter(aldavoShoppingCartFragment, "this$0");
        AldavoDebitPendingViewModel viewModel = aldavoShoppingCartFragment.getViewModel();
        DebitSelectionManager debitSelectionManager = viewModel.selectionManager;
        String str = shoppingCartItemView.code;
        Intrinsics.checkNotNullParameter(str, "id");
        // A non-null cached state is published as it is, and the selection is left unchanged.
        DebitState resolveCachedState = (DebitState) BaseDebitViewModel.resolveCachedState(viewModel);
        if (resolveCachedState == null) {
            try {
                // When setSelected returns true, the installment list is reset to the shared empty
                // list before the new selection state is built.
                if (debitSelectionManager.setSelected(str, false, false)) {
                    viewModel.installments = AldavoDebitPendingViewModel.emptyList;
                }
                resolveCachedState = new DebitState.SelectionUpdated(debitSelectionManager.selectionFor(str));
            } catch (SelectionConstraintException e) {
                resolveCachedState = AldavoDebitPendingViewModel.selectionErrorState(e);
            } catch (Exception e) {
                Timber.e(e);
                return;
            }
        }
        viewModel.mutableState.setValue(resolveCachedState);
    }

    @Override // D.a_2
    public sl.d_2 apply(Object obj) {
        Boolean enabled = (Boolean) obj;
        t.n_2.c_2 pipeline = (t.n_2.c_2) this.owner;
        sl.d_2 future;
        // Boolean.TRUE.equals treats a null input like FALSE, so only an explicit TRUE builds and
        // registers a listener that uses the owner's timeout. Otherwise a static future is
        // returned.
        if (Boolean.TRUE.equals(enabled)) {
            long timeout = pipeline.f;
            Km.u_2 checker = new Km.u_2(8);
            Set<CameraCaptureMetaData.AfState> afStates = t.n_2.g;
            t.n_2.e_2 listener = new t.n_2.e_2(timeout, checker);
            pipeline.c.d(listener);
            future = listener.b;
        } else {
            future = D.i_2.c_2.b;
        }
        return future;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        switch (this.kind) {
            case 0:
                ActivityResult result = (ActivityResult) obj;
                NewWalletCardFragment newWalletCardFragment = (NewWalletCardFragment) this.owner;
                KProperty<Object>[] kPropertyArr = NewWalletCardFragment.propertyDelegates;
                Intrinsics.checkNotNullParameter(newWalletCardFragment, "this$0");
                Bundle arguments = newWalletCardFragment.getArguments();
                // Result code -1 is Activity.RESULT_OK, and all three conditions must hold or the
                // result is ignored. A missing data intent gives a null card, which is still sent
                // in the bundle together with a useFavorite of false.
                if (arguments != null && arguments.getBoolean("keys.newWallet.asResult") && result.getResultCode() == -1) {
                    Intent data = result.getData();
                    RegisteredCreditCard card = data != null
                            ? (RegisteredCreditCard) data.getParcelableExtra("keys.addCreditCard.request") : null;
                    AppHelpers.setFragmentResult(BundleKt.bundleOf(new Pair("keys.newWallet.creditCardData", card), new Pair("keys.newWallet.useFavorite", Boolean.FALSE)), newWalletCardFragment, "keys.newWallet.request");
                    return;
                }
                return;
            default:
                ActivityResult result2 = (ActivityResult) obj;
                FoodCoreNavHostFragment foodCoreNavHostFragment = (FoodCoreNavHostFragment) this.owner;
                Intrinsics.checkNotNullParameter(foodCoreNavHostFragment, "this$0");
                // On RESULT_OK the repository is refreshed before the destination is resolved
                // again. Any other code, such as a cancel, pops the back stack instead.
                if (result2.getResultCode() == -1) {
                    ((OnboardingViewModel) foodCoreNavHostFragment.viewModel.getValue()).repository.refresh();
                    foodCoreNavHostFragment.refreshDestination();
                    return;
                }
                NavHostFragment.findNavController(foodCoreNavHostFragment).popBackStack();
                return;
        }
    }

    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
    public void onConfigureTab(TabLayout.Tab tab, int i) {
        KProperty<Object>[] kPropertyArr = AldavoGarageFragment.properties;
        Fragment fragment = (AldavoGarageFragment) this.owner;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Position 0 gets the first string, and every other position, including 1, gets the
        // second.
        tab.a(i == 0 ? fragment.getString(2132020536) : fragment.getString(2132020537));
    }

    /**
     * Clears the owner's channel whenever the task finishes, whether it succeeded, failed or was
     * cancelled, since the task itself is never inspected.
     */
    @Override // rk.e_2
    public void onComplete(Task task) {
        ((Session.Holder) this.owner).channel.set(null);
    }

    @Override // app.maps.MapHandle.Listener
    public Object provide() {
        return ((kj.d_2) this.owner).z();
    }
}
