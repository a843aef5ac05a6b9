/*
 * Keeps a ConstraintLayout root, two child views and a layout type. getRoot returns the same
 * ConstraintLayout for every layout type, so the type only records which layout the views came
 * from.
 */
package ui.binding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ConstraintDualViewBinding implements ViewBinding {
    /**
     * Set once at construction; the three-argument constructor fixes it at 0.
     */
    public final int layoutType;
    public final ConstraintLayout rootLayout;
    public final View firstView;
    public final View secondView;

    public ConstraintDualViewBinding(ConstraintLayout rootLayout, View firstView, View secondView, int layoutType) {
        this.layoutType = layoutType;
        this.rootLayout = rootLayout;
        this.firstView = firstView;
        this.secondView = secondView;
    }

    /** The car plan list's disabled row (layout type 0): its title and value texts. */
    public ConstraintDualViewBinding(ConstraintLayout rootLayout, View firstView, View secondView) {
        this(rootLayout, firstView, secondView, 0);
    }

    @Override
    public final View getRoot() {
        switch (layoutType) {
            case 0:
                return rootLayout;
            default:
                return rootLayout;
        }
    }
}
