package app.alert.own;

import androidx.navigation.fragment.NavHostFragment;

import com.zaldetra.cart.connectivity.host.ConnectivityNavHostFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * The app's own lazy NavController source for ConnectivityNavHostFragment (the default kind of
 * the old app.alert.DeferredCallback): returns the host's NavController.
 */
public final class DeferredCallback implements Function0 {
    public final int kind;
    public final Object target;

    public DeferredCallback(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ConnectivityNavHostFragment connectivityNavHostFragment = (ConnectivityNavHostFragment) this.target;
        Intrinsics.checkNotNullParameter(connectivityNavHostFragment, "this$0");
        return ((NavHostFragment) connectivityNavHostFragment.navHostFragment.getValue()).getNavController();
    }
}
