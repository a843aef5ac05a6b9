/*
 * Turns LiveData updates into screen actions, with a `kind` fixed at construction that decides how
 * both `target` and each value are cast. Kind 0 draws a `PlanState` onto a
 * `CarBravoLioPlanFragment`: a progress view while loading, a warning alert through the home
 * navigator on failure, or a fresh plan list adapter once loaded. Kind 1 hands the value unchanged
 * to a `ChannelReceiver`. Any other kind opens a `CartWarning` from a `BravoLioNavHostFragment`.
 * If kind and target types do not match, the first `onChanged` call throws `ClassCastException`.
 */
package app.observers;

import app.ui.callbacks.DispatchingAction;
import app.ui.callbacks.DispatchingCallback;
import app.ui.callbacks2.DispatchingListener;
import app.ui.callbacks2.DispatchingProvider;

import channel.ChannelReceiver;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.zaldetra.cart.components.CartWarning;
import com.zaldetra.cart.components.auto.CarAlertFragment;
import com.zaldetra.cart.toll.bravolio.main.BravoLioNavHostFragment;
import com.zaldetra.cart.toll.bravolio.main.container.BravoLioViewModel;
import com.zaldetra.cart.toll.bravolio.main.home.plan.car.CarBravoLioPlanFragment;
import com.google.android.apps.auto.sdk.ui.PagedListView;

import bravolio.home.BravoLioHomeNavigator;

import app.ui.plan.PlanListAdapter;

import navigation.FragmentNavigation;

import plan.PlanState;

import pritavio.model.PritaVioItem;

import ui.binding2.BravolioPritaVioFragmentBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;

import java.util.List;

public final class ForwardingObserver implements Observer {
    /**
     * Read on every `onChanged` call and never changed, so one instance always takes the same
     * branch.
     */
    public final int kind;
    public final Object target;

    public ForwardingObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object object) {
        // kind selects which screen's observer this instance stands for
        switch (kind) {
            case 0: {
                PlanState state = (PlanState) object;
                CarBravoLioPlanFragment fragment = (CarBravoLioPlanFragment) target;
                // Loading shows progress (`View.VISIBLE` is 0) and hides the list (`View.GONE` is
                // 8). It also makes the content unclickable, so taps are ignored until another
                // state arrives.
                if (state instanceof PlanState.Loading) {
                    BravolioPritaVioFragmentBinding binding = fragment.getBinding();
                    binding.progress.setVisibility(0);
                    binding.plansList.setVisibility(8);
                    binding.content.setClickable(false);
                } else if (state instanceof PlanState.Failure) {
                    BravolioPritaVioFragmentBinding binding = fragment.getBinding();
                    // Progress, list and clickability are reset the same way as in the Loaded
                    // branch, before the alert opens on top.
                    binding.progress.setVisibility(8);
                    binding.plansList.setVisibility(0);
                    binding.content.setClickable(true);
                    BravoLioHomeNavigator navigator = FragmentNavigation.getHomeNavigator(fragment);
                    String string = fragment.getString(2132018532);
                    String string1 = fragment.getString(2132018534);
                    String string2 = fragment.getString(2132017972);
                    String string3 = fragment.getString(2132017973);
                    CarAlertFragment.Type type = CarAlertFragment.Type.WARNING;
                    // Both callback objects are built around this fragment, so the alert's buttons
                    // act on the same screen that observed the failure.
                    navigator.showAlert(string, string1, string2, string3, new DispatchingCallback(15, fragment), new DispatchingAction(9, fragment), type);
                } else {
                    // Only Loading, Failure and Loaded are handled. Any other `PlanState` subclass
                    // throws here, so a new state needs its own branch.
                    if (!(state instanceof PlanState.Loaded)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    List<PritaVioItem> plans = ((PlanState.Loaded) state).plans;
                    BravolioPritaVioFragmentBinding binding = fragment.getBinding();
                    BravolioPritaVioFragmentBinding binding1 = fragment.getBinding();
                    binding1.progress.setVisibility(8);
                    binding1.plansList.setVisibility(0);
                    binding1.content.setClickable(true);
                    PagedListView list = binding.plansList;
                    list.c();
                    list.setDayNightStyle(2);
                    Context context = fragment.requireContext();
                    // A new adapter is built from the received plans each time a Loaded state
                    // arrives. An empty plans list gives an empty adapter rather than an error.
                    list.setAdapter(new PlanListAdapter(context, plans));
                }
                break;
            }
            case 1: {
                ((ChannelReceiver) target).receive(object);
                break;
            }
            // Every other kind: target is the nav host fragment and the value is a
            // BravoLioViewModel.Error. The error's content is not read; a fixed message is shown.
            default: {
                // The cast only checks the type; nothing from the error is used later.
                BravoLioViewModel.Error error = (BravoLioViewModel.Error) object;
                Fragment fragment = (BravoLioNavHostFragment) target;
                // A new `Lazy` is made on each call, so each error builds its own warning.
                // Kotlin's default lazy caches its value, so both `getValue()` calls below return
                // the same `CartWarning`.
                Lazy warning = LazyKt.lazy(new DispatchingProvider(29, fragment));
                CartWarning value = (CartWarning) warning.getValue();
                String string = fragment.getString(2132018149);
                value.setMessage(string, new DispatchingListener(24, fragment));
                ((CartWarning) warning.getValue()).display(fragment.requireActivity().getSupportFragmentManager(), null);
                break;
            }
        }
    }
}
