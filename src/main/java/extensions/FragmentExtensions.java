package extensions;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import app.navigation.NavControllerFinder;
import app.ui.fragment.FragmentExtensionsKt;

/**
 * Used by the merged click lambdas (app.ui.callbacks2
 * CallbackDispatcher, app.ui.callbacks FragmentLambda), which reach a fragment's nav controller and
 * hide the keyboard as FragmentExtensions.findNavController(fragment) / hideKeyboard(fragment). Both
 * go to the app's own helpers.
 */
public final class FragmentExtensions {
    private FragmentExtensions() {
    }

    /** The fragment's own nav controller (NavHostFragment.findNavController); throws when it has none. */
    public static NavController findNavController(Fragment fragment) {
        return NavControllerFinder.findNavController(fragment);
    }

    /** Hides the soft keyboard from the fragment's window. */
    public static void hideKeyboard(Fragment fragment) {
        FragmentExtensionsKt.hideKeyboard(fragment);
    }
}
