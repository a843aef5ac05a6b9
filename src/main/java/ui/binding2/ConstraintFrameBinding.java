/*
 * Pairs a ConstraintLayout root with one FrameLayout child. getRoot returns the ConstraintLayout,
 * and callers reach the frame through the public field.
 */
package ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ConstraintFrameBinding implements ViewBinding {
    public final FrameLayout frameLayout;
    public final ConstraintLayout rootLayout;

    public ConstraintFrameBinding(ConstraintLayout rootLayout, FrameLayout frameLayout) {
        this.rootLayout = rootLayout;
        this.frameLayout = frameLayout;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
