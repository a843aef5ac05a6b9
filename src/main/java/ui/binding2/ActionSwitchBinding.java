/*
 * Wraps an inflated layout whose root is either a ConstraintLayout or a
 * ThreeColsDoubleLineActionView, and returns that root through the ViewBinding interface.
 */
package ui.binding2;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zaldetra.cart.legal.aldavo.components.ThreeColsDoubleLineActionView;

import androidx.viewbinding.ViewBinding;

public final class ActionSwitchBinding implements ViewBinding {
    public final ViewGroup container;
    // Selects which layout this binding was built for, and so the root view's type.
    public final int layoutType;

    public ActionSwitchBinding(ViewGroup container, int layoutType) {
        this.layoutType = layoutType;
        this.container = container;
    }

    @Override
    public final View getRoot() {
        // Layout type 0 expects a ConstraintLayout container. Any other value, negative ones
        // included, expects a ThreeColsDoubleLineActionView, and a mismatched container throws
        // ClassCastException here.
        switch (layoutType) {
            case 0:
                return (ConstraintLayout) container;
            default:
                return (ThreeColsDoubleLineActionView) container;
        }
    }
}
