package extensions;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

import app.navigation.ShellNavigatorExtKt;
import com.zaldetra.cart.velmetro.shell.VelmetroNavigator;
import navigation.NavControllersKt;
import velmetro.flow.FlowNavigator;

/**
 * Used by the merged click lambdas (app.ui.dispatch
 * ClickHandler, app.ui.callbacks2 CartLambda, app.ui.callbacks DispatchClickListener), which call
 * NavigationUtils.navigateIfDestinationExists(controller, directions),
 * requireShellNavigator(fragment), requireEthanolNavigator(fragment) and
 * findNavControllerOrNull(fragment). They go to the app's own
 * navigation helpers (navigation.NavControllers, app.navigation.ShellNavigatorExt).
 */
public final class NavigationUtils {
    private NavigationUtils() {
    }

    /** Navigates only when the current destination has the action; otherwise does nothing. */
    public static void navigateIfDestinationExists(NavController navController, NavDirections directions) {
        NavControllersKt.navigateIfDestinationExists(navController, directions);
    }

    /** The fuel flow's navigator: the fragment's parent, which must be a VelmetroNavigator. */
    public static VelmetroNavigator requireShellNavigator(Fragment fragment) {
        return ShellNavigatorExtKt.requireShellNavigator(fragment);
    }

    /**
     * The car ethanol calculator's flow navigator: the fragment's parent, which must be a
     * FlowNavigator (as EthanolCalculatorFragment reaches it). A missing parent throws.
     */
    public static FlowNavigator requireEthanolNavigator(Fragment fragment) {
        FlowNavigator navigator = (FlowNavigator) fragment.getParentFragment();
        if (navigator == null) {
            throw new IllegalStateException("Context is not a EthanolCalculatorNavigator");
        }
        return navigator;
    }

    /** The fragment's nav controller, or null when the fragment is not inside a NavHostFragment. */
    public static NavController findNavControllerOrNull(Fragment fragment) {
        try {
            return NavHostFragment.findNavController(fragment);
        } catch (IllegalStateException e) {
            return null;
        }
    }
}
