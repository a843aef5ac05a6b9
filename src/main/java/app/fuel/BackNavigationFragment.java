/*
 * Base fragment that passes its layout id straight to Fragment and routes back presses into the
 * Navigation component. onCreate registers a back callback that pops the nav back stack once and
 * then switches itself off, so later presses fall through to other callbacks or to the activity.
 * onBackNavigate replays a back press through that same dispatcher. closeComparison calls
 * navigateUp directly, so it does not go through the callback.
 */
package app.fuel;


import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

public class BackNavigationFragment extends Fragment {
    public BackNavigationFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getActivity is null while the fragment is not attached, and in that case no callback is
        // registered.
        ComponentActivity activity = getActivity();
        if (activity != null) {
            OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
            if (onBackPressedDispatcher != null) {
                // Passing this as the lifecycle owner makes the dispatcher drop the callback when
                // the fragment is destroyed.
                onBackPressedDispatcher.addCallback(this, new OnBackPressedCallback(true) {
                    @Override
                    public final void handleOnBackPressed() {
                        // Handles a single back press, then disables itself
                        NavHostFragment.findNavController(BackNavigationFragment.this).popBackStack();
                        setEnabled(false);
                    }
                });
            }
        }
    }

    /** The fuel injector of the enclosing fuel feature. */
    protected final app.di2.FuelShellInjector provideStore() {
        return app.di.FuelShellInjectorsKt.findFuelShellInjector(this);
    }

    /** The close button: the same as a back press. */
    protected final void onBackNavigate() {
        ComponentActivity activity = getActivity();
        if (activity != null) {
            activity.getOnBackPressedDispatcher().onBackPressed();
        }
    }

    /** Leaves the comparison for the previous screen. */
    protected final void closeComparison() {
        NavHostFragment.findNavController(this).navigateUp();
    }
}
