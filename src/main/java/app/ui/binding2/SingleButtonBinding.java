/*
 * Pairs a ConstraintLayout root with one button, both passed in already found and not checked for
 * null; getRoot returns the root.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class SingleButtonBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final Button button;

    public SingleButtonBinding(
            ConstraintLayout rootLayout,
            Button button) {
        this.rootLayout = rootLayout;
        this.button = button;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
