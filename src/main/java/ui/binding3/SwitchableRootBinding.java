/*
 * Holds a container and a label, where the container's expected type depends on layoutMode;
 * getRoot casts the container to match that mode.
 */
package ui.binding3;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class SwitchableRootBinding implements ViewBinding {
    public final int layoutMode;
    public final ViewGroup container;

    public final TextView label;

    public SwitchableRootBinding(ViewGroup container, TextView label, int layoutMode) {
        this.layoutMode = layoutMode;
        this.container = container;
        this.label = label;
    }

    @Override
    public View getRoot() {
        // Mode 0 requires a FrameLayout container, and any other mode requires a ConstraintLayout;
        // otherwise the cast throws ClassCastException.
        switch (layoutMode) {
            case 0:
                return (FrameLayout) container;
            default:
                return (ConstraintLayout) container;
        }
    }
}
