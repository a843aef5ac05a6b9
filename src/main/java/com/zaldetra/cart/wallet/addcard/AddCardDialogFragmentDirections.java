/*
 * Returns an anonymous NavDirections for the add-card graph's global error-dialog action, carrying
 * the caller's title and message under the keys GenericErrorDialogFragment reads.
 */
package com.zaldetra.cart.wallet.addcard;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * Safe-args style directions, used by AddressOptionsFragment:
 * the add-card graph's global action to its generic error dialog (GenericErrorDialogFragment).
 */
public final class AddCardDialogFragmentDirections {
    private AddCardDialogFragmentDirections() {
    }

    public static NavDirections actionGlobalGenericErrorDialogFragment(String title, String message) {
        return new NavDirections() {
            @Override
            public int getActionId() {
                return R.id.actionGlobalGenericErrorDialogFragment;
            }

            @Override
            public Bundle getArguments() {
                // A new bundle is built on each call from the two captured strings, so every call
                // gives the same values.
                Bundle bundle = new Bundle();
                bundle.putString("title", title);
                bundle.putString("message", message);
                return bundle;
            }
        };
    }
}
