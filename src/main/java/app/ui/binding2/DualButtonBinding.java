/*
 * Holds a ConstraintLayout root with a primary and a secondary button, and getRoot returns the
 * root. The views arrive already found, so this binding does no lookup or type check of its own.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class DualButtonBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final Button primaryButton;
    public final Button secondaryButton;

    public DualButtonBinding(
            ConstraintLayout rootLayout,
            Button primaryButton,
            Button secondaryButton) {
        this.rootLayout = rootLayout;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
