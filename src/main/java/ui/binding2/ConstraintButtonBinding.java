/*
 * Pairs a ConstraintLayout root with a single Button inside it, so callers can attach the root and
 * work with the button without looking it up by ID.
 */
package ui.binding2;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ConstraintButtonBinding implements ViewBinding {
    public final Button actionButton;
    public final ConstraintLayout rootLayout;

    public ConstraintButtonBinding(ConstraintLayout rootLayout, Button actionButton) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
