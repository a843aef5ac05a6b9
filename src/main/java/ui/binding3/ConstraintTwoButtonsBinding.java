/*
 * Holds a ConstraintLayout root and two buttons; getRoot returns the root.
 */
package ui.binding3;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ConstraintTwoButtonsBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final Button firstButton;
    public final Button secondButton;

    /**
     * The first and second buttons are stored in the order they are passed, so swapping the
     * arguments swaps which field refers to which button.
     */
    public ConstraintTwoButtonsBinding(
            ConstraintLayout root,
            Button firstButton,
            Button secondButton
    ) {
        this.root = root;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
