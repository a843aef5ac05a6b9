/*
 * Static navigation and lifecycle helpers for fragments. Both navigate helpers skip an action the
 * current destination can't resolve, and setUriSafely drops a bad deep link. getLifecycleScope
 * exposes the owner's coroutine scope, and requireShellNavigator fetches the hosting navigator
 * from the parent fragment. None of them keep state.
 */
package app.di.modules.own;

import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavDirections;

import com.zaldetra.cart.velmetro.shell.VelmetroNavigator;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * The app's own cases of the R8-merged app.di.modules.CommonUtils2 grab-bag (its library cases stay
 * there): navigation helpers, the lifecycle scope and the shell navigator lookup.
 */
public class CommonUtils2 {

    /**
     * Navigation happens only when there is a current destination and its getAction resolves the
     * directions' action id. A second tap, after the first has already moved away, therefore does
     * nothing instead of throwing.
     */
    public static final void navigateIfDestinationExists(NavController navController, NavDirections navDirections) {
        Intrinsics.checkNotNullParameter(navController, "<this>");
        NavDestination destination = navController.getCurrentDestination();
        if (destination == null || destination.getAction(navDirections.getActionId()) == null) {
            return;
        }
        navController.navigate(navDirections);
    }

    /** Same check as navigateIfDestinationExists: an action the current destination lacks is skipped. */
    public static final void navigateSafely(NavController navController, NavDirections navDirections) {
        navigateIfDestinationExists(navController, navDirections);
    }

    /**
     * Arrays.asList gives a fixed-size view backed by the array, so writes reach objArr and add or
     * remove throws UnsupportedOperationException.
     */
    public static List asListView(Object[] objArr) {
        Intrinsics.checkNotNullParameter(objArr, "<this>");
        List asList = Arrays.asList(objArr);
        Intrinsics.checkNotNullExpressionValue(asList, "asList(...)");
        return asList;
    }

    public static final void setUriSafely(NavController request, Uri uri) {
        // A null uri is skipped, and an IllegalArgumentException from navigate is swallowed.
        if (uri != null) {
            try {
                request.navigate(uri);
            } catch (IllegalArgumentException unused) {
            }
        }
    }

    /**
     * This is the coroutine scope tied to the owner's Lifecycle, which AndroidX cancels when that
     * lifecycle is destroyed.
     */
    public static final LifecycleCoroutineScope getLifecycleScope(LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "<this>");
        return LifecycleKt.getCoroutineScope(lifecycleOwner.getLifecycle());
    }

    /**
     * A parent of another type fails the cast with ClassCastException. A missing parent throws a
     * plain Throwable, which rethrowUnchecked passes on unwrapped.
     */
    public static final VelmetroNavigator requireShellNavigator(Fragment fragment) {
        try {
            Intrinsics.checkNotNullParameter(fragment, "<this>");
            VelmetroNavigator parentFragment = (VelmetroNavigator) fragment.getParentFragment();
            if (parentFragment == null) {
                throw new Throwable("Context is not a ShellNavigator");
            }
            return parentFragment;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * The cast to T is erased, so the original throwable escapes unchanged and this never returns;
     * the return type only lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
