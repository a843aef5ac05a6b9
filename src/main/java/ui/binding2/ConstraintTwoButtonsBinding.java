/*
 * Holds a ConstraintLayout root and two Material buttons inside it, and getRoot returns the root.
 */
package ui.binding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class ConstraintTwoButtonsBinding implements ViewBinding {
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final ConstraintLayout rootLayout;

    /**
     * The two buttons share a type, so swapping them compiles silently. The second argument
     * becomes firstButton and the third becomes secondButton.
     */
    public ConstraintTwoButtonsBinding(ConstraintLayout rootLayout, MaterialButton firstButton, MaterialButton secondButton) {
        this.rootLayout = rootLayout;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
