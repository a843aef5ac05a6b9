/*
 * Holds a ConstraintLayout root with one button; getRoot returns the root passed to the
 * constructor.
 */
package ui.binding3;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ConstraintButtonBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final Button button;

    public ConstraintButtonBinding(ConstraintLayout root, Button button) {
        this.root = root;
        this.button = button;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
