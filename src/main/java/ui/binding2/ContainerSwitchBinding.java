/*
 * Wraps a layout whose root may be a ConstraintLayout or a LinearLayout, together with one content
 * view, and returns that root through getRoot.
 */
package ui.binding2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ContainerSwitchBinding implements ViewBinding {
    public final ViewGroup container;
    public final View contentView;
    // Selects which layout this binding was built for, and so the root view's type.
    public final int layoutType;

    /**
     * The layout type comes first and the container last here, unlike the other switch-style
     * bindings, which take the container first.
     */
    public ContainerSwitchBinding(int layoutType, View contentView, ViewGroup container) {
        this.layoutType = layoutType;
        this.container = container;
        this.contentView = contentView;
    }

    @Override
    public final View getRoot() {
        // Types 0, 1 and 2 all expect a ConstraintLayout container. Any value of 3 or more, or a
        // negative type, expects a LinearLayout, and a mismatch throws ClassCastException.
        switch (layoutType) {
            case 0:
                return (ConstraintLayout) container;
            case 1:
                return (ConstraintLayout) container;
            case 2:
                return (ConstraintLayout) container;
            default:
                return (LinearLayout) container;
        }
    }
}
