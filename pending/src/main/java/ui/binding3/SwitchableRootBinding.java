package ui.binding3;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import g1.a_2;

public final class SwitchableRootBinding implements a_2 {
    public final int layoutMode;
    public final ViewGroup container;

    public final TextView label;

    public SwitchableRootBinding(ViewGroup container, TextView label, int layoutMode) {
        this.layoutMode = layoutMode;
        this.container = container;
        this.label = label;
    }

    /**
     * Mode 0 requires container to be a FrameLayout. Any other mode requires a ConstraintLayout,
     * or the cast throws ClassCastException.
     */
    @Override
    public View b() {
        switch (layoutMode) {
            case 0:
                return (FrameLayout) container;
            default:
                return (ConstraintLayout) container;
        }
    }
}
