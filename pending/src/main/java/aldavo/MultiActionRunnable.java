/*
 * Runs one of five actions on a single target object, with the integer kind fixed at construction
 * choosing the action and the type the target is cast to inside run(). Nothing checks that kind
 * and target agree, so a mismatch only shows up as a ClassCastException when the runnable
 * executes.
 */
package aldavo;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.CoroutineWorker;
import androidx.work.impl.utils.futures.AbstractFuture;

import app.ui.ViewExtensionsKt;
import app.ui.binding3.SwitchableRootBinding;

import com.zaldetra.cart.legal.aldavo.payment.cart.AldavoShoppingCartFragment;
import com.google.firebase.firestore.local.l_2;
import com.google.firebase.messaging.FirebaseMessaging;

import kotlin.jvm.internal.Intrinsics;

// Runs one of several deferred actions, chosen by kind
public final class MultiActionRunnable implements Runnable {
    /**
     * Selects the branch in run(): 0 to 3 pick a specific action, and any other value falls to the
     * progress-bar branch.
     */
    public final int kind;
    /**
     * Object the chosen action works on; its runtime type must match what the branch for kind
     * casts it to.
     */
    public final Object target;

    public MultiActionRunnable(int i, Object obj) {
        kind = i;
        target = obj;
    }

    @Override
    public final void run() {
        int result = kind;
        Object target = this.target;
        switch (result) {
            case 0:
                AldavoShoppingCartFragment aldavoShoppingCartFragment = (AldavoShoppingCartFragment) target;
                Intrinsics.checkNotNullParameter(aldavoShoppingCartFragment, "this$0");
                SwitchableRootBinding switchableRootBinding = aldavoShoppingCartFragment.viewBinding;
                // An unset viewBinding throws here, so the list is hidden and the view model
                // refreshed only once the binding exists.
                if (switchableRootBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
                ViewExtensionsKt.hide((RecyclerView) switchableRootBinding.rv);
                aldavoShoppingCartFragment.getViewModel().refresh();
                return;
            case 1:
                FirebaseMessaging task = (FirebaseMessaging) target;
                if (task.g.a()) {
                    task.g();
                }
                return;
            case 2:
                CoroutineWorker task2 = (CoroutineWorker) target;
                Intrinsics.checkNotNullParameter(task2, "this$0");
                if (task2.f.a instanceof AbstractFuture.b_2) {
                    task2.e.c(null);
                    return;
                }
                return;
            // Creates data_migrations with migration_name as its single-column primary key;
            // running it on a database that already has the table makes execSQL throw.
            case 3:
                ((l_2) target).a.execSQL("CREATE TABLE data_migrations (migration_name TEXT, PRIMARY KEY (migration_name))");
                return;
            // Every kind outside 0 to 3 lands here and sets the bar to visibility 8, which is
            // View.GONE, removing it from layout.
            default:
                int i = ContentLoadingProgressBar.c;
                ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) target;
                progressBar.setVisibility(8);
                return;
        }
    }
}
