/*
 * Back-press callback with an empty handler; while enabled, it takes the back press so that
 * nothing happens.
 */
package app.args;

import androidx.activity.OnBackPressedCallback;

public final class BackPressedCallback extends OnBackPressedCallback {
    public BackPressedCallback(boolean z) {
        super(z);
    }

    @Override // androidx.activity.OnBackPressedCallback
    public final void handleOnBackPressed() {
    }
}
