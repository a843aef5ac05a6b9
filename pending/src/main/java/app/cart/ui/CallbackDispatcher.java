/*
 * Routes callbacks from several listener interfaces to one target object, with a kind number fixed
 * at construction. Each interface method casts target to the type that callback needs, so a
 * dispatcher built with a target of another type fails with ClassCastException when that method is
 * called. Only attachCompleter reads kind; the other methods ignore it. Fragment callbacks pass
 * their result on to the fragment's view model or binding. The resolver and image-reader callbacks
 * hand their work to the target's executor.
 */
package app.cart.ui;

import ui.binding2.SwipeRefreshBinding;

import app.bootstrap.ContentResponse;
import app.bootstrap.ContentStore;

import android.os.Bundle;

import androidx.camera.core.impl.H_2;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.fragment.app.FragmentResultListener;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.FacebookException;
import com.facebook.internal.FeatureManager;
import com.zaldetra.cart.food.foodcore.menu.list.mobile.RestaurantMenuFragment;
import com.zaldetra.cart.legal.aldavo.debits.settled.AldavoRenneRenFragment;
import com.zaldetra.cart.legal.aldavo.payment.processing.AldavoPaymentProcessingFragment;
import com.zaldetra.cart.wallet.addcard.creditcard.domain.models.RegisteredCreditCard;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import catalog.model.CatalogItemView;
import renneren.RenneRenViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import java.util.List;
import java.util.concurrent.RejectedExecutionException;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import androidx.camera.core.Logger;
import z.n_2;

// Callbacks of many listener types merged into one class; kind selects the body where several share a type.
public final class CallbackDispatcher implements TabLayoutMediator.TabConfigurationStrategy, aq.b_2, FragmentResultListener,
        rk.g_2, SwipeRefreshLayout.OnRefreshListener, rk.i_2, FeatureManager.a_2, CallbackToFutureAdapter.Resolver, H_2.a_2 {
    /**
     * Only attachCompleter branches on this value, so for the other callbacks any kind behaves the
     * same.
     */
    public final int kind;
    /**
     * Receiver of every callback; its runtime type must match the cast in whichever method is
     * invoked.
     */
    public final Object target;

    public CallbackDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public String attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Kind 7 only stores the completer on the target, and every other kind takes the default
        // branch, which queues work on the target's executor. The returned string only labels the
        // future.
        switch (this.kind) {
            case 7:
                x.n_2 waiter = (x.n_2) this.target;
                // Nothing here completes the future, so it stays pending until the target uses the
                // stored completer.
                waiter.d = completer;
                return "WaitForRepeatingRequestStart[" + waiter + "]";
            default:
                y.c_2 control = (y.c_2) this.target;
                // getClass() works as a null check: a null target throws NullPointerException
                // here, before any task is queued.
                control.getClass();
                A2.b_2 task = new A2.b_2(9, control, completer);
                // The completer goes with the task, so the future resolves when the task runs on
                // the executor, not during this call.
                control.d.execute(task);
                return "addCaptureRequestOptions";
        }
    }

    @Override
    public void onRefresh() {
        // Asks the view model to reload debits with true, then clears the refresh spinner at once
        // instead of waiting for the load to finish.
        AldavoRenneRenFragment aldavoRenneRenFragment = (AldavoRenneRenFragment) this.target;
        Intrinsics.checkNotNullParameter(aldavoRenneRenFragment, "this$0");
        ((RenneRenViewModel) aldavoRenneRenFragment.viewModel.getValue()).loadDebits(true);
        SwipeRefreshBinding binding = aldavoRenneRenFragment.binding;
        // A null binding means the view was never set up. The Kotlin helper always throws, so the
        // throw null after it is never reached and only satisfies the compiler.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }
        ((SwipeRefreshLayout) binding.container).setRefreshing(false);
    }

    @Override
    public Task then(Object obj) {
        com.google.firebase.remoteconfig.internal.b_2 fetchedConfig = (com.google.firebase.remoteconfig.internal.b_2) obj;
        // Returns a Task that is already complete and holds the target, so the next step in the
        // chain gets the target whatever value came in.
        return Tasks.forResult((ConfigFetchHandler.a_2) this.target);
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle bundle) {
        AldavoPaymentProcessingFragment aldavoPaymentProcessingFragment = (AldavoPaymentProcessingFragment) this.target;
        Intrinsics.checkNotNullParameter(aldavoPaymentProcessingFragment, "this$0");
        Intrinsics.checkNotNullParameter(requestKey, "<unused var>");
        // The key must match the one the sender writes. If it is absent or holds null, no card is
        // selected.
        RegisteredCreditCard registeredCreditCard = (RegisteredCreditCard) bundle.getParcelable("keys.newWallet.creditCardData");
        if (registeredCreditCard != null) {
            aldavoPaymentProcessingFragment.getProcessingViewModel().selectCreditCard(registeredCreditCard);
        }
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        KProperty<Object>[] kPropertyArr = RestaurantMenuFragment.properties;
        List list = (List) this.target;
        Intrinsics.checkNotNullParameter(list, "$categories");
        // position indexes the category list directly, so the list needs at least as many entries
        // as there are tabs, or get throws IndexOutOfBoundsException.
        tab.a(((CatalogItemView) list.get(position)).categoryName);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public void accept(Object obj) {
        ContentResponse response = (ContentResponse) obj;
        ContentStore store = (ContentStore) this.target;
        store.getClass();
        // Overwrites the store's previous content with the value derived from the response;
        // nothing is merged.
        store.content = Vp.h.b(response);
    }

    @Override
    public void d(boolean enabled) {
        String path = (String) this.target;
        int unused = FacebookException.a;
        // When the flag is false nothing happens. When it is true, the path goes to the K2.a_2
        // constructor, and its result is written through Fq.h.J only if both b and c are non-null;
        // any exception on the way is swallowed.
        if (enabled) {
            try {
                K2.a_2 instrumentData = new K2.a_2(path);
                if (instrumentData.b != null && instrumentData.c != null) {
                    Fq.h.J(instrumentData.a, instrumentData.toString());
                }
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public void c(Object obj) {
        RemoteConfigManager.b((RemoteConfigManager) this.target, (Boolean) obj);
    }

    @Override
    public void a(H_2 imageReader) {
        // Any Throwable, checked or not, is rethrown unchanged through sneakyThrow, so callers see
        // the original exception.
        try {
            n_2 pipeline = (n_2) this.target;
            pipeline.getClass();
            AutoCloseable image = imageReader.i();
            try {
                // The acquired image goes to a task on the target's executor. This method closes
                // it only when the executor refuses the task; after a successful submit it leaves
                // the image open.
                pipeline.d.execute(new A2.b_2(10, pipeline, image));
            } catch (RejectedExecutionException rejected) {
                Logger.w("CaptureProcessorPipeline", "The executor for post-processing might have been shutting down or terminated!");
                image.close();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
}
