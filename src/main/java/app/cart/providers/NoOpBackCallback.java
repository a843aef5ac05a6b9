package app.cart.providers;

import androidx.activity.OnBackPressedCallback;

/**
 * While enabled, back presses stop here and never reach the default handling.
 */
public final class NoOpBackCallback extends OnBackPressedCallback {
    public NoOpBackCallback(boolean enabled) {
        super(enabled);
    }

    @Override
    public final void handleOnBackPressed() {
        // Consumes the back press without doing anything.
    }
}
