package ui.binding3;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import g1.a_2;

/**
 * Holds only the root view, which b() returns unchanged.
 */
public final class ConstraintRootBinding implements a_2 {
    public final ConstraintLayout root;

    public ConstraintRootBinding(ConstraintLayout root) {
        this.root = root;
    }

    @Override
    public View b() {
        return root;
    }
}
